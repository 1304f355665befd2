/*
 * Builds a report form with an address field, three tags carrying congestion labels that act as a
 * single choice, a remarks field and a grid of picked media. onCreateView binds the views with
 * ButterKnife, then initView labels the tags and wires the grid adapter to the shared selectList.
 * Tapping the grid's add cell opens the PictureSelector gallery with the current selection already
 * checked. The result comes back through onActivityResult, which replaces selectList and refreshes
 * the grid. Tapping an existing item opens the preview for its media type, and onDestroyView must
 * undo the binding.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.util.UmengUtils;
import com.galmedex.tr897.widget.FullyGridLayoutManager;
import com.galmedex.tr897.widget.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class YongDuFragment extends Fragment {

    /**
     * Current selection: shown by the adapter, passed to the gallery as pre-checked items and used
     * by previews, and replaced as a whole after each gallery result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The one cap of 9 is used both as the adapter's select limit and as the gallery's
     * maxSelectNum, so the two limits stay equal.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter adapter;

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.btn_fabu)
    Button btnFabu;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;

    /**
     * Theme for the gallery and the image preview; it is set in initView before the grid exists
     * and is read by the listeners only when a click happens.
     */
    private int themeId;

    public YongDuFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yong_du, container, false);
        // Binding must happen before initView, because initView and selectPic use the bound
        // fields, which are still null until this call.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvTag1.setText("轻微拥堵");
        tvTag2.setText("缓慢行驶");
        tvTag3.setText("堵住不动");
        themeId = R.style.picture_Sina_style;
        selectPic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to UmengUtils with the host activity; onPause makes the matching
        // pause call.
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        // Four-column vertical grid for the picked media.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // onAddPicClickListener is a field initializer, so it is already set when this runs during
        // onCreateView.
        adapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // An empty list skips the lookup; position indexes selectList directly, so the
                // adapter's positions must line up with this list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The returned type code picks which preview to open; a value other than the
                    // three cases matches nothing and no preview opens.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(YongDuFragment.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(YongDuFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(YongDuFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDeleteItem(int position) {

            }
        });
    }

    /**
     * Opens the gallery for all media types with this fragment as the result target, so the chosen
     * items come back through this fragment's onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(YongDuFragment.this)
                    .openGallery(PictureMimeType.ofAll())
                    .theme(themeId)//主题样式设置
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .synOrAsy(true)
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };


    /**
     * A result other than RESULT_OK, or any other request code, leaves selectList and the grid as
     * they were. On success the new list goes to the adapter and notifyDataSetChanged redraws
     * every cell, since any item may differ.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Writes each chosen item's path to the log under a fixed tag.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null and the click listeners are detached, so no code
        // here may touch the views until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Only one tag is highlighted at a time: the tapped tag turns blue_common and the other two go
     * back to color_333. For example, tapping tv_tag2 after tv_tag1 moves the blue from the first
     * tag to the second.
     */
    @OnClick({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3, R.id.btn_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tag1:
                tvTag1.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag2.setTextColor(getResources().getColor(R.color.color_333));
                tvTag3.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case R.id.tv_tag2:
                tvTag2.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag1.setTextColor(getResources().getColor(R.color.color_333));
                tvTag3.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case R.id.tv_tag3:
                tvTag3.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag2.setTextColor(getResources().getColor(R.color.color_333));
                tvTag1.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case R.id.btn_fabu:
                break;
        }
    }
}
