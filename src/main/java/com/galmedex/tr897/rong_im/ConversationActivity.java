/*
 * Shows a conversation screen whose title comes from the title query parameter of the launching
 * intent's data URI, with a back control that closes the screen.
 */
package com.galmedex.tr897.rong_im;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConversationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Binding must follow setContentView so the annotated views exist in the layout; until
        // then the view fields are null.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,false);
        // Expects the launching intent to carry a data URI; the title is read once, at creation.
        title = getIntent().getData().getQueryParameter("title");
        tvTitle.setText(title);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
