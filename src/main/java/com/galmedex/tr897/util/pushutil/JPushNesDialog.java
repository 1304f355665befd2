/*
 * Shows a title and content in the same layout as the push dialog. On confirm, it opens the
 * conversation list through RongUtils unless the top activity is already MyMessageActivity. Both
 * paths then dismiss. The constructor wires views and listeners, while setData and setPosition
 * supply the text and the position passed along on confirm. Position is read when the button is
 * clicked, so setPosition may be called any time before that.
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
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mymessage.MyMessageActivity;
import com.galmedex.tr897.util.RongUtils;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 收到推送后直接弹出的activity 对话框
 */
public class JPushNesDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private Button btnCancel;
    private Button btnSure;
    /**
     * Handed to RongUtils.startConversationList on confirm; it stays 0 if setPosition is never
     * called.
     */
    private int position;

    public JPushNesDialog(Context context) {
        super(context);
        initView(context);
    }


    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jpush, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);//设置布局参数
        // Same ordering rule as any Dialog: the feature request has to precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉弹窗标题
        setContentView(view, params);
        tvTitle = view.findViewById(R.id.tv_dialogpush_title);
        tvContent = view.findViewById(R.id.tv_dialogpush_content);
        btnCancel = view.findViewById(R.id.btn_dialogpush_close);
        btnSure = view.findViewById(R.id.btn_dialogpush_sure);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the message screen is already on top, confirm only closes the dialog
                // instead of opening the list again.
                if (!(TrafficRadioApplication.getInstance().getTopActivity() instanceof MyMessageActivity)) {
                    Map<String, Boolean> map = new HashMap<>();
                    // The map is keyed by the conversation type's name, with private conversations
                    // set to false.
                    map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                    //设置私人、公共会话界面中分组类型do聚合显示的状态
                    RongUtils.startConversationList(context, map, position);
                }
                dismiss();
            }
        });
    }

    public void setData(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    public void setPosition(int position){
        this.position = position;
    }
}
