/*
 * Lists upcoming live rooms in a vertical list, using the LiveModel that VideoLiveFragment passes
 * in the nextVideo extra when its marquee is tapped. onCreate sets the layout, binds the views,
 * sets a light status bar, and then fills WaitVideoAdapter with the model's rows. Tapping the back
 * area finishes the screen.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.main.adapter.WaitVideoAdapter;
import com.galmedex.tr897.net.model.LiveModel;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideoNextLiveActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ry_next)
    RecyclerView ryNext;
    @BindView(R.id.rl_back)
    AutoRelativeLayout rlBack;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    WaitVideoAdapter newVideoAdapter;

    LiveModel previewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_video);
        // Binding must come before initData, which writes to tvTitle and ryNext.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);
        initData();
    }

    private void initData() {
        tvTitle.setText("直播预告");
        // The extra is expected to be present with a non-null list, and the fragment starts this
        // screen only in that case.
        previewList = (LiveModel) getIntent().getSerializableExtra("nextVideo");
        newVideoAdapter = new WaitVideoAdapter(this);
        ryNext.setLayoutManager(new LinearLayoutManager(this));
        ryNext.setAdapter(newVideoAdapter);
        newVideoAdapter.setData(previewList.mapList);
    }

    @Override
    public View getRootView() {
        // Supplies the layout's root_view element as this screen's root view.
        return findViewById(R.id.root_view);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
