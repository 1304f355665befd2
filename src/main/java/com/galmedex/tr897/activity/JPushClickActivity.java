/*
 * Handles a tap on a push notification. The payload is read from the intent's data URI or, failing
 * that, from the "JMessageExtra" extra. From the JSON it takes n_extras, then the nested "extras",
 * and turns that into a JPushBean with Gson. If the app has already launched, it jumps straight to
 * the target via rhCardJump; otherwise it starts LoadingActivity with the bean as the "push"
 * extra. A missing or unparsable payload opens MainActivity instead, and the activity always
 * finishes, showing only a blank TextView meanwhile.
 */
package com.galmedex.tr897.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.login.LoadingActivity;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.JPushBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.util.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushClickActivity extends AppCompatActivity {

    private static final String TAG = "JPushClickActivity";
    private TextView mTextView;
    /**
     * Static, so other code can read when the most recent notification tap was handled; it is set
     * at the very start of handling.
     */
    public static long openTimeMills;

    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {
        openTimeMills = System.currentTimeMillis();
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        // The data URI takes precedence; the extra is consulted only when the URI is absent or
        // empty.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.e("data", String.valueOf(data));
        if (TextUtils.isEmpty(data)) {
            finishPage(false);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getString throws JSONException when "n_extras" is missing, which lands in the catch
            // block and falls back to MainActivity.
            String extras = jsonObject.getString(KEY_EXTRAS);
            if (!TextUtils.isEmpty(extras)) {
                // The text of n_extras is parsed again as a JSON object, and its "extras" value,
                // read as a string, is what Gson turns into the bean; a missing "extras" key also
                // ends in the catch block.
                String push = new JSONObject(extras).getString("extras");
                JPushBean jPushBean = GsonUtil.getGson().fromJson(push, JPushBean.class);
                //应用已启动时直接跳转，否则经启动页打开
                if (TrafficRadioApplication.getInstance().isHasLaunched()) {
                    IntentUtil.rhCardJump(this, RHJumpBean.getJumpBean(jPushBean));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push", jPushBean);
                    startActivity(new Intent(this, LoadingActivity.class).putExtras(bundle));
                }

            } else {
                finishPage(false);
                return;
            }
            // Reached only after a jump or a LoadingActivity start, so finishPage(true) just
            // closes this screen without opening MainActivity.
            finishPage(true);
        } catch (JSONException e) {
            e.printStackTrace();
            finishPage(false);
            return;
        }
    }

    public void finishPage(boolean result) {
        if (!result) {
            // Every failure path opens the main screen, so a tap on a bad notification still
            // brings the app up.
            startActivity(new Intent(JPushClickActivity.this, MainActivity.class));
        }
        finish();
    }

    private String getPushSDKName(byte rom) {
        String sdkName;
        // Bytes 1, 2, 3, 4 and 8 map to named push channels; every other value, such as 5 or 0,
        // yields "jpush".
        switch (rom) {
            case 1:
                sdkName = "xiaomi";
                break;
            case 2:
                sdkName = "huawei";
                break;
            case 3:
                sdkName = "meizu";
                break;
            case 4:
                sdkName = "oppo";
                break;
            case 8:
                sdkName = "fcm";
                break;
            default:
                sdkName = "jpush";
        }
        return sdkName;
    }

}
