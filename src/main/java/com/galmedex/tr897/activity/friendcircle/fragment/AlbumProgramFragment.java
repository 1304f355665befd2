/*
 * Lists the programs of one album and lets the user play them, starting from the first.
 * newInstance stores the album in the arguments, and initView reads it back, builds the list and
 * wires the scroll and play-all listeners. onViewCreated then calls setData to fill the count
 * label and the adapter. The isCanListen flag, set through setCanListen, gates the play-all action
 * and is passed on to the adapter.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.EventLoad;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.activity.friendcircle.adapter.AlbumProgramAdapter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.model.AudioAlbumInfo;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class AlbumProgramFragment extends BaseFragment {
    /**
     * The key holds the whole serialized album, not only an id.
     */
    private static final String KEY = "albumId";

    private String albumId = "";

    AutoRelativeLayout rl_all_play;
    TextView tv_voice_num;
    RecyclerView mRecyclerView;

    private AlbumProgramAdapter albumProgramAdapter;
    AudioAlbumInfo albumInfo;
    /**
     * Taken from the album's media list in setData; the scroll listener compares it with the
     * adapter's item count.
     */
    private int allCountNum;
    /**
     * Starts as true, so play-all works until setCanListen(false) is called.
     */
    private boolean isCanListen = true;

    public static AlbumProgramFragment newInstance(AudioAlbumInfo audioAlbumInfo) {
        AlbumProgramFragment instance = new AlbumProgramFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY, audioAlbumInfo);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_voice_program;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            albumInfo = (AudioAlbumInfo) getArguments().getSerializable(KEY);
        }

        rl_all_play = (AutoRelativeLayout) view.findViewById(R.id.rl_all_play);
        tv_voice_num = (TextView) view.findViewById(R.id.tv_voice_num);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_program);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        albumProgramAdapter = new AlbumProgramAdapter(mContext);
        mRecyclerView.setAdapter(albumProgramAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    if ((LinearLayoutManager) recyclerView.getLayoutManager() != null) {
                        // 列表已经到了最底部
                        if (!recyclerView.canScrollVertically(1)) {
                            // canScrollVertically(1) returning false means the list cannot scroll
                            // any further down. The event is posted only while the album's total
                            // is larger than the number of items the adapter holds.
                            if (allCountNum > albumProgramAdapter.getItemCount()) {
                                // The album page loads the next page on this event.
                                RxBus.getDefault().post(new EventLoad(1));
                            } else {
                            }
                        } else if (!recyclerView.canScrollVertically(-1)) {
                        }
                    }
                }

            }
        });

        // 全部播放
        rl_all_play.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                List<AudioMediaBean> data = albumProgramAdapter.getData();
                // Does nothing on an empty list. When listening is blocked, it shows a toast
                // instead of opening the player.
                if ( data != null && data.size() > 0){
                    if (!isCanListen){
                        ToastUtil.showShortToast(mContext, "您暂时无法收听");
                        return;
                    }
                    // 跳转到播放详情
                    AudioMediaBean audioMediaBean = data.get(0);
                    // Opens the player at the first program: programId is that item's id, albumId
                    // is the album's own id, and albumPosition 0 matches the data.get(0) item.
                    ARouter.getInstance().build("/com897/VoicePlayActivity")
                            .withString("programId", String.valueOf(audioMediaBean.id))
                            .withString("albumId", String.valueOf(albumInfo.domain.id))
                            .withInt("albumPosition", 0)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }

    public void setData() {
        if (albumInfo != null && albumInfo.mediaList != null) {
            allCountNum = albumInfo.mediaList.size();
            // For three media items the label reads "共 3篇".
            tv_voice_num.setText(String.format("共 %s篇", allCountNum));
            // INVISIBLE keeps the button's space in the layout while an empty album hides it.
            rl_all_play.setVisibility(allCountNum == 0 ? View.INVISIBLE : View.VISIBLE);
            albumProgramAdapter.setAlbumId(albumInfo.domain.id);
            albumProgramAdapter.setData(albumInfo.mediaList);
        }
    }

    /**
     * Keeps the flag for the play-all check and passes it to the adapter if one exists. If it is
     * called before initView, only the stored flag changes, and the adapter built later starts
     * without it.
     */
    public void setCanListen(boolean canListen){
        isCanListen = canListen;
        if (albumProgramAdapter != null){
            albumProgramAdapter.setCanListen(canListen);
        }
    }

    @Override
    public void fetchData() {

    }
}
