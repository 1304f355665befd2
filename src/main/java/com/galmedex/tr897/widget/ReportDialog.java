/*
 * Shows a cancellable report dialog sized from the screen width. Publishing with non-empty text
 * dismisses it and shows a submitted toast; cancel just dismisses.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReportDialog {

    public static void show(Context context) {
        RxDialog rxDialog = new RxDialog(context);
        // Back and a tap outside both close it.
        rxDialog.setCancelable(true);
        rxDialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_report_comment_layout, null);
        AutoRelativeLayout rlContent = dialogView.findViewById(R.id.rl_content);
        // Integer math, multiplying before dividing: a 1080 px wide screen gives 864 wide and 648
        // high, a 4:3 content area.
        int width = ScreenUtils.getScreenWidth(context) * 8 / 10;
        int height = width * 3 / 4;
        ViewUtils.setLayoutParams(context, rlContent, width,height);
        rxDialog.setContentView(dialogView);
        EditText etReport = dialogView.findViewById(R.id.et_report);
        dialogView.findViewById(R.id.tv_publish).setOnClickListener(v -> {
            // Only checks the length, so text made of spaces passes.
            if (TextUtils.isEmpty(etReport.getText().toString())) {
                Toast.makeText(context, "请填写举报原因", Toast.LENGTH_SHORT).show();
                return;
            }
            rxDialog.dismiss();
            Toast.makeText(context, "已提交", Toast.LENGTH_SHORT).show();
        });

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> rxDialog.dismiss());
        rxDialog.show();
    }

}
