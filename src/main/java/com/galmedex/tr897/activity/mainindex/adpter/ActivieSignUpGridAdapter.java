/*
 * Fills a grid of round sign-up avatars from the apply-info list and turns the last cell into a
 * "more" button instead of a person. getView builds each cell, shows the VIP badge when isVip is
 * "1", and loads the head picture through Glide with a circle crop. Tapping the more cell installs
 * a one-shot login callback on the application and then calls UserInfo.isSyncLogin. The
 * participant screen opens with activeId only when that callback reports a login.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.mainindex.activity.JoinActionPropleShowActivity;
import com.galmedex.tr897.activity.mainindex.model.ActionDetailModel;
import com.galmedex.tr897.userinfo.UserInfo;

import java.util.List;

public class ActivieSignUpGridAdapter extends BaseAdapter {

    List<ActionDetailModel.ActiveApplyInfoBean> list;
    Activity context;
    String activeId;

    public ActivieSignUpGridAdapter(Activity context, String activeId, List<ActionDetailModel.ActiveApplyInfoBean> list) {
        this.list = list;
        this.activeId = activeId;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so every call inflates a new cell and looks up its two image
        // views again.
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_signup, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imv_item_active_signup);
        ImageView iv_vip = view.findViewById(R.id.iv_vip);

        RequestOptions options = new RequestOptions()
                .circleCrop();
        Log.e("ActivieSignUpGrid", "position " + position + " (list.size() - 1)" + (list.size() - 1));
        // Only positions below the last index show a member. With 5 entries, positions 0–3 show
        // entries 0–3, and position 4 shows the more icon in place of entry 4.
        if (position < getCount() - 1) {

            ActionDetailModel.ActiveApplyInfoBean mode = list.get(position);
            // Any isVip value other than the string "1", null included, hides the badge.
            if ("1".equals(mode.getIsVip())) {
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
            Glide.with(context).load(mode.getHeadPic()).apply(options).into(imageView);
            Log.e("ActivieSignUpGrid", "" + mode.getHeadPic());

        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_active_join_more);
            Glide.with(context).load(drawable).apply(options).into(imageView);
            imageView.setOnClickListener(v -> {

                // The callback lives in a static field and clears itself before acting, so it runs
                // at most once. A second tap replaces any callback still pending.
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) {
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), JoinActionPropleShowActivity.class);
                    intent.putExtra("activeId", activeId);
                    v.getContext().startActivity(intent);
                };
                // The callback is set before this call so it is already in place whenever a login
                // result is reported through onLoginInterface.
                UserInfo.isSyncLogin(context);
            });
            Log.e("ActivieSignUpGrid", "gengduo");
        }
        return view;
    }
}
