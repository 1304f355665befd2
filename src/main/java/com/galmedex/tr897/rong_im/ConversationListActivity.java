/*
 * Shows the conversation list screen under a fixed title and closes it when the back container is
 * tapped; views are bound right after the layout is set.
 */
package com.galmedex.tr897.rong_im;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.StatusBarUtil;

public class ConversationListActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list_activtiy);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,false);
        // The title is a fixed literal here, while the conversation screen reads its title from
        // the intent.
        tvTitle.setText("消息");
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
