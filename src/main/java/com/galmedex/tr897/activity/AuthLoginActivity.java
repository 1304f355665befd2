/*
 * Lets a signed-in user confirm handing their session to another app that asked for it. onCreate
 * binds the views and wires the two buttons, then initData reads the caller's numeric source, puts
 * a login callback in the application's static field and starts a sync login. When that callback
 * reports success, setData loads the stored user and fills in the avatar, nickname and requester
 * label. Agree broadcasts the user's id, token and fixed tags to the app picked by source; cancel
 * only closes the screen.
 */
package com.galmedex.tr897.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

public class AuthLoginActivity extends BaseActivity {


    private TextView tvCancel;
    private TextView tvSource;
    private TextView tvName;
    private TextView tvAgree;
    private RoundImageView ivSource;
    private RoundImageView ivHead;

    private UserInfo userInfo;
    private int source;

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_login);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
        initData();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSource = findViewById(R.id.tv_source);
        tvName = findViewById(R.id.tv_name);
        tvAgree = findViewById(R.id.tv_agree);
        ivSource = findViewById(R.id.iv_source);
        ivHead = findViewById(R.id.iv_head);
        tvCancel.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Toast.makeText(AuthLoginActivity.this, "取消授权", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        tvAgree.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // userInfo is only set in setData, after a successful login callback, so until
                // then a tap on agree does nothing.
                if (userInfo == null || !userInfo.isLogin()) {
                    return;
                }
                Intent intent = new Intent();
                // Only source values 1 and 3 pick an action and target package; for any other
                // value the intent carries neither.
                if (source == 1) {
                    intent.setAction("com.sobey.kanqingdao.auth").setPackage("com.sobey.kanqingdao");
                } else if (source == 3) {
                    intent.setAction("net.bontec.wxqd.activity.auth").setPackage("net.bontec.wxqd.activity");
                }
                intent.putExtra("authUserId", String.valueOf(userInfo.getId()));
                intent.putExtra("authQtvUserId", userInfo.getQtvUserId());
                intent.putExtra("authProductId", "2");
                intent.putExtra("authToken", userInfo.getToken());
                intent.putExtra("authFromSource", "HMAPP");
                sendBroadcast(intent);
                finish();
            }
        });

    }


    private void initData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // The URI's source query parameter is only logged; the field used elsewhere comes from the
        // int extra, which is -1 when absent.
        if (uri != null) {
            String source = uri.getQueryParameter("source");
            Log.e("Uri", uri.toString() + " source：" + source);
        }
        source = intent.getIntExtra("source", -1);
        Log.e("getIntExtra", "source：" + source);
        //登录结果回调
        TrafficRadioApplication.onLoginInterface = (success, msg) -> {
            if (!success) return;
            setData();
        };
        //同步登录
        UserInfo.isSyncLogin(this);
    }

    private void setData() {
        //加载头像
        userInfo = UserInfo.instance(this).load();
        GlideUtils.loadPic(this, userInfo.getHeadPic(), ivHead);
        tvName.setText(userInfo.getNickname());
        // Uses the same source mapping as the agree button, so the label matches where the
        // broadcast goes.
        if (source == 1) {
            tvSource.setText("蓝睛 请求授权登录");
            ivSource.setImageResource(R.mipmap.ic_app_lanjing_logo);
        } else if (source == 3) {
            tvSource.setText("爱青岛 请求授权登录");
            ivSource.setImageResource(R.mipmap.ic_aiqingdao_logo);
        }
    }

}
