/*
 * Lists interactive message entries in a RecyclerView, showing each entry's avatar through Glide,
 * nickname, formatted time, emoji-processed content and reply, and VIP marker. A tap installs a
 * one-shot login callback on the application's static field and then calls the login check. If
 * that callback receives a logged-in result, it opens the detail screen with the entry's comment
 * id. The context must be an Activity, because both binding and clicking cast it.
 */
package com.galmedex.tr897.activity.mymessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mymessage.model.InteractiveMessageModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tb.emoji.EmojiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HudongxiaoxiAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<InteractiveMessageModel.ListBean> data;
    public HudongxiaoxiAdapter(Context context){
        this.context = context;
        this.data = new ArrayList<>();
    }
    /**
     * A null argument is ignored and the previous list stays in place. Otherwise the given list is
     * kept by reference and the whole view is refreshed.
     */
    public void setData(List<InteractiveMessageModel.ListBean> data){
        if(data == null){
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent discards the root layout params from the XML, so full width
        // and wrapped height are set explicitly on the next lines.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_hudongxiaoxi, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return new WodesixinHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof WodesixinHolder){
            WodesixinHolder wodesixinHolder = (WodesixinHolder) holder;
            InteractiveMessageModel.ListBean bean = data.get(position);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_default_head)
                    .error(R.mipmap.icon_default_head)
                    .circleCrop();
            // The avatar load is skipped once the Activity is destroyed, and this cast throws if
            // the context is not an Activity.
            if(!((Activity)context).isDestroyed()) {
                Glide.with(context).load(bean.getUserPic()).apply(options).into(wodesixinHolder.hudongxiaoxi_head);
            }
            wodesixinHolder.hudongxiaoxi_nickname.setText(bean.getUserNickName());
            wodesixinHolder.hudongxiaoxi_time.setText(DateUtils.timeStamp2Date(bean.getComentTime(),"yyyy-MM-dd HH:mm"));
            // Empty text hides a view so that recycled rows do not keep the previous entry's text.
            // An IOException is only printed and skips the rest of this block, so if the content
            // conversion throws, the reply view keeps its old state.
            try {
                if (!TextUtils.isEmpty(bean.getContent())) {
                    wodesixinHolder.hudongxiaoxi_content.setVisibility(View.VISIBLE);
                    EmojiUtil.handlerEmojiText(wodesixinHolder.hudongxiaoxi_content, bean.getContent(), context);
                } else {
                    wodesixinHolder.hudongxiaoxi_content.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getContentReplay())) {
                    wodesixinHolder.hudongxiangqing_reply.setVisibility(View.VISIBLE);
                    EmojiUtil.handlerEmojiText(wodesixinHolder.hudongxiangqing_reply, bean.getContentReplay(), context);
                } else {
                    wodesixinHolder.hudongxiangqing_reply.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The VIP marker is hidden first so a recycled row starts clean, and then the helper
            // decides its final state from isVip.
            wodesixinHolder.vip_logo.setVisibility(View.GONE);
            Util.setHeadImageForVip(bean.getIsVip(), (ImageView) wodesixinHolder.vip_logo);
            // A new listener is set on every bind so that it captures this row's bean instead of
            // one from an earlier binding.
            holder.itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    // The callback clears the static field on its first run, so a later login
                    // event cannot reopen this entry. When the user is not logged in, nothing
                    // happens.
                    TrafficRadioApplication.onLoginInterface = (login,userInfo) -> {
                        TrafficRadioApplication.onLoginInterface = null;
                        if(!login){
                            return;
                        }
                        Intent intent = new Intent(HudongxiaoxiAdapter.this.context, MyInteractiveMessageDetailActivity.class);
                        intent.putExtra("commentId",String.valueOf(bean.getCommentId()));
                        HudongxiaoxiAdapter.this.context.startActivity(intent);
                    };
                    // The callback must be installed before this call, because it is the only path
                    // that opens the detail screen.
                    UserInfo.isSyncLogin((Activity) HudongxiaoxiAdapter.this.context);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Looks up each child view once per holder so that binding only sets values.
     */
    private class WodesixinHolder extends RecyclerView.ViewHolder {
        private TextView hudongxiaoxi_nickname;
        private TextView hudongxiaoxi_content;
        private TextView hudongxiangqing_reply;
        private TextView hudongxiaoxi_time;
        private ImageView hudongxiaoxi_head;
        private View vip_logo;
        public WodesixinHolder(View inflate) {
            super(inflate);
            hudongxiaoxi_nickname = inflate.findViewById(R.id.hudongxiaoxi_nickname);
            hudongxiaoxi_time = inflate.findViewById(R.id.hudongxiaoxi_time);
            hudongxiaoxi_content = inflate.findViewById(R.id.hudongxiaoxi_content);
            hudongxiangqing_reply = inflate.findViewById(R.id.hudongxiangqing_reply);
            vip_logo = inflate.findViewById(R.id.vip_logo);
            hudongxiaoxi_head = inflate.findViewById(R.id.hudongxiaoxi_head);
        }
    }



}
