/*
 * Edits the signed-in user's nickname. The text field starts from the intent extra cgnickname.
 * Save trims the input and sends it as the nickname parameter together with the user id. A
 * successful reply updates and persists the cached nickname, then finishes the activity. A failure
 * message keeps the screen open.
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
 * 修改昵称
 */
public class ChangeNickNameActivity extends BaseActivity {
    private View save, goback;
    private EditText edit_changenickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick_name);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    /**
     * This must follow setContentView, since every view lookup reads the layout set in onCreate.
     */
    private void initView() {
        goback = findViewById(R.id.goback);
        save = findViewById(R.id.save);
        edit_changenickname = findViewById(R.id.edit_changenickname);
        // A missing cgnickname extra yields null, so the field starts blank.
        edit_changenickname.setText(getIntent().getStringExtra("cgnickname"));
        save.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The text is trimmed but never validated. An all-space entry goes to the server
                // as an empty nickname, and any rejection arrives through onMsg.
                String nick = edit_changenickname.getText().toString().trim();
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

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }


    private void editUserInfo(String nick) {
        Map<String, String> params = new HashMap<>();
        // The request is keyed by the cached user's id, converted to a string because all
        // parameters are strings.
        params.put("userId", String.valueOf(UserInfo.instance(ChangeNickNameActivity.this).getId()));
        params.put("nickname", nick);
        UserHelper.editUserInfo(params, new DataSource.CallTypeBack<UserModel>() {

            @Override
            public void onMsg(int resCode, String msg) {
                // Only the message text is shown; resCode is unused, and the screen stays so the
                // user can edit and retry.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                ToastUtil.showShortToast(ChangeNickNameActivity.this, "修改成功");
                // The nickname written to the cache is the one the server echoed back. It is
                // persisted before finish so later screens read the new value.
                UserInfo.instance(ChangeNickNameActivity.this).setNickname(userModel.domain.getNickname());
                UserInfo.instance(ChangeNickNameActivity.this).save();
                finish();
            }
        });
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }
}
