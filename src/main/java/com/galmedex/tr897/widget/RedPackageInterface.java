/*
 * Shows the red-packet dialog for one RedBean and runs the claim flow. Type 0 opens a password
 * dialog; any other type opens a timed dialog whose snatch button is shown only between
 * redStartTime and redEndTime. Both paths need a logged-in user, otherwise LoginActivity is
 * started. Then getSalt runs, its success feeds lottery, and lottery's success shows the result
 * dialog; failure messages become toasts. startDialog and mDisposable are shared across calls, so
 * each new dialog replaces the earlier reference and any running countdown is disposed first.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.LiveHelper;
import com.galmedex.tr897.net.model.LotteryModel;
import com.galmedex.tr897.net.model.RedPackageModel;
import com.galmedex.tr897.net.model.RedSalt;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.MD5;
import com.galmedex.tr897.util.widget.NullMenuEditText;
import com.galmedex.tr897.widget.dialog.CustomDialog;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 红包功能
 */
public class RedPackageInterface {

    /**
     * Always the most recently built start dialog; the listeners dismiss through this field, not
     * through a local.
     */
    private CustomDialog startDialog;
    private Context context;
    private RedPackageModel.RedBean redBean;
    private UserInfo userInfo;
    /**
     * Countdown subscription. It is disposed before a new countdown starts, on close and on
     * snatch, so a finished timer never changes views of a dialog that has been dismissed.
     */
    private Disposable mDisposable;

    public RedPackageInterface(Context context, RedPackageModel.RedBean redBean) {
        this.context = context;
        this.redBean = redBean;
        // Loaded once; the click handlers later read login state and the user id from this same
        // object.
        userInfo = UserInfo.instance(context).load();
    }


    public void showEnableRedPackage() {
        // Only type 0 needs a password; every other value uses the timed dialog.
        if (redBean.type == 0) {
            showPasswordRed();
        } else {
            showRed();
        }
    }

    private void showRed() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_redpackage_start, null);
        startDialog = new CustomDialog(context, dialogView);
        ImageView ivEnable = dialogView.findViewById(R.id.iv_enable);
        TextView tvCountdown = dialogView.findViewById(R.id.tv_countdown);
        View btnSnatch = dialogView.findViewById(R.id.btn_snatch);
        // Three states, checked against the clock in ms: before start shows a countdown, at or
        // after end shows an ended text, otherwise the button is live.
        if (System.currentTimeMillis() < redBean.redStartTime) {
            btnSnatch.setVisibility(View.INVISIBLE);
            ivEnable.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.VISIBLE);
            // Whole seconds left, truncated: 4500 ms left gives 4, and under 1000 ms gives 0.
            long count = (redBean.redStartTime - System.currentTimeMillis()) / 1000;
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // Emits 0..count-1, one per second, starting at once, then completes. For count 4 the
            // text reads 4, 3, 2, 1 seconds. With count 0 it completes at once and the button
            // shows straight away. observeOn keeps the view updates on the main thread.
            mDisposable = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        tvCountdown.setText(new StringBuffer(DateFormatUtil.secondsToHMS(count - aLong)).append("后可抢"));
                    })
                    .doOnComplete(() -> {
                        btnSnatch.setVisibility(View.VISIBLE);
                        ivEnable.setVisibility(View.VISIBLE);
                        tvCountdown.setVisibility(View.GONE);
                    }).subscribe();
        } else if (System.currentTimeMillis() >= redBean.redEndTime) {
            btnSnatch.setVisibility(View.INVISIBLE);
            ivEnable.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.setText("红包已结束");
        } else {
            btnSnatch.setVisibility(View.VISIBLE);
            ivEnable.setVisibility(View.VISIBLE);
            tvCountdown.setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            startDialog.dismiss();
        });

        // Snatching a non-password packet sends an empty password, which still goes into both the
        // request and the sign.
        btnSnatch.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (!userInfo.isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                startDialog.dismiss();
                getSalt("");
            }
        });
        startDialog.show();
    }


    private void showPasswordRed() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_read_packets_password, null);
        startDialog = new CustomDialog(context, dialogView);
        ImageButton closeButton = dialogView.findViewById(R.id.imb_close);
        ImageView ivSign = dialogView.findViewById(R.id.imv_shop_sign);
        NullMenuEditText editPassWord = dialogView.findViewById(R.id.evit_read_packet_password);
        Button getButton = dialogView.findViewById(R.id.btn_get_read_pckets);
        closeButton.setOnClickListener(view -> {
            startDialog.dismiss();
        });
        getButton.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (!userInfo.isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // Empty input is ignored with no message, and the dialog stays open.
                String password = editPassWord.getText().toString();
                if (!TextUtils.isEmpty(password)) {
                    startDialog.dismiss();
                    getSalt(password);
                }
            }
        });
        startDialog.show();

    }

    private void showRedPackageResult(LotteryModel lotteryModel) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_redpackage_result, null);
        CustomDialog resultDialog = new CustomDialog(context, dialogView);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            resultDialog.dismiss();
        });

        dialogView.findViewById(R.id.iv_know).setOnClickListener(v -> {
            resultDialog.dismiss();
        });


        LinearLayout llMoney = dialogView.findViewById(R.id.ll_money);
        TextView tvNoWin = dialogView.findViewById(R.id.tv_no_win);
        TextView tvMoney = llMoney.findViewById(R.id.tv_money);
        TextView tvYuan = llMoney.findViewById(R.id.tv_yuan);
        TextView tvTip = llMoney.findViewById(R.id.tv_tip);
        RoundImageView rvCover = dialogView.findViewById(R.id.rv_cover);

        // Any flag other than 1 counts as no prize: the server message and the bean's defaultImg
        // are shown instead of the amount.
        if (lotteryModel.flag != 1) {
            llMoney.setVisibility(View.GONE);
            tvNoWin.setVisibility(View.VISIBLE);
            tvNoWin.setText(lotteryModel.message);
            GlideUtils.loadPic(context, redBean.defaultImg, rvCover, R.drawable.icon_default, R.drawable.icon_default);
        } else {
            LotteryModel.Prize prize = lotteryModel.domain;
            llMoney.setVisibility(View.VISIBLE);
            tvNoWin.setVisibility(View.GONE);
            GlideUtils.loadPic(context, prize.promptImg, rvCover, R.drawable.icon_default, R.drawable.icon_default);

            // Types 0 and 4 show the amount as points, 1 and 5 show it as yuan, 2 and 3 show the
            // goods name with no unit. Other types leave the inflated texts as they are.
            switch (prize.prizeType) {
                case 0:
                case 4:
                    tvYuan.setVisibility(View.VISIBLE);
                    tvMoney.setText(prize.amount);
                    tvYuan.setText("积分");
                    tvTip.setText("请在个人中心-我的积分中查看");
                    break;
                case 1:
                case 5:
                    tvYuan.setVisibility(View.VISIBLE);
                    tvMoney.setText(prize.amount);
                    tvYuan.setText("元");
                    tvTip.setText("请在个人中心-我的钱包中查看");
                    break;
                case 2:
                case 3:
                    tvMoney.setText(prize.goodsName);
                    tvYuan.setVisibility(View.GONE);
                    tvTip.setText("请在个人中心-我的钱包中查看");
                    break;
                default:
                    break;
            }
        }

        // Slides the cover up from one own-height below its place to its final position.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mTranslateAnimation.setDuration(200);
        rvCover.startAnimation(mTranslateAnimation);
        rvCover.setVisibility(View.VISIBLE);
        // Stops the slide if the dialog closes mid-animation.
        resultDialog.setOnDismissListener(dialog -> {
            mTranslateAnimation.cancel();
            rvCover.clearAnimation();
        });
        resultDialog.show();
    }

    /**
     * Asks the server for a salt tied to this activity and user. Only a successful reply goes on
     * to lottery, together with the password captured here.
     */
    private void getSalt(String passWord) {
        Map<String, String> params = new HashMap<>();
        params.put("redPacketActivityId", redBean.id);
        params.put("userId", String.valueOf(userInfo.getId()));
        LiveHelper.getRedSalt(params, new DataSource.CallTypeBack<RedSalt>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(context, msg);
            }

            @Override
            public void onSuccess(RedSalt data) {
                lottery(data, passWord);
            }
        });
    }

    private void lottery(RedSalt redSalt, String passWord) {
        Map<String, String> params = new HashMap();
        params.put("userId", String.valueOf(userInfo.getId()));
        params.put("redPacketActivityId", redBean.id);
        params.put("apiSalt", redSalt.apiSalt);
        params.put("password", passWord);
        // The timestamp is sent but is not part of the sign below.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // Joined with no separators; getId() plus a String gives a String, so user 12 and activity
        // "a7" start the text as "12a7", followed by the salt, a fixed constant and the password.
        String p = userInfo.getId() + redBean.id + redSalt.apiSalt + "YOUR_LOTTERY_SIGN_SECRET" + passWord;
        String sign = MD5.hexdigest(p);
        params.put("sign", sign);
        LiveHelper.lottery(params, new DataSource.CallTypeBack<LotteryModel>() {
            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(context, msg);
            }

            @Override
            public void onSuccess(LotteryModel data) {
                showRedPackageResult(data);
            }
        });
    }

}
