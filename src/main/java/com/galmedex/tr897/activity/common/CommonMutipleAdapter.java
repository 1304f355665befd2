/*
 * Shows a list of comments, and each row nests a list of its replies. The owner changes rows
 * through changeLikeState, changeReplyNum, insertData, setData and addData, and each of these ends
 * with a notify call so the rows rebind. getItemViewType picks a layout from each comment's media
 * type, but onBindViewHolder fills only image-type rows. Each bound row gets its author, like
 * state, date, reply count, avatar and emoji-rendered text, plus a fresh CommonReplayAdapter for
 * its replies. Taps on the like area, the reply count and a nested reply are passed to three
 * optional listeners, each with the outer comment's position.
 */
package com.galmedex.tr897.activity.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.util.DateUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommonMutipleAdapter extends RecyclerView.Adapter {
    private List<CommentInfo> mData;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType: media type "0" maps to 111, "2" maps to 222,
     * and anything else gives 0, which onCreateViewHolder turns into an empty placeholder row.
     */
    private static final int COMMMOENT_IMG = 111;
    private static final int COMMMOENT_VEDIO = 222;
    private OnClickListener listener;
    private OnAddReplyListener onAddReplyListener;


    /**
     * Receives taps on nested reply rows, re-reported with the outer comment's position instead of
     * the reply's own index.
     */
    private CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;

    public void setOnAddParentCommentReplyListener(CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener) {
        this.onAddParentCommentReplyListener = onAddParentCommentReplyListener;
    }

    public CommonMutipleAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Moves the count by exactly one and sets the "1"/"0" flag that onBindViewHolder reads to pick
     * the like colour and icon, e.g. count 5 with isLike true becomes 6 and "1". It does not check
     * the current flag, so each call must match a real toggle or the count drifts; pos must be a
     * valid index.
     */
    public void changeLikeState(int pos, boolean isLike) {
        CommentInfo commentInfo = mData.get(pos);
        int count = commentInfo.getLikeCount();
        if (isLike) {
            count += 1;
            commentInfo.setLikeCount(count);
            commentInfo.setUserLike("1");
        } else {
            count -= 1;
            commentInfo.setLikeCount(count);
            commentInfo.setUserLike("0");
        }

        notifyItemChanged(pos);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the adapter keeps the caller's
     * list by reference, so later inserts and reply appends change that list too. Clearing the old
     * list first empties it for anyone else holding it, and it is skipped when the same list is
     * passed back, so its contents survive.
     */
    public void setData(List<CommentInfo> data) {
        if (data == null) {
            return;
        }

        if (mData.size() > 0 && mData != data) {
            mData.clear();
        }

        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which after setData is the caller's list; null is ignored, and a
     * full refresh follows.
     */
    public void addData(List<CommentInfo> data) {
        if (data == null) {
            return;
        }

        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Bumps the reply count and appends the reply, creating the list if it is missing. Rebinding
     * the row builds a new nested adapter from that list, so the new reply appears at once.
     */
    public void changeReplyNum(int pos, CommentReply.Comment comment) {
        CommentInfo commentInfo = mData.get(pos);
        int num = commentInfo.getReplyCount();
        commentInfo.setReplyCount(num + 1);

        if (commentInfo.getReplyList() == null) {
            Log.e("wh", "空");
            commentInfo.setReplyList(new ArrayList<>());
        }

        commentInfo.getReplyList().add(comment);
        notifyItemChanged(pos);
    }

    public void insertData(CommentInfo commentInfo) {
        // Inserting at index 0 shifts every position, so a full refresh is used; the positions
        // captured in click listeners are then rebound to their new values.
        mData.add(0, commentInfo);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        switch (viewType) {
            case COMMMOENT_IMG:
                View view = inflater.inflate(R.layout.adapter_comment_mutiple_img, parent, false);
                mHolder = new ImgViewHolder(view);
                break;
            case COMMMOENT_VEDIO:
                View inflate = inflater.inflate(R.layout.adapter_comment_mutiple_vedio, parent, false);
                mHolder = new VedioViewHolder(inflate);
                break;
            default:
                // Zero-size view so rows with unknown media types take up no visible space.
                mHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only image-type holders are filled; video-type and placeholder holders are left as
        // inflated.
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder mHolder = (ImgViewHolder) holder;
            CommentInfo bean = mData.get(position);
            mHolder.tv_asker_name.setText(bean.getUserName());
            mHolder.tv_dianzan_num.setText(String.valueOf(bean.getLikeCount()));
            // With a null flag the colour and icon are not set, so a recycled view keeps whatever
            // the previous row left.
            if (bean.getUserLike() != null) {
                if ("0".equals(bean.getUserLike())) {
                    //未点赞
                    mHolder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.icon_comment_dianzan_white);
                } else {
                    //已点赞
                    mHolder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_FFA519));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
            mHolder.tv_time.setText(DateUtils.timeStamp2Date(bean.getCreateTime(), "MM月dd日"));
            mHolder.tv_huifu_num.setText(bean.getReplyCount() + "条回复");
            Glide.with(mContext).load(bean.getUserPic()).apply(new RequestOptions().circleCrop().error(R.mipmap.icon_default_head).placeholder(R.mipmap.icon_default_head)).into(mHolder.iv_asker_head);
            // A new layout manager and nested adapter are made on every bind, so the reply list
            // always mirrors the comment's current replyList.
            mHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CommonReplayAdapter adapter = new CommonReplayAdapter(mContext);
            adapter.setData(bean.getReplyList());
            mHolder.mRecyclerView.setAdapter(adapter);
            // With empty content, tv_question is cleared.
            if (!TextUtils.isEmpty(bean.getContent())) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(bean.getContent());
                try {
                    // handlerEmojiText sets the text itself, with emoji image spans; if it throws,
                    // tv_question keeps its earlier text.
                    CommonReplayAdapter.handlerEmojiText(spannable, mHolder.tv_question, bean.getContent(), mContext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                mHolder.tv_question.setText("");
            }

            setLike(mHolder, position, bean);

            mHolder.tv_huifu_num.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (null != onAddReplyListener) {
                        // position and bean are the values captured at bind time; they stay
                        // correct because every list change above rebinds the affected rows.
                        onAddReplyListener.addReply(bean, position);
                    }
                }
            });

            // The nested adapter's own index (position1) is dropped, and the outer comment's
            // position is sent instead.
            adapter.setOnAddParentCommentReplyListener((position1, comment) -> {
                if (null != onAddParentCommentReplyListener) {
                    onAddParentCommentReplyListener.setOnAddParentCommentReply(position, comment);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // mData starts non-null and setData refuses null, so this guard is only a safety net.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = 0;
        String mediaType = mData.get(position).getMediaType();
        // A switch on a String throws NullPointerException if getMediaType returns null.
        switch (mediaType) {
            case "0":
                itemType = COMMMOENT_IMG;
                break;
            case "2":
                itemType = COMMMOENT_VEDIO;
                break;
            default:
                break;
        }
        return itemType;
    }

    /**
     * Looks up every child view once, so binding does no findViewById calls.
     */
    class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_asker_head, iv_dianzan_item;
        private TextView tv_asker_name, tv_question, tv_time, tv_huifu_num, tv_dianzan_num;
        private RecyclerView mRecyclerView;
        private LinearLayout ll_dianzan;

        public ImgViewHolder(View itemView) {
            super(itemView);
            tv_asker_name = itemView.findViewById(R.id.tv_asker_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            tv_huifu_num = itemView.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = itemView.findViewById(R.id.iv_asker_head);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
        }
    }


    /**
     * Uses the same view ids as ImgViewHolder; it is created for type 222 but never filled by
     * onBindViewHolder.
     */
    class VedioViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_asker_head, iv_dianzan_item;
        private TextView tv_asker_name, tv_question, tv_time, tv_huifu_num, tv_dianzan_num;
        private RecyclerView mRecyclerView;
        private LinearLayout ll_dianzan;

        public VedioViewHolder(View itemView) {
            super(itemView);
            tv_asker_name = itemView.findViewById(R.id.tv_asker_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            tv_huifu_num = itemView.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = itemView.findViewById(R.id.iv_asker_head);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
        }
    }

    /**
     * The 400 ms OnDelayClickListener collapses rapid taps. The handler only forwards position and
     * bean, and the shown count changes only when changeLikeState is called.
     */
    private void setLike(ImgViewHolder mHolder, int position, CommentInfo bean) {
        mHolder.ll_dianzan.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                if (null != listener) {
                    listener.setItemLike(position, bean);
                }
            }
        });
    }

    /**
     * Registers the like-tap listener; without it, taps on the like area do nothing.
     */
    public void setOnClickLisener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void setItemLike(int position, CommentInfo bean);
    }

    public void setOnAddReplyListener(OnAddReplyListener onAddReplyListener) {
        this.onAddReplyListener = onAddReplyListener;
    }

    public interface OnAddReplyListener {
        void addReply(CommentInfo commentInfo, int position);
    }

}
