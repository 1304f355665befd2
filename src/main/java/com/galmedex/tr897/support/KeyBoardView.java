/*
 * A compound input bar that inflates its layout into itself and registers itself as the click
 * listener for its voice, emoji, more and four panel buttons. Each click first passes through an
 * AntiShake check keyed by the view id. Of these buttons, the more button toggles the bottom panel
 * between shown and hidden.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.AntiShake;

public class KeyBoardView extends LinearLayout implements View.OnClickListener {
    private ImageView iv_voice;//语音
    private EditText et_content;
    private ImageView iv_emoji;
    private ImageView iv_more;

    /**
     * One debounce helper is shared by all buttons; when check returns true for a view id, that
     * click is dropped.
     */
    private AntiShake util = new AntiShake();

    private LinearLayout ll_keyboard_bottom;//底部更多布局
    private LinearLayout ll_album;//相册
    private LinearLayout ll_take_phone;//拍照
    private LinearLayout ll_video;//视频
    private LinearLayout ll_location;//位置

    /**
     * Only the XML constructor exists, so the view is meant to be declared in layouts.
     */
    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the children to this LinearLayout and returns
        // this, so later lookups search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_keyboard, this);
        iv_voice = view.findViewById(R.id.iv_voice);
        iv_emoji = view.findViewById(R.id.iv_emoji);
        iv_more = view.findViewById(R.id.iv_more);
        et_content = view.findViewById(R.id.et_content);

        ll_keyboard_bottom = view.findViewById(R.id.ll_keyboard_bottom);
        ll_album = view.findViewById(R.id.ll_album);
        ll_take_phone = view.findViewById(R.id.ll_take_phone);
        ll_video = view.findViewById(R.id.ll_video);
        ll_location = view.findViewById(R.id.ll_location);


        iv_voice.setOnClickListener(this);
        iv_emoji.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        ll_album.setOnClickListener(this);
        ll_take_phone.setOnClickListener(this);
        ll_video.setOnClickListener(this);
        ll_location.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Debounce runs before dispatch, so a repeat tap on the same view is ignored.
        if (util.check((v.getId())))
            return;
        switch (v.getId()) {
            case R.id.iv_more:
                showOrHideBottom();
                break;
        }
    }

    private void showOrHideBottom() {
        // Anything other than VISIBLE, including INVISIBLE, is switched to VISIBLE; VISIBLE is
        // switched to GONE.
        ll_keyboard_bottom.setVisibility(ll_keyboard_bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

}
