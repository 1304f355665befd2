/*
 * Shows one of two audio lists, chosen by the int "type" extra, using VoiceAlbumAdapter. getList
 * sends that type to AudioHelper.getListenList, and each successful response replaces the adapter
 * data. Pull-to-refresh repeats the same request, and load-more is turned off.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAlbumAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.model.AudioListModel;
import com.galmedex.tr897.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 更多音频
 */
public class ListenListActivity extends BaseActivity {

  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.sf_layout)
  SmartRefreshLayout sfLayout;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  private VoiceAlbumAdapter voiceAlbumAdapter;
  private int type;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_listen_list);
    ButterKnife.bind(this);

    StatusBarUtil.StatusBarLightMode(this, true);
    initView();
  }

  @Override
  public View getRootView() {
    return null;
  }

  private void initView() {
    // A missing extra gives 0. The value sets the title and is also sent as the request's "type",
    // e.g. 1 shows "今日推荐" and sends "type"="1".
    type = getIntent().getIntExtra("type", 0);
    tvTitle.setText(type == 0 ? "热门必听" : "今日推荐");
    voiceAlbumAdapter = new VoiceAlbumAdapter(this);
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.setAdapter(voiceAlbumAdapter);
    // The request has no page or rows, so the list is a single response and load-more stays off.
    sfLayout.setEnableLoadMore(false);
    sfLayout.setOnRefreshListener(refreshLayout -> {
      getList();
    });
    getList();
  }

  @OnClick(R.id.rl_back)
  public void onViewClicked() {
    onBackPressed();
  }

  private void getList() {
    Map<String, String> map = new HashMap<>();
    map.put("type", String.valueOf(type));
    AudioHelper.getListenList(map, new DataSource.CallTypeBack<AudioListModel>() {
      @Override
      public void onMsg(int i, String s) {
        // Finishes the refresh and shows the server's message as a toast; the list keeps its
        // current items.
        sfLayout.finishRefresh();
        Toast.makeText(ListenListActivity.this, s, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSuccess(AudioListModel model) {
        sfLayout.finishRefresh();
        // Replaces the whole list on every success, so a refresh never duplicates items.
        voiceAlbumAdapter.setData(model.mapList);
      }
    });
  }
}
