// Stand-in for the tvplaza voice module (com.tvplaza.voice): a recording dialog holding a press-and-hold AudioRecorderButton;
// a finished recording closes it and goes to the callback.
package com.tvplaza.voice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewDialogManager {
    private final Context context;
    private AudioFinishRecorderCallBack callBack;
    private Dialog dialog;

    public NewDialogManager(Context context) {
        this.context = context;
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack callBack) {
        this.callBack = callBack;
    }

    public void showRecordingDialog() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(context);
        hint.setText("按住按钮录音，松开完成");
        content.addView(hint);
        AudioRecorderButton button = new AudioRecorderButton(context);
        button.setFinishRecorderCallBack((seconds, filePath) -> {
            dialog.dismiss();
            if (callBack != null) callBack.onFinish(seconds, filePath);
        });
        content.addView(button);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.show();
    }
}
