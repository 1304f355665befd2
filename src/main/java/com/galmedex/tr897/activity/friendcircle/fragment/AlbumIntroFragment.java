/*
 * Shows an album's introduction text and its tags. newInstance puts the album into the arguments
 * bundle, and initView reads it back and looks up the two views. onViewCreated then hands the
 * album to setData, which fills those views.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.AudioAlbumInfo;
import com.galmedex.tr897.support.TagGroup;

public class AlbumIntroFragment extends BaseFragment {

    private static final String KEY = "album";
    TextView tv_introduce;
    TagGroup tag_group;

    private AudioAlbumInfo albumInfo;

    public static AlbumIntroFragment newInstance(AudioAlbumInfo audioAlbumInfo) {
        AlbumIntroFragment instance = new AlbumIntroFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY, audioAlbumInfo);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_voice_introduce;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // Stays null when no arguments were set, and setData then changes nothing.
            albumInfo = (AudioAlbumInfo) getArguments().getSerializable(KEY);
        }
        tv_introduce = (TextView) view.findViewById(R.id.tv_introduce);
        tag_group = (TagGroup) view.findViewById(R.id.tag_group);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(albumInfo);
    }

    /**
     * Must run after initView, because it writes into the views that initView looks up; a null
     * album leaves the views as they are.
     */
    public void setData(AudioAlbumInfo audioAlbumInfo) {
        if (audioAlbumInfo != null){
            tv_introduce.setText(audioAlbumInfo.domain.content);
            tag_group.setTags(audioAlbumInfo.domain.className);
        }
    }

    @Override
    public void fetchData() {

    }
}
