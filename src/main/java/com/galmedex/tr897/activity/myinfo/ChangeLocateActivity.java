/*
 * Edits the signed-in user's location. The field is prefilled from the intent extra cglocate. Save
 * sends the trimmed text with the user id through UserHelper.editUserInfo. On success it stores
 * the location the server returned in UserInfo, persists it and closes the screen. On a server
 * message it shows the error and stays open so the user can retry.
 */
package com.galmedex.tr897.activity.myinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <p>
 * 修改所在地
 */
public class ChangeLocateActivity extends BaseActivity {
    private View save, goback;
    private EditText edit_changelocate;

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_locate);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    /**
     * This must run after setContentView in onCreate, because every findViewById here depends on
     * the inflated layout.
     */
    private void initView() {
        goback = findViewById(R.id.goback);
        save = findViewById(R.id.save);
        edit_changelocate = findViewById(R.id.edit_changelocate);
        // If the caller passed no cglocate extra, getStringExtra returns null and the field starts
        // empty.
        edit_changelocate.setText(getIntent().getStringExtra("cglocate"));
        save.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Only surrounding whitespace is removed, with no length or emptiness check. For
                // example, "  Paris " is sent as "Paris", and a blank field is sent as an empty
                // location.
                String nick = edit_changelocate.getText().toString().trim();
                editUserInfo(nick);
            }
        });

        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                finish();
            }
        });
    }

    private void editUserInfo(String nick) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from the shared UserInfo instance and is sent as a decimal string
        // along with the new value.
        params.put("userId", String.valueOf(UserInfo.instance(ChangeLocateActivity.this).getId()));
        params.put("location", nick);
        UserHelper.editUserInfo(params, new DataSource.CallTypeBack<UserModel>() {

            @Override
            public void onMsg(int resCode, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                ToastUtil.showShortToast(ChangeLocateActivity.this, "修改成功");
                // The cached value is taken from the server response, not from the typed text.
                // save() runs after setLocation so the stored copy includes the change, and then
                // the screen closes.
                UserInfo.instance(ChangeLocateActivity.this).setLocation(userModel.domain.getLocation());
                UserInfo.instance(ChangeLocateActivity.this).save();
                finish();
            }
        });
    }
}
