/*
 * Feeds a RecyclerView with two kinds of row from one list: a bean whose type is "1" becomes a
 * horizontal strip of user cards, and any other bean becomes a question card with its title,
 * content, author and counts. setDatas replaces the list, addDatas appends to it, and both redraw
 * every row. Each user card in a strip has a follow button. A click stores a one-shot callback in
 * the application's static onLoginInterface and then calls UserInfo.isSyncLogin. When the callback
 * runs with a logged-in user, it calls followBlogger or cancelFollow. On success it changes the
 * user bean's type and redraws, so the button text flips.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.carservice.activity.CarBoLeDetailsActivity;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.car.bean.CarBoleListResult;
import com.galmedex.tr897.data.moments.MomentsRemoteDataSource;
import com.galmedex.tr897.data.moments.MomentsRepository;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Function : 主播也到了界面的适配器
 */

public class AnchorArrivingAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order. A list passed to setDatas is kept as the same object, so a later
     * addDatas appends to the caller's list.
     */
    private List<CarBoleListResult.MapListBean> data;

    private LayoutInflater inflater;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; FIRST
     * means the horizontal user strip and SECOND means the question card.
     */
    private static final int LAYOUT_TYPE_FIRST = 1;
    private static final int LAYOUT_TYPE_SECOND = 2;

    public AnchorArrivingAdapter( Context context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the exact string "1" selects the strip; a null or any other type falls through to the
     * question card.
     */
    @Override
    public int getItemViewType(int position) {
        if("1".equals(data.get(position).getType())){
            return LAYOUT_TYPE_FIRST;
        }else{
            return LAYOUT_TYPE_SECOND;
        }

    }

    /**
     * A null list is ignored, so the current rows stay on screen rather than being cleared.
     */
    public void setDatas(List<CarBoleListResult.MapListBean> list) {
        if (list == null) {
            return;
        }
        data = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows and redraws all of them; a null page is a no-op.
     */
    public void addDatas(List<CarBoleListResult.MapListBean> list) {
        if (list == null) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }



    /**
     * Rows are inflated without a parent, so layout params must be set by hand where a size is
     * needed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case LAYOUT_TYPE_FIRST:
                View view = inflater.inflate(R.layout.adapter_horizontal_scrollview_item, null);
                holder = new HorizontalAnchorHolder(view);
                break;
            case LAYOUT_TYPE_SECOND:
                View view0 = inflater.inflate(R.layout.adapter_anchor_arriving_item0, null);
                // The card height is 300 design units scaled by the screen's height ratio, so on a
                // screen whose ratio is 2.0 the card is 600 px tall.
                view0.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (300 * DisplayUtil.getRateHei(parent.getContext()))));
                holder = new AnchorArivingHolder(view0);
                break;
        }

        return holder;
    }

    /**
     * Binding branches on the holder class rather than on the view type; both are driven by the
     * same bean's type, so they agree.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarBoleListResult.MapListBean bean = data.get(position);
        if (holder instanceof AnchorArivingHolder) {
            final AnchorArivingHolder anchorHolder = (AnchorArivingHolder) holder;
            anchorHolder.tv_title_item.setText(bean.getTitle());
            anchorHolder.tv_content_item.setText(bean.getContent());
            GlideUtils.loadCircleHead(context,bean.getUserPic(),anchorHolder.iv_head_item,R.mipmap.icon_default_head,R.mipmap.icon_default_head);
            // The "的回答" caption only appears when a user name is present; otherwise the line is
            // hidden, so a recycled card never keeps an earlier author.
            if(!TextUtils.isEmpty(bean.getUserName())){
                anchorHolder.tv_name_item.setVisibility(View.VISIBLE);
                anchorHolder.tv_name_item.setText(bean.getUserName() + "的回答");
            }else{
                anchorHolder.tv_name_item.setVisibility(View.GONE);
            }
            // Counts are turned into text by string concatenation, so a count of 12 shows as "12".
            anchorHolder.tv_look_num_item.setText(bean.getPageView() + "");
            anchorHolder.tv_huida_num_item.setText(bean.getReplies()+"");
            anchorHolder.tv_dianzan_num_item.setText(bean.getLikes() + "");
            Util.setHeadImageForVip(bean.getIsVip(),anchorHolder.iv_vip);
            // In mourn mode the question flag icon gets a gray color filter. Nothing clears that
            // filter, so it stays while the flag is set.
            if (BaseApplication.isMournModel) {
                anchorHolder.mIvQuestionFlag.setColorFilter(Utils.getGrayMatrixColorFilter());
            }
            // OnDelayClickListener with 400 is used so that rapid repeat taps do not open the
            // details page twice; the bean id is passed as domainId in string form.
            holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
                @Override
                public void singleClick(View view) {
                    context.startActivity(new Intent(context, CarBoLeDetailsActivity.class)
                            .putExtra("domainId",String.valueOf(bean.getId()))
                            .putExtra("classId","127"));

                }
            });

        } else if (holder instanceof HorizontalAnchorHolder) {
            HorizontalAnchorHolder horiHolder = (HorizontalAnchorHolder) holder;
            setItemLayout(horiHolder, bean.getUserList());
        }
    }

    /**
     * Rebuilds the strip from scratch on every bind: old cards are removed first, because a
     * recycled holder would otherwise keep the previous row's cards alongside the new ones.
     */
    private void setItemLayout(HorizontalAnchorHolder holder, List<CarBoleListResult.MapListBean.UserListBean> list) {
        holder.ll_container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final CarBoleListResult.MapListBean.UserListBean bean = list.get(i);
            View inflate = View.inflate(context, R.layout.adapter_anchor_arriving_item1, null);
            ImageView headView = inflate.findViewById(R.id.iv_anchor_head_item);
            ImageView vipView = inflate.findViewById(R.id.iv_vip);
            TextView nameView = inflate.findViewById(R.id.tv_anchor_name_item);
            TextView replyView = inflate.findViewById(R.id.tv_huida_num_item);
            TextView likeView = inflate.findViewById(R.id.tv_dianzan_num_item);
            final Button btn_guanzhu_item = inflate.findViewById(R.id.btn_guanzhu_item);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(params);

            // Each card starts 21 scaled units from its neighbour and the first card starts 42
            // from the edge; at a width ratio of 1.5 that is 31 px and 63 px.
            params.setMarginStart((int) (21 * DisplayUtil.getRateWid(context)));
            if (i == 0) {
                params.setMarginStart((int) (42 * DisplayUtil.getRateWid(context)));
            }
            // The context is cast to Activity here and in the click handler, so the adapter must
            // be built with an Activity; the head image is skipped once that activity is
            // destroyed.
            if (!((Activity) context).isDestroyed()){
                Glide.with(context).load(bean.getHeadPic())
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_default_head)
                                .placeholder(R.mipmap.icon_default_head)
                                .circleCrop())
                        .into(headView);
            }

            Util.setHeadImageForVip(bean.getIsVip(),vipView);

            nameView.setText(bean.getNickname());
            //回复数量
            replyView.setText(bean.getComments() + "");

            //点赞数量
            likeView.setText(bean.getLikes() + "");

            // The button text is the follow state that the click handler reads back. A type other
            // than "0", "1" or "2" leaves the layout's own text, and a click then counts as a
            // follow request.
            if ("1".equals(bean.getType())) {
                //代表未关注
                btn_guanzhu_item.setText("+  关注");
            } else if ("0".equals(bean.getType()) || "2".equals(bean.getType())) {
                //表示已关注
                btn_guanzhu_item.setText("已关注");
            }


            // The callback is stored before isSyncLogin is called, so a login result reported
            // through onLoginInterface finds it waiting. It clears the static field on its first
            // call, so it acts only once per click.
            btn_guanzhu_item.setOnClickListener(new OnDelayClickListener(400) {
                @Override
                public void singleClick(View view) {
                    TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                        @Override
                        public void onLoginResult(boolean isLogin, UserInfo userInfo) {
                            TrafficRadioApplication.onLoginInterface = null;
                            if (isLogin) {
                                if ("已关注".equals(btn_guanzhu_item.getText().toString().trim())) {
                                    // Ids are compared so that a user never unfollows or follows
                                    // themself; only the follow path shows a toast for that case.
                                    if(bean.getId() != UserInfo.instance(context).load().getId()){
                                        // 取消关注
                                        deleteFans(bean.getId(), UserInfo.instance(context).load().getId() + "",bean);
                                    }
                                } else {

                                    if(bean.getId() != UserInfo.instance(context).load().getId()){
                                        // 关注
                                        attentionFans(bean.getId(), UserInfo.instance(context).load().getId() + "",bean);
                                    }else{
                                        ToastUtils.showShortToast(context,"自己不能关注自己");
                                    }
                                }
                            }
                        }
                    };
                    UserInfo.isSyncLogin((Activity) context);
                }
            });
            // Cards are added in list order, so the first user sits at the far left with the wider
            // margin.
            holder.ll_container.addView(inflate);
        }
    }

    /**
     * Sends the logged-in user as userFans and the target as blogger. On a non-null result it sets
     * the user bean's type to "0", which setItemLayout shows as "已关注". A null result changes
     * nothing.
     */
    private void attentionFans(long blogId, String userFansId, final CarBoleListResult.MapListBean.UserListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("userFans", userFansId);
        map.put("blogger", String.valueOf(blogId));
        MomentsRepository.getInstance(MomentsRemoteDataSource.getInstance()).followBlogger(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<BaseResult>() {

            @Override
            public void onNext(BaseResult result) {
                if (result == null) {
                    return;
                }
                bean.setType("0");
                // A full redraw is needed because the strip's cards are rebuilt in setItemLayout,
                // which reads the type set just above.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Mirror of attentionFans for unfollowing. A non-null result shows a toast and sets the type
     * to "1", so the redraw shows the follow prompt again.
     */
    private void deleteFans(long blogId, String userFansId,final CarBoleListResult.MapListBean.UserListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("userFans", userFansId);
        map.put("blogger", String.valueOf(blogId));
        MomentsRepository.getInstance(MomentsRemoteDataSource.getInstance()).cancelFollow(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result == null) {
                            return;
                        }
                        Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
                        bean.setType("1");
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The null check guards the count, although the constructor and setDatas keep data
        // non-null.
        return data != null ? data.size() : 0;
    }

    /**
     * Holds only the container; its card views are created per bind in setItemLayout rather than
     * cached.
     */
    static class HorizontalAnchorHolder extends RecyclerView.ViewHolder {
        private AutoLinearLayout ll_container;

        public HorizontalAnchorHolder(View itemView) {
            super(itemView);
            ll_container = itemView.findViewById(R.id.ll_container);
        }
    }

    static class AnchorArivingHolder extends RecyclerView.ViewHolder{
        private TextView tv_title_item;
        private TextView tv_name_item;
        private TextView tv_content_item;
        private TextView tv_look_num_item;
        private TextView tv_huida_num_item;
        private TextView tv_dianzan_num_item;
        private ImageView iv_head_item;
        private ImageView iv_vip;
        private ImageView mIvQuestionFlag;

        public AnchorArivingHolder(View itemView) {
            super(itemView);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_name_item = itemView.findViewById(R.id.tv_name_item);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_look_num_item = itemView.findViewById(R.id.tv_look_num_item);
            tv_huida_num_item = itemView.findViewById(R.id.tv_huida_num_item);
            tv_dianzan_num_item = itemView.findViewById(R.id.tv_dianzan_num_item);
            iv_head_item = itemView.findViewById(R.id.iv_head_item);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            mIvQuestionFlag = itemView.findViewById(R.id.iv_question_flag);
        }
    }

}
