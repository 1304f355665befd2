/*
 * Shows a news item as a swipeable picture gallery with a comment bar. onCreate reads the news id
 * and tracking extras and requests the detail from HomeHelper; on success, updateData fills the
 * picture and caption lists, the pager adapter, the share config and the comment count, while any
 * failure swaps the content for a no-data view with a retry button. A KeyboardSimpleFragment at
 * the bottom supplies the comment input: tapping the comment prompt replaces the comment bar with
 * the keyboard area, sending posts the text through CommentHelper, and hiding the soft keyboard
 * swaps the two back. Sharing, opening the comment page and posting do nothing until the detail
 * has loaded.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.NewsSlideAdapter;
import com.galmedex.tr897.activity.myinfo.ShareBean;
import com.galmedex.tr897.data.CommentListResult;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.net.api.HomeHelper;
import com.galmedex.tr897.net.model.NewsDetail;
import com.galmedex.tr897.net.model.RHNewsDetailModel;
import com.galmedex.tr897.net.model.ShareConfig;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.AntiShake;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯轮播图详情界面
 */
public class NewsDetailSlideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Key for the progress dialog; the comment callbacks dismiss the dialog by this tag.
     */
    private final String TAG = NewsDetailSlideActivity.class.getName();

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.view_pager_news_detail)
    ViewPager viewPagerNewsDetail;
    @BindView(R.id.tv_news_detail_comment_count)
    TextView tvNewsDetailCommentCount;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_news_slide_data)
    AutoRelativeLayout linNewsSlideData;
    @BindView(R.id.include_news_slide_no_data)
    View viewNoData;
    @BindView(R.id.lin_comment)
    AutoLinearLayout linComment;
    @BindView(R.id.lin_keyBoard)
    AutoLinearLayout linKeyBoard;

    /**
     * Extras from the launching intent; recId and traceId are only passed on to
     * NewsDetailCommentActivity, and classId is fixed to "1" in onCreate and sent as both classId
     * and fatherClassId with every comment.
     */
    String newsId;
    String classId;
    String recId;
    String traceId;
    private KeyboardSimpleFragment keyboardFragment;
    private FragmentTransaction transition;
    /**
     * Tracks whether the fragment's emoji panel is open, updated through
     * setOnKeyboardAddShowListener; keyBoardHide reads it to keep the input area open while the
     * panel is showing.
     */
    private boolean emojiShow = false;
    private ShareConfig shareConfig;
    private String titleShare, shareDesc, picUrlShare = "";
    AntiShake util = new AntiShake();

    /**
     * Parallel lists filled in updateData: imageList holds each picture's URL for the adapter, and
     * picList keeps the full entries so a page index can look up its pictureInfo caption.
     */
    List<String> imageList;
    List<NewsDetail.NewsPic> picList;

    /**
     * Null until a successful load; the comment-page and send actions check it before doing
     * anything.
     */
    RHNewsDetailModel resultBean = null;

    @BindView(R.id.tv_news_detail_comment)
    TextView tvComment;

    /**
     * Starts from the server's commentCount and is raised locally after each successful post
     * instead of reloading the detail.
     */
    int allCommentCount = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's extras are not read, so a reused instance keeps the news it loaded in
        // onCreate.
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_slide_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        newsId = getIntent().getStringExtra("id");
        recId = getIntent().getStringExtra("recId");
        traceId = getIntent().getStringExtra("traceId");
        classId = String.valueOf(1);

        if (TextUtils.isEmpty(newsId)) {

            onBackPressed();
        }
        // The share icon is shown here and may be hidden again in updateData once the share config
        // is known.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_huodong_details_shage);
        tvTitle.setText("资讯详情");
        viewPagerNewsDetail.addOnPageChangeListener(this);
        getWebData(newsId);
        initFragment();
        // The no-argument addComment only attaches the send listener to the fragment created by
        // initFragment, so it must run after initFragment.
        addComment();
    }

    private void initFragment() {
        keyboardFragment = KeyboardSimpleFragment.instance();
        transition = getSupportFragmentManager().beginTransaction();
        // The fragment goes into the keyboard_bottom container; commit is asynchronous, but the
        // listeners below are set on the instance directly and do not wait for it.
        transition.add(R.id.keyboard_bottom, keyboardFragment);
        transition.show(keyboardFragment);
        transition.commit();
        // 软键盘切换的监听
        keyboardFragment.setSoftKeyboardChangeListener(new KeyboardSimpleFragment.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // If the soft keyboard hides while the emoji panel is open, the input area stays;
                // otherwise the fragment is reset, the send listener is attached again and the
                // comment bar returns.
                if (!emojiShow) {
                    // 在表情显示状态被软键盘遮挡的时候，不去设置为评论框引用消息的状态。
                    keyboardFragment.setCommonMsg();
                    addComment();
                    linComment.setVisibility(View.VISIBLE);
                    linKeyBoard.setVisibility(View.GONE);
                }
            }
        });

        keyboardFragment.setOnKeyboardAddShowListener(emojiShow -> NewsDetailSlideActivity.this.emojiShow = emojiShow);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }


    private void getWebData(String id) {
        // Shows a progress dialog and requests the detail; both callbacks dismiss it. An error
        // message and a null result both lead to the no-data view, whose btn_try calls this method
        // again.
        ProgressDialog.instance(NewsDetailSlideActivity.this, TAG).show();
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("id", id);
        tempMap.put("customerId", String.valueOf(UserInfo.instance(NewsDetailSlideActivity.this).getId()));
        HomeHelper.getRHNewsDetail(tempMap, new DataSource.CallTypeBack<RHNewsDetailModel>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(NewsDetailSlideActivity.this, msg);
                getWebDataFail();
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(RHNewsDetailModel result) {
                ProgressDialog.dismiss();
                if (result != null) {
                    // A missing domain passes a null share config, which updateData treats as no
                    // share button before it also falls back to the no-data view.
                    updateData(result, result.domain != null ? result.domain.shareConfig : null);

                } else {
                    getWebDataFail();
                }
            }


        });
    }

    private void updateData(RHNewsDetailModel result, ShareConfig shareConfig) {
        this.resultBean = result;
        this.shareConfig = shareConfig;

        // Runs before the null checks, so the icon is hidden even when the load fails; INVISIBLE
        // keeps the icon's space in the title bar.
        if (shareConfig == null || "0".equals(shareConfig.hasButton)) {
            ivRight.setVisibility(View.INVISIBLE);
        }

        if (result == null) {
            getWebDataFail();
            return;
        }
        NewsDetail data = result.domain;

        if (data == null) {
            getWebDataFail();
            return;
        }

        picList = result.domain.newsPictureLinkList;
        imageList = new ArrayList<>();
        for (NewsDetail.NewsPic pic : picList) {
            imageList.add(pic.pictureUrl);
        }

        //分享标题
        titleShare = data.newsTitle;
        //分享内容
        shareDesc = data.richText;
        //分享图片
        picUrlShare = data.coverPicture;

        linNewsSlideData.setVisibility(View.VISIBLE);
        viewNoData.setVisibility(View.GONE);
        // The label is index/total followed directly by the picture's pictureInfo: with three
        // pictures whose first caption is "A" it reads "1/3A", and an empty list shows "0/0".
        tvIndex.setText(picList.isEmpty() ? "0/0" : String.valueOf("1/" + imageList.size() + picList.get(0).pictureInfo));
        // The adapter is set only after both lists are filled, so onPageSelected can index picList
        // by position; the lists have equal length because imageList is built from picList.
        NewsSlideAdapter adapter = new NewsSlideAdapter(this, imageList);
        viewPagerNewsDetail.setAdapter(adapter);
        allCommentCount = data.commentCount;
        tvNewsDetailCommentCount.setText(String.valueOf(data.commentCount + "条评论"));
    }

    private void getWebDataFail() {
        linNewsSlideData.setVisibility(View.GONE);
        viewNoData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.rl_back, R.id.imv_switc_leave_word, R.id.btn_try, R.id.tv_news_detail_comment, R.id.iv_right})
    public void onViewClicked(View view) {
        // A click for whose id AntiShake's check returns true is dropped before the switch.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_try:
                getWebData(newsId);
                break;

            case R.id.imv_switc_leave_word:
                // The comment page opens only after the detail has loaded; it receives the fixed
                // classId as classificationId along with the news id and tracking extras.
                if (resultBean == null) {
                    return;
                }
                //这是撰写资讯评论
                Intent intentT = new Intent(this, NewsDetailCommentActivity.class);
                intentT.putExtra("classificationId", classId);
                intentT.putExtra("newsId", newsId);
                intentT.putExtra("recId", recId);
                intentT.putExtra("traceId", traceId);
                startActivity(intentT);
                break;
            case R.id.tv_news_detail_comment:
                // Replaces the comment bar with the keyboard area; keyBoardHide in initFragment
                // swaps them back.
                linComment.setVisibility(View.GONE);
                linKeyBoard.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_right:
                if (shareConfig == null) {
                    return;
                }
                // The share card is built only from the server's shareConfig fields and the news
                // id.
                ShareBean bean = new ShareBean();
                bean.setId(newsId);
                bean.setShareTitle(shareConfig.getTitle());
                bean.setShareDes(shareConfig.getDescription());
                bean.setShareUrl(shareConfig.getShareUrl());
                bean.setShareThump(shareConfig.getImgUrl());
                showBottomShareDialog(bean);
                break;
        }
    }

    /**
     * 添加评论
     */
    private void addComment() {
        keyboardFragment.setOnSendClickListener(content -> {
            // Empty text only shows a prompt; any other text is posted by the overload below.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(NewsDetailSlideActivity.this, "请输入内容");
            } else {
                addComment(content);
            }
        });

    }

    /**
     * 提交评论
     */
    private void addComment(String content) {
        // Posting needs the loaded title as domainTitle, so text sent before the detail arrives is
        // dropped without a message.
        if (resultBean == null || resultBean.domain == null) {
            return;
        }
        ProgressDialog.instance(this, TAG).show();
        UserInfo userInfo = UserInfo.instance(this).load();
        ProgressDialog.instance(this, TAG).show();
        // The media fields are sent as empty strings for a text-only comment; author details come
        // from the stored UserInfo loaded above.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("domainId", String.valueOf(newsId));
        tempMap.put("domainTitle", resultBean.domain.newsTitle);
        tempMap.put("userId", String.valueOf(userInfo.getId()));
        tempMap.put("userName", userInfo.getNickname());
        tempMap.put("phone", userInfo.getPhone());
        tempMap.put("userPic", userInfo.getHeadPic());
        tempMap.put("content", content);
        tempMap.put("classId", classId);
        tempMap.put("fatherClassId", classId);
        tempMap.put("picUrl", "");
        tempMap.put("videoUrl", "");
        tempMap.put("videoImageUrl", "");
        tempMap.put("voiceUrl", "");
        tempMap.put("voiceLength", "");
        tempMap.put("videoHeight", "");
        tempMap.put("videoWidth", "");
        CommentHelper.addComment(tempMap, new DataSource.CallTypeBack<CommentListResult>() {
            @Override
            public void onMsg(int code, String message) {
                ProgressDialog.dismiss(TAG);
                ToastUtil.showShortToast(NewsDetailSlideActivity.this, message);
            }

            @Override
            public void onSuccess(CommentListResult result) {
                ProgressDialog.dismiss(TAG);
                // The count is raised locally: 12 becomes "13条评论" without another detail request.
                allCommentCount = allCommentCount + 1;
                tvNewsDetailCommentCount.setText(String.valueOf(allCommentCount + "条评论"));
                showSuccMessage("评论成功");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Same format as the first-page label in updateData: position 0 of three pictures shows
        // "1/3" followed by that picture's pictureInfo.
        String index = (position + 1) + "/" + imageList.size() + picList.get(position).pictureInfo;
        tvIndex.setText(index);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
