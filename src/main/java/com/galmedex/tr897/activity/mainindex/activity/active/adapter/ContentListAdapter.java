/*
 * Feeds a RecyclerView with a mixed list of MediaSpan items and picks a row layout from each
 * item's getType() value: 1 is a text row with an optional image, 2 is a media card and 3 is a
 * "mine" media card. Callers replace or append rows through setData and addData. The overloads
 * that take a request name re-sort the whole list with sortHotData when that name is "最热".
 * onBindViewHolder sizes each thumbnail from its cover aspect ratio and a width worked out once in
 * the constructor, and sends taps to one OnItemClickListener. Like buttons store a one-shot login
 * callback on the application, start a login check, and on a "200" reply raise the local count
 * through updateLikeState.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.common.CommonDataRepository;
import com.galmedex.tr897.data.common.CommonDataSource;
import com.galmedex.tr897.data.common.CommonRemoteDataSource;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row. Lists passed in are not kept; their elements are added into this
     * list, which is only ever cleared and refilled.
     */
    private List<MediaSpan> mDataList;
    private CommonDataSource mCommonDataSource;
    /**
     * Pixel width of one staggered-grid thumbnail, computed once in the constructor and reused on
     * every bind.
     */
    private int staggeredGridWidth;
    /**
     * Outer horizontal margin in pixels (13dp), subtracted on both sides of the screen.
     */
    private int margin;
    /**
     * Gap in pixels (3dp) taken off each side of a staggered column.
     */
    private int marginCenter;
    private OnItemClickListener mOnItemClickListener;

    public ContentListAdapter() {
        mDataList = new ArrayList<>();
        mCommonDataSource = CommonDataRepository.getInstance(CommonRemoteDataSource.getInstance());
        // Converts the dp margins with the current activity's display metrics, so
        // TrafficRadioApplication.currentActivity() must return a live activity when the adapter
        // is built, or the call fails with a NullPointerException.
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, TrafficRadioApplication.currentActivity().getResources().getDisplayMetrics());
        marginCenter = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, TrafficRadioApplication.currentActivity().getResources().getDisplayMetrics());
        // Half the usable width minus the centre gap on both sides. For example, a 1080px screen
        // at density 3 gives margin 39 and marginCenter 9, so (1080 − 78) / 2 − 18 = 483.
        staggeredGridWidth = (ScreenUtils.getScreenWidth(TrafficRadioApplication.getInstance()) - margin * 2) / 2 - marginCenter * 2;
    }

    /**
     * 设置列表数据
     */
    public void setData(List<MediaSpan> list, String byRequestName) {
        // A null or empty list is ignored and the current rows stay on screen, so this method
        // cannot clear the adapter.
        if (list != null && !list.isEmpty()) {
            mDataList.clear();
            mDataList.addAll(list);
            // Only the "最热" request name triggers the sort; any other name keeps the order the
            // list arrived in.
            if ("最热".equals(byRequestName)) {
                sortHotData();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 添加更多列表数据
     */
    public void addData(List<MediaSpan> list, String byRequestName) {
        if (list != null && !list.isEmpty()) {
            mDataList.addAll(list);
            // The sort runs over old and new rows together, so appending a page can move rows that
            // are already on screen to new positions.
            if ("最热".equals(byRequestName)) {
                sortHotData();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 最热对数据排序
     */
    private void sortHotData() {


        // An empty or one-item list is already in order.
        if (mDataList == null || mDataList.size() < 2) {
            return;
        }
        // Pinned items (topFlag "1") come first, then higher like counts. The second item is cast
        // whenever the first is an ActiveMedia, so the list sorted here is expected to hold
        // ActiveMedia only. Example: A(pinned, 5 likes), B(30 likes), C(12 likes) sorts to A, B,
        // C.
        Collections.sort(mDataList, (mediaSpan, mediaSpan1) -> {
            if (mediaSpan instanceof ActiveMedia) {
                ActiveMedia active0 = (ActiveMedia) mediaSpan;
                ActiveMedia active1 = (ActiveMedia) mediaSpan1;

                //置顶的排在前面
                if ("1".equals(active0.getTopFlag()) && !"1".equals(active1.getTopFlag())) {
                    return -1;
                } else if (!"1".equals(active0.getTopFlag()) && "1".equals(active1.getTopFlag())) {
                    return 1;
                }

                // Like counts are stored as strings and parsed on every comparison; a non-numeric
                // count throws NumberFormatException out of the sort.
                int l0 = Integer.valueOf(active0.getLikeCount());
                int l1 = Integer.valueOf(active1.getLikeCount());
                // Returns 1 when the first has fewer likes, which puts larger counts first.
                if (l0 < l1) {
                    return 1;
                } else if (l0 > l1) {
                    return -1;
                }
            }
            // Items with the same pin state and like count compare equal, and so do pairs whose
            // first item is not ActiveMedia. Collections.sort is stable, so these keep their
            // current relative order.
            return 0;
        });
    }

    /**
     * 设置列表数据
     */
    public void setData(List<MediaSpan> list) {
        // Follows the same null and empty rule as the named overload but never sorts.
        if (list != null && !list.isEmpty()) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加更多列表数据
     */
    public void addData(List<MediaSpan> list) {
        // Appends in arrival order with no sorting; null or empty pages are ignored.
        if (list != null && !list.isEmpty()) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新点赞状态
     */
    public void updateLikeState(int position) {
        // A position at or beyond the list size is ignored, so a row that has gone since the like
        // was sent is skipped.
        if (mDataList != null && !mDataList.isEmpty() && mDataList.size() > position) {
            MediaSpan mediaSpan = mDataList.get(position);
            if (mediaSpan instanceof ActiveMedia) {
                ActiveMedia activeMedia = (ActiveMedia) mediaSpan;
                // Raises the string count by one on the local item, e.g. "12" becomes "13", with
                // no refetch, then rebinds only that row so the new count shows.
                activeMedia.setLikeCount(String.valueOf(Integer.valueOf(activeMedia.getLikeCount()) + 1));
                notifyItemChanged(position);
            } else if (mediaSpan instanceof ActiveMineMedia) {
                ActiveMineMedia activeMediaPlus = (ActiveMineMedia) mediaSpan;
                activeMediaPlus.setLikeCount(String.valueOf(Integer.valueOf(activeMediaPlus.getLikeCount()) + 1));
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 设置item点击监听事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 2 and 3 inflate the same layout but wrap it in different holder classes, because
        // onBindViewHolder casts to the matching class.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // 文字详情
            case 1:
                View detailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_detail, parent, false);
                holder = new ActiveDetailHolder(detailView);
                break;
            // 作品
            case 2:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_media_layout, parent, false);
                holder = new MediaHolder(itemView);
                break;
            // 我的作品
            case 3:
                View itemViewMine = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_media_layout, parent, false);
                holder = new MineHolder(itemViewMine);
                break;
            default:
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the same getType() value that getItemViewType returned, so the cast
        // holder matches the layout made for this row.
        MediaSpan mediaSpan = mDataList.get(position);
        switch (mediaSpan.getType()) {
            case 1:
                ActiveText text = (ActiveText) mediaSpan;
                ActiveDetailHolder detailHolder = (ActiveDetailHolder) holder;
                detailHolder.mTvContent.setText(text.getContent());
                // The image keeps its source aspect ratio at screen width minus 60dp. Example: on
                // a 1080px screen at density 3 the width is 900, so a 600×400 image gets height
                // 900 × 400 / 600 = 600.
                if (text.getImgUrl() != null) {
                    detailHolder.mIvContentImg.setVisibility(View.VISIBLE);
                    int width = text.getImgUrl().getImgWidth();
                    int height = text.getImgUrl().getImgHeight();
                    LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) detailHolder.mIvContentImg.getLayoutParams();
                    int imgMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, holder.itemView.getContext().getResources().getDisplayMetrics());
                    imgParams.width = ScreenUtils.getScreenWidth(holder.itemView.getContext()) - imgMargin;
                    imgParams.height = (int) ((float) imgParams.width * ((float) height / (float) width));
                    detailHolder.mIvContentImg.setLayoutParams(imgParams);
                    GlideUtils.loadPic(detailHolder.itemView.getContext(), text.getImgUrl().getUrl(), detailHolder.mIvContentImg, R.drawable.active_moments_img_default, R.drawable.active_moments_img_default);
                } else {
                    // The image view has to be hidden here because a recycled holder may still
                    // show an image from an earlier row.
                    detailHolder.mIvContentImg.setVisibility(View.GONE);
                }
                // The listener is set again on every bind so that a tap reports the item bound
                // now, not one from an earlier bind of this recycled view.
                detailHolder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(text);
                    }
                });
                break;
            case 2:
                ActiveMedia media = (ActiveMedia) mediaSpan;
                MediaHolder mediaHolder = (MediaHolder) holder;
                FrameLayout.LayoutParams params0 = (FrameLayout.LayoutParams) mediaHolder.mIvThumb.getLayoutParams();
                // Height follows cover height / width. Staggered rows use the grid width and other
                // rows use the full width minus both outer margins. Example: a 720×960 cover at
                // width 483 gives 483 × 1.333 ≈ 644.
                float rate0 = (float) media.getCoverHeight() / (float) media.getCoverWidth();
                if (media.isStaggeredGrid()) {
                    params0.width = staggeredGridWidth;
                    params0.height = (int) ((float) staggeredGridWidth * rate0);
                } else {
                    int width0 = ScreenUtils.getScreenWidth(TrafficRadioApplication.getInstance()) - margin * 2;
                    params0.width = width0;
                    params0.height = (int) ((float) width0 * rate0);
                }
                mediaHolder.mIvThumb.setLayoutParams(params0);


                // In mourn mode the like area's background gets a grayscale colour filter. The
                // drawable is fetched and tinted again on each bind.
                if (BaseApplication.isMournModel) {
                    Drawable bgDrawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.tv_rangle_bg);
                    bgDrawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                    mediaHolder.mRlLikeArea.setBackground(bgDrawable);
                }


                GlideUtils.loadPic(mediaHolder.itemView.getContext(), media.getThumbUrl(), mediaHolder.mIvThumb, R.drawable.active_moments_img_default, R.drawable.active_moments_img_default);

                // Example of the cut below: an 80-character text shows its first 50 characters
                // plus "...", 53 in all. Empty text hides the view.
                if (TextUtils.isEmpty(media.getDetailText())) {
                    mediaHolder.mTvDetailText.setVisibility(View.GONE);
                } else {
                    mediaHolder.mTvDetailText.setVisibility(View.VISIBLE);
                    // 超过50个字截断
                    String detailText = media.getDetailText().length() > 50
                            ? media.getDetailText().substring(0, 50).concat("...") : media.getDetailText();
                    mediaHolder.mTvDetailText.setText(detailText);
                }

                GlideUtils.loadCircleHead(TrafficRadioApplication.currentActivity(), media.getUserIconUrl(), mediaHolder.mIvUserIcon, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                mediaHolder.mTvUserName.setText(media.getUserName());
                mediaHolder.mTvLikeCount.setText(media.getLikeCount());

                // Type 1 shows the picture icon with a count, type 2 shows the video icon with no
                // count, and any other value hides both. Every branch sets all three views, so a
                // recycled row keeps nothing from its last bind.
                if (media.getVideoType() == 1) {
                    mediaHolder.mIvThumb.setVisibility(View.VISIBLE);
                    mediaHolder.mIvVideoFlag.setVisibility(View.VISIBLE);
                    mediaHolder.mIvVideoFlag.setImageResource(R.drawable.icon_pic);
                    mediaHolder.mPicCount.setVisibility(View.VISIBLE);
                    mediaHolder.mPicCount.setText(String.valueOf(media.getPicCount()));
                } else if (media.getVideoType() == 2) {
                    mediaHolder.mIvThumb.setVisibility(View.VISIBLE);
                    mediaHolder.mIvVideoFlag.setVisibility(View.VISIBLE);
                    mediaHolder.mIvVideoFlag.setImageResource(R.drawable.icon_video);
                    mediaHolder.mPicCount.setVisibility(View.GONE);
                } else {
                    mediaHolder.mIvThumb.setVisibility(View.VISIBLE);
                    mediaHolder.mIvVideoFlag.setVisibility(View.GONE);
                    mediaHolder.mPicCount.setVisibility(View.GONE);
                }

                // The pin marker uses the same test as sortHotData: topFlag must equal "1".
                if (!TextUtils.isEmpty(media.getTopFlag()) && "1".equals(media.getTopFlag())) {
                    mediaHolder.iv_sticky.setVisibility(View.VISIBLE);
                } else {
                    mediaHolder.iv_sticky.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(media);
                    }
                });
                // A like tap stores a callback in the static
                // TrafficRadioApplication.onLoginInterface and then calls UserInfo.isSyncLogin.
                // The callback clears that field as its first step, so a later login event cannot
                // repeat this like, and it stops there when isLogin is false.
                mediaHolder.mRlLikeBtn.setOnClickListener(view -> {
                    TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin) {
                            return;
                        }
                        // Sends the current user's id and the item's contestant id. The reply is
                        // observed on the main thread because it may rebind a row through
                        // updateLikeState or show a toast.
                        mCommonDataSource.activeMomentsLike(UserInfo.instance(TrafficRadioApplication.getInstance()).getId(), media.getContestanId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<BaseResult>() {


                                    @Override
                                    public void onNext(BaseResult baseResult) {
                                        if (baseResult == null) {
                                            return;
                                        }
                                        // Only code "200" counts as success. Success raises the
                                        // count at the position captured when this row was bound;
                                        // any other code shows the server message.
                                        if ("200".equals(baseResult.getCode())) {
                                            updateLikeState(position);
                                        } else {
                                            ToastUtil.showShortToast(TrafficRadioApplication.getInstance(), baseResult.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // Failures get only ApiSubscriber's default handling; the
                                        // row and count stay as they were.
                                        super.onError(t);
                                    }
                                });
                    };
                    UserInfo.isSyncLogin(TrafficRadioApplication.currentActivity());
                });
                break;
            case 3:
                ActiveMineMedia myMedia = (ActiveMineMedia) mediaSpan;
                MineHolder mineHolder = (MineHolder) holder;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mineHolder.mIvThumb.getLayoutParams();
                // Sizes the thumbnail the same way as type 2 rows, using the cover aspect ratio
                // with either the grid width or the full width.
                float rate = (float) myMedia.getCoverHeight() / (float) myMedia.getCoverWidth();
                if (myMedia.isStaggeredGrid()) {
                    params.width = staggeredGridWidth;
                    params.height = (int) ((float) staggeredGridWidth * rate);
                } else {
                    int width = ScreenUtils.getScreenWidth(TrafficRadioApplication.getInstance()) - margin * 2;
                    params.width = width;
                    params.height = (int) ((float) width * rate);
                }
                mineHolder.mIvThumb.setLayoutParams(params);
                // Applies the same grayscale tint as type 2 rows when mourn mode is on.
                if (BaseApplication.isMournModel) {
                    Drawable bgDrawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.tv_rangle_bg);
                    bgDrawable.setColorFilter(Utils.getGrayMatrixColorFilter());
                    mineHolder.mRlLikeArea.setBackground(bgDrawable);
                }
                GlideUtils.loadPic(mineHolder.itemView.getContext(), myMedia.getThumbUrl(), mineHolder.mIvThumb, R.drawable.active_moments_img_default, R.drawable.active_moments_img_default);

                // Unlike type 2 rows, the text is shown in full with no 50-character cut.
                if (TextUtils.isEmpty(myMedia.getDetailText())) {
                    mineHolder.mTvDetailText.setVisibility(View.GONE);
                } else {
                    mineHolder.mTvDetailText.setVisibility(View.VISIBLE);
                    mineHolder.mTvDetailText.setText(myMedia.getDetailText());
                }

                GlideUtils.loadCircleHead(TrafficRadioApplication.currentActivity(), myMedia.getUserIconUrl(), mineHolder.mIvUserIcon, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
                mineHolder.mTvUserName.setText(myMedia.getUserName());
                mineHolder.mTvLikeCount.setText(myMedia.getLikeCount());
                // Only type 2 sets the video icon; types 1 and other values hide it. The picture
                // count is hidden in every branch for these rows.
                if (myMedia.getVideoType() == 2) {
                    mineHolder.mIvVideoFlag.setImageResource(R.drawable.icon_video);
                    mineHolder.mPicCount.setVisibility(View.GONE);
                } else if (myMedia.getVideoType() == 1) {
                    mineHolder.mIvVideoFlag.setVisibility(View.GONE);
                    mineHolder.mPicCount.setVisibility(View.GONE);
                } else {
                    mineHolder.mIvVideoFlag.setVisibility(View.GONE);
                    mineHolder.mPicCount.setVisibility(View.GONE);
                }

                // Tapping the row reports the bound ActiveMineMedia to the shared listener, if one
                // is set.
                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(myMedia);
                    }
                });
                // Uses the same login-gated like flow as type 2 rows, with the same single-use
                // static callback.
                mineHolder.mRlLikeBtn.setOnClickListener(view -> {
                    TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (!isLogin) {
                            return;
                        }
                        mCommonDataSource.activeMomentsLike(UserInfo.instance(TrafficRadioApplication.getInstance()).getId(), myMedia.getContestanId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<BaseResult>() {
                                    @Override
                                    public void onNext(BaseResult baseResult) {
                                        if (baseResult == null) {
                                            return;
                                        }
                                        if ("200".equals(baseResult.getCode())) {
                                            updateLikeState(position);
                                        } else {
                                            ToastUtil.showShortToast(TrafficRadioApplication.getInstance(), baseResult.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                    }
                                });
                    };
                    UserInfo.isSyncLogin(TrafficRadioApplication.currentActivity());
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own getType() is the view type, so items must return 1, 2 or 3 to match a
        // case in onCreateViewHolder.
        return mDataList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the backing list.
        return mDataList.size();
    }


    /**
     * Single callback for a tap on any row type; it receives the MediaSpan bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClicked(MediaSpan mediaSpan);
    }

    /**
     * Holder for type 1 rows; it caches the text view and the optional image view.
     */
    static class ActiveDetailHolder extends RecyclerView.ViewHolder {
        private TextView mTvContent;
        private ImageView mIvContentImg;

        public ActiveDetailHolder(@NonNull View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mIvContentImg = itemView.findViewById(R.id.iv_content_img);
        }
    }

    /**
     * Holder for type 2 rows. Its views are looked up once here so that binds skip findViewById.
     */
    static class MediaHolder extends RecyclerView.ViewHolder {
        private ImageView mIvThumb;
        private TextView mTvDetailText;
        private ImageView mIvUserIcon;
        private TextView mTvUserName;
        private TextView mTvLikeCount;
        private ImageView mIvVideoFlag;
        private RelativeLayout mRlLikeBtn;
        private TextView mPicCount;
        private RelativeLayout mRlLikeArea;
        private ImageView iv_sticky;

        public MediaHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvDetailText = itemView.findViewById(R.id.tv_detail_text);
            mIvUserIcon = itemView.findViewById(R.id.iv_user_icon);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvLikeCount = itemView.findViewById(R.id.tv_like_count);
            mIvVideoFlag = itemView.findViewById(R.id.iv_is_video);
            mRlLikeBtn = itemView.findViewById(R.id.rl_like_btn);
            mPicCount = itemView.findViewById(R.id.tv_count);
            mRlLikeArea = itemView.findViewById(R.id.rl_like_area);
            iv_sticky = itemView.findViewById(R.id.iv_sticky);
        }
    }

    /**
     * Holder for type 3 rows. It reads the same ids as MediaHolder except that it looks up
     * tv_sticky as a BorderTextView where MediaHolder looks up iv_sticky.
     */
    static class MineHolder extends RecyclerView.ViewHolder {
        private ImageView mIvThumb;
        private TextView mTvDetailText;
        private ImageView mIvUserIcon;
        private TextView mTvUserName;
        private TextView mTvLikeCount;
        private ImageView mIvVideoFlag;
        private RelativeLayout mRlLikeBtn;
        private TextView mPicCount;
        private RelativeLayout mRlLikeArea;
        private BorderTextView tv_sticky;

        public MineHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvDetailText = itemView.findViewById(R.id.tv_detail_text);
            mIvUserIcon = itemView.findViewById(R.id.iv_user_icon);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvLikeCount = itemView.findViewById(R.id.tv_like_count);
            mIvVideoFlag = itemView.findViewById(R.id.iv_is_video);
            mRlLikeBtn = itemView.findViewById(R.id.rl_like_btn);
            mPicCount = itemView.findViewById(R.id.tv_count);
            mRlLikeArea = itemView.findViewById(R.id.rl_like_area);
            tv_sticky = itemView.findViewById(R.id.tv_sticky);
        }
    }
}
