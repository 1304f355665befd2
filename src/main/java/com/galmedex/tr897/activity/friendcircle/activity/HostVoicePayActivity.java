/*
 * Shows an audio album sent in the launching intent under "album", with its points price, and lets
 * the user buy it with their points balance. onCreate loads the user and album, fills the album
 * header, then asks the server for the balance. Only that balance reply decides whether the bottom
 * bar becomes a working buy button. A tap there runs toBuy, whose success posts an event and
 * closes the screen.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.EventLoad;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.AudioHelper;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.AudioAlbum;
import com.galmedex.tr897.net.model.JiFenTaskModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class HostVoicePayActivity extends BaseActivity {

    @BindView(R.id.iv_voice)
    RoundImageView iv_voice;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_value)
    TextView tv_value;
    @BindView(R.id.tv_user_coin)
    TextView tv_user_coin;
    @BindView(R.id.rl_bottom_buy)
    AutoRelativeLayout rl_bottom_buy;
    @BindView(R.id.tv_user_buy)
    TextView tv_user_buy;
    private UserInfo userInfo;
    /**
     * Null when the intent carries no album; initView then leaves the header empty.
     */
    private AudioAlbum albumInfo;
    /**
     * Set only by the balance reply in getMyCoin, so it stays false until that reply arrives.
     */
    private boolean isCanBuy = false;
    private int currentUserCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_voice_pay);
        ButterKnife.bind(this);
        initDataSource();
        StatusBarUtil.StatusBarLightMode(this, true);
        // 初始化
        initView();
        // Runs after initView, and the buy listener is attached only inside its callback, so taps
        // on the bar do nothing until the balance is known.
        getMyCoin();
    }

    private void initDataSource() {
        userInfo = UserInfo.instance(this).load(); // 用户信息
        Intent intent = getIntent();
        if (intent != null){
            albumInfo = (AudioAlbum) intent.getSerializableExtra("album");
        }
    }

    private void initView() {
        if (albumInfo == null){
            return;
        }
        GlideUtils.loadPic(this,albumInfo.classPic,iv_voice);
        tv_name.setText(albumInfo.className);
        // The raw fee string is shown with the points suffix, and the same string is later parsed
        // and sent as payAmount.
        tv_value.setText(albumInfo.fee+"积分");
        // The back button is looked up here rather than bound, and is wired only when an album was
        // supplied, because of the early return above.
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the user id, album id and fee as strings. On failure the server message is toasted and
     * the screen stays open so the user can retry.
     */
    private void toBuy(){
        Map<String,String> params = new HashMap<>();
        params.put("appUserId",String.valueOf(userInfo.getId())); //       用户id
        params.put("audioId",String.valueOf(albumInfo.id));  //                课程id
        params.put("payAmount",String.valueOf(albumInfo.fee)); //             花费积分数

        AudioHelper.payAlbum(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast(HostVoicePayActivity.this,"购买成功");
                // The album page opens its programmes on this event.
                RxBus.getDefault().post(new EventLoad(2));
                onBackPressed();
            }

            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HostVoicePayActivity.this,msg);
            }
        });
    }


    /**
     * Requests the first 30 rows of the task list only to read balancePoint from the reply.
     */
    private void  getMyCoin(){
        Map<String,String> params = new HashMap<>();
        params.put("querySign","0");
        params.put("page","1");
        params.put("rows","30");
        UserHelper.getTaskList(params, new DataSource.CallTypeBack<JiFenTaskModel>() {

            @Override
            public void onSuccess(JiFenTaskModel data) {
                try {
                    // A fee that is not a whole number throws here and is caught below, which
                    // leaves the bar without a label change or click listener.
                    int num = Integer.parseInt(albumInfo.fee);
                    currentUserCoin = data.balancePoint;
                    tv_user_coin.setText(String.valueOf(currentUserCoin));
                    // For example, a balance of 80 and a fee of 100 gives a grey "not enough" bar
                    // with no listener. A balance of exactly 100 passes, because only a strictly
                    // smaller balance blocks.
                    if (currentUserCoin < num ){
                        isCanBuy = false;
                        tv_user_buy.setText("积分不足");
                        rl_bottom_buy.setBackgroundColor(Color.parseColor("#999999"));
                    }else {
                        isCanBuy = true;
                        tv_user_buy.setText("确认并购买");
                        rl_bottom_buy.setBackgroundResource(R.drawable.bg_host_voice_pay_confirm);
                        rl_bottom_buy.setOnClickListener(new OnDelayClickListener() {
                            @Override
                            public void singleClick(View v) {
                                toBuy();
                            }
                        });
                    }
                }catch (Exception e){
                    Log.e("getMyCoin",e.toString());
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                ToastUtil.showShortToast(HostVoicePayActivity.this,msg);
            }
        });
    }
}
