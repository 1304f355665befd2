/*
 * Edits the signed-in user's personal signature. The initial text comes from the intent extra
 * cgsign. Save sends the trimmed text as novelSign with the user id through
 * UserHelper.editUserInfo. Success shows a message, caches and persists the returned signature,
 * and finishes. Failure shows the server message and keeps the screen open.
 */
package com.galmedex.tr897.activity.myinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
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
 * 个性签名
 */
public class ChangeSignActivity extends BaseActivity {
    private View save, goback;
    /**
     * It is declared as a TextView, so only TextView methods are used on it: setText, and getText
     * to read the input.
     */
    private TextView edit_changesign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sign);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    /**
     * This is called from onCreate after setContentView; before that the lookups would find no
     * views.
     */
    private void initView() {
        goback = findViewById(R.id.goback);
        save = findViewById(R.id.save);
        edit_changesign = findViewById(R.id.edit_changesign);
        // If the cgsign extra is absent, getStringExtra gives null and the field starts empty.
        edit_changesign.setText(getIntent().getStringExtra("cgsign"));
        save.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Leading and trailing spaces are removed with no further checks, so a blank entry
                // is sent as an empty signature.
                String nick = edit_changesign.getText().toString().trim();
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
        params.put("userId", String.valueOf(UserInfo.instance(ChangeSignActivity.this).getId()));
        params.put("novelSign", nick);
        UserHelper.editUserInfo(params, new DataSource.CallTypeBack<UserModel>() {

            @Override
            public void onMsg(int resCode, String msg) {
                // The result code is dropped and the activity stays open for another attempt.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                // Unlike the location and nickname screens, success is reported through
                // showSuccMessage rather than a toast.
                showSuccMessage("修改成功");
                // The signature is read straight from the response's novelSign field and saved
                // before finish, so the persisted copy matches the server.
                UserInfo.instance(ChangeSignActivity.this).setNovelSign(userModel.domain.novelSign);
                UserInfo.instance(ChangeSignActivity.this).save();
                finish();
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
