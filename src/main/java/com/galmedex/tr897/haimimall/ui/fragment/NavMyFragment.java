/*
 * Shows the user's name and head picture, refreshed on every resume from the stored UserInfo, and
 * turns taps on the page into activities to open. onViewClicked sets a one-shot login callback on
 * TrafficRadioApplication and then calls UserInfo.isSyncLogin. When that callback reports a login,
 * it clears itself and passes the tapped view's id to open, which maps ids to screens. Only the
 * back image skips the login step.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.myinfo.MyInfoActivity;
import com.galmedex.tr897.activity.myintegral.MyIntegralActivity;
import com.galmedex.tr897.haimimall.ui.activity.AfterSaleListActivity;
import com.galmedex.tr897.haimimall.ui.activity.AllCommentsActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyAddressActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyCardActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyGoodsCollectActivity;
import com.galmedex.tr897.haimimall.ui.activity.MyOrderListActivity;
import com.galmedex.tr897.haimimall.widget.ImageTextButton;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.ButterKnife;

/**
 * "My mall": the user, orders by state, and vouchers, points, collected goods, after-sales,
 * reviews and delivery addresses. Each asks for a login first.
 */
public class NavMyFragment extends Fragment {

    // Bound by NavMyFragment_ViewBinding.
    ImageTextButton itbMy1;
    ImageTextButton itbMy2;
    ImageTextButton itbMy3;
    ImageTextButton itbMy4;
    LinearLayout llmyCcard;
    LinearLayout llmyScore;
    LinearLayout llmyCollect;
    LinearLayout llmyRefund;
    LinearLayout llmyEvaluation;
    LinearLayout llmyAddress;
    ImageView ivHeader;
    LinearLayout llMyTopBg;
    CardView cvBg;
    TextView tvAllOrder;
    TextView tvMyName;
    ImageView ivBack;
    AutoRelativeLayout rlTopTitle;
    ImageView mIvIconCard;
    ImageView mIvIconScore;
    ImageView mIvIconCollect;
    ImageView mIvIconRefund;
    ImageView mIvIconEvaluation;
    ImageView mIvIconAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_my, container, false);
        ButterKnife.bind(this, view);
        // The four order-state buttons get their labels in this order, and open maps them to tabs
        // 1 to 4 of the order list in the same order.
        ImageTextButton[] states = {itbMy1, itbMy2, itbMy3, itbMy4};
        String[] names = {"待付款", "待收货", "已完成", "已关闭"};
        for (int i = 0; i < states.length; i++) {
            states[i].setText(names[i]);
            states[i].setImageResource(R.mipmap.icon_placeholder);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is loaded even when not logged in. In that case the name shows the login
        // prompt, but the head picture still comes from whatever was loaded.
        UserInfo user = UserInfo.instance(getActivity()).load();
        tvMyName.setText(UserInfo.isLogin(getActivity()) ? user.getNickname() : "登录/注册");
        GlideUtils.loadPic(getActivity(), user.getHeadPic(), ivHeader, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
    }

    /**
     * Only iv_back acts at once, and it finishes the host activity.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            getActivity().finish();
            return;
        }
        // The callback lives in a static field and clears itself when it runs. A new tap replaces
        // a pending callback, so only the last tap before a login opens anything.
        TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
            TrafficRadioApplication.onLoginInterface = null;
            if (isLogin) {
                open(view.getId());
            }
        };
        UserInfo.isSyncLogin(getActivity());
    }

    private void open(int id) {
        if (id == R.id.tv_all_order_view) {
            startActivity(MyOrderListActivity.getCallingIntent(getActivity(), 0));
        } else if (id == R.id.itbMy1 || id == R.id.itbMy2 || id == R.id.itbMy3 || id == R.id.itbMy4) {
            // Nested ternary: for example, itbMy3 gives tab 3. Tab 0 is reached only through the
            // all-orders link above.
            int tab = id == R.id.itbMy1 ? 1 : id == R.id.itbMy2 ? 2 : id == R.id.itbMy3 ? 3 : 4;
            startActivity(MyOrderListActivity.getCallingIntent(getActivity(), tab));
        } else if (id == R.id.llmyCcard) {
            startActivity(new Intent(getActivity(), MyCardActivity.class));
        } else if (id == R.id.llmyScore) {
            startActivity(MyIntegralActivity.getCallingIntent(getActivity()));
        } else if (id == R.id.llmyCollect) {
            startActivity(new Intent(getActivity(), MyGoodsCollectActivity.class));
        } else if (id == R.id.llmyRefund) {
            startActivity(new Intent(getActivity(), AfterSaleListActivity.class));
        } else if (id == R.id.llmyEvaluation) {
            startActivity(AllCommentsActivity.getCallingIntent(getActivity(), null));
        } else if (id == R.id.llmyAddress) {
            startActivity(MyAddressActivity.getCallingIntent(getActivity(), false));
        } else {
            startActivity(MyInfoActivity.getCallingIntent(getActivity()));
        }
    }
}
