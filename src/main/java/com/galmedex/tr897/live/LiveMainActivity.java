/*
 * Lets the user pick one of a fixed set of stream addresses and a landscape or portrait layout,
 * then opens the matching streaming screen. Clicks arrive through one onClick switch. The address
 * row shows a list built from STREAM_URLS, and the two orientation labels set screenType and swap
 * their backgrounds. The start button checks that an address was chosen, asks for audio, camera
 * and storage permission, checks both cameras, and starts LiveLandscapeActivity or
 * LivePortraitActivity with the chosen URL.
 */
package com.galmedex.tr897.live;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Dec 直播页面
 */

public class LiveMainActivity extends AppCompatActivity {

    public static final int DIALOG_REQUEST_CODE = 10010;
    public static final String EXTRA_SELECTED_URL_KEY = "selected_url_key";
    //默认链接
    private static final String[] STREAM_URLS = {
            "rtmp://video-center.alivecdn.com/app/TD1?vhost=stream.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/app/TD2?vhost=stream.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/app/TD3?vhost=stream.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/app/TD4?vhost=stream.example&auth_key=YOUR_AUTH_KEY",
    };

    @BindView(R.id.et_live_name)
    EditText mEtLiveName;

    @BindView(R.id.rl_select_url)
    RelativeLayout mRlSelectUrl;

    @BindView(R.id.tv_live_url)
    TextView mTvLiveUrl;

    @BindView(R.id.tv_landscape)
    TextView tv_landscape;
    @BindView(R.id.tv_portrait)
    TextView tv_portrait;
    @BindView(R.id.rl_url)
    RelativeLayout rl_url;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    //选中的 url
    private StreamUrl mSelectedUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_main);
        ButterKnife.bind(this);
    }

    /**
     * Any value other than 0 leads to the portrait screen when starting.
     */
    private int screenType = 0;//0横屏  1竖屏

    @OnClick({R.id.bt_start_live, R.id.rl_back, R.id.rl_select_url, R.id.tv_landscape, R.id.tv_portrait})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_start_live:
                // mSelectedUrl stays null until an entry is picked in the list from showUrlSelect.
                if (mSelectedUrl == null) {
                    Toast.makeText(this, "链接为空，请重新选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                //动态请求权限
                RxPermissions.AskPermission(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted -> {
                    // A denied result leaves the user on this page with a toast; no stream screen
                    // is started.
                    if (!granted) {
                        Toast.makeText(LiveMainActivity.this, "缺少必要权限!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both cameras must pass whichever orientation is chosen; the front camera is
                    // checked first, so a failure there shows only the front-camera message.
                    if (LiveUtils.checkFrontCamera()) {
                        if (LiveUtils.checkBackCamera()) {

                            if (screenType == 0) {
                                // The URL is read from mSelectedUrl inside the permission
                                // callback, so it is the value at the time the result arrives, not
                                // when the button was tapped.
                                startActivity(LiveLandscapeActivity.getCallingIntent(this, mSelectedUrl.getUrl()));
                            } else {
                                startActivity(LivePortraitActivity.getCallingIntent(this, mSelectedUrl.getUrl()));
                            }
                        } else {
                            Toast.makeText(this, "后置摄像头故障，请重启手机后重试！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "前置摄像头故障，请重启手机后重试！", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.rl_select_url:
                showUrlSelect();
                break;
            case R.id.tv_landscape:
                screenType = 0;
                // The selected orientation label gets the active background and the other gets the
                // gray one; these calls run on every tap, even if that orientation is already
                // selected.
                tv_landscape.setBackgroundResource(R.drawable.btn_start_live_shape);
                tv_portrait.setBackgroundResource(R.drawable.btn_start_live_shape_gray);

                break;
            case R.id.tv_portrait:
                screenType = 1;
                tv_landscape.setBackgroundResource(R.drawable.btn_start_live_shape_gray);
                tv_portrait.setBackgroundResource(R.drawable.btn_start_live_shape);

                break;
        }
    }


    private void showUrlSelect() {
        rl_url.setVisibility(View.VISIBLE);
        List<StreamUrl> data = new ArrayList<>();
        // Names are numbered from 1, so STREAM_URLS[0] is named 链接1 and STREAM_URLS[3] is named
        // 链接4.
        for (int i = 0, len = STREAM_URLS.length; i < len; i++) {
            StreamUrl url = new StreamUrl();
            url.setName("链接" + (i + 1));
            url.setUrl(STREAM_URLS[i]);
            data.add(url);
        }

        // A new layout manager and adapter are set on every call, replacing the previous list.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(new LiveUrlListAdapter(data, streamUrl -> {
            // Picking an entry hides the list, stores the choice, and shows its name in black when
            // it is not null.
            rl_url.setVisibility(View.GONE);
            mSelectedUrl = streamUrl;
            if (mSelectedUrl != null) {
                mTvLiveUrl.setTextColor(getResources().getColor(R.color.black));
                mTvLiveUrl.setText(mSelectedUrl.getName());
            }
        }));
    }


}
