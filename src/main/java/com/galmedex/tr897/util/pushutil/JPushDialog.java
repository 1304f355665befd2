/*
 * Shows a push's title and body in a dialog without a title bar. Close cancels the dialog. Confirm
 * passes the stored push through RHJumpBean.getJumpBean to IntentUtil.rhCardJump, then dismisses.
 * The constructor builds the views and listeners, so setData must run before show to fill the text
 * and set the push that confirm uses.
 */
package com.galmedex.tr897.util.pushutil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.JPushBean;
import com.galmedex.tr897.net.model.RHJumpBean;

/**
 * 收到推送后直接弹出的activity 对话框
 */
public class JPushDialog extends Dialog {

    /**
     * Stays null until setData runs; the confirm listener reads it at click time, not at
     * construction.
     */
    public JPushBean pushBean;
    private TextView tvTitle;
    private TextView tvContent;

    public JPushDialog(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jpush, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);//设置布局参数
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉弹窗标题
        setContentView(view, params);
        tvTitle = view.findViewById(R.id.tv_dialogpush_title);
        tvContent = view.findViewById(R.id.tv_dialogpush_content);
        Button btnClose = view.findViewById(R.id.btn_dialogpush_close);
        Button btnSure = view.findViewById(R.id.btn_dialogpush_sure);

        btnClose.setOnClickListener((v) -> {
            cancel();
        });
        btnSure.setOnClickListener((v) -> {
            IntentUtil.rhCardJump(getContext(), RHJumpBean.getJumpBean(pushBean));
            dismiss();
        });
    }

    public void setData(JPushBean pushBean) {
        tvTitle.setText(pushBean.title);
        tvContent.setText(pushBean.body);
        // Stored after the text is set, so a later setData call changes both what is shown and
        // where confirm jumps.
        this.pushBean = pushBean;
    }
}
