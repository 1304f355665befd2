/*
 * Shows a list of albums carried inside the album object given to newInstance. initView reads that
 * object from the arguments and sets up a vertical list with its adapter. onViewCreated then calls
 * setData, which hands the object's audio list to the adapter.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.VoiceAlbumAdapter;
import com.galmedex.tr897.net.model.AudioAlbumInfo;

public class AlbumRecommendFragment extends BaseFragment {

    /**
     * The key stores the serialized album itself.
     */
    private static final String KEY = "albumId";

    private String albumId = "";

    RecyclerView mRecyclerView;

    private VoiceAlbumAdapter albumAdapter;
    /**
     * Set in setData to the size of the audio list; the scroll listener compares it with the
     * adapter's item count.
     */
    private int allCountNum;

    AudioAlbumInfo albumInfo;

    public static AlbumRecommendFragment newInstance(AudioAlbumInfo info) {
        AlbumRecommendFragment instance = new AlbumRecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY, info);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_voice_recommend;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            albumInfo = (AudioAlbumInfo) getArguments().getSerializable(KEY);
        }

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_program);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built with getContext(), while the layout manager above uses the inherited mContext.
        albumAdapter = new VoiceAlbumAdapter(getContext());
        mRecyclerView.setAdapter(albumAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    if ((LinearLayoutManager) recyclerView.getLayoutManager() != null) {
                        // 列表已经到了最底部
                        if (!recyclerView.canScrollVertically(1)) {
                            if (allCountNum > albumAdapter.getItemCount()) {
                            } else {
                            }
                        } else if (!recyclerView.canScrollVertically(-1)) {
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }

    /**
     * Returns early when there is no album. Otherwise it expects audioList to be present, since
     * its size is read before the list is passed on, and it needs the adapter created in initView.
     */
    public void setData() {
        if (albumInfo == null)return;
        allCountNum = albumInfo.audioList.size();
        albumAdapter.setData(albumInfo.audioList);
    }

    @Override
    public void fetchData() {

    }

}
