/*
 * Lets the user search for other users by name and shows the matches in a list. onCreate inflates
 * the layout and binds the views before initView, because initView uses those bound views.
 * initView loads the current user's id and attaches an editor listener. When the user presses the
 * keyboard's search action or Enter, the listener hides the keyboard and calls searchFriends.
 * searchFriends posts the trimmed text and the user id through CircleHelper. Its callback
 * dismisses the progress dialog and shows either the result list or the empty view.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.adapter.SearchFriendsAdapter;
import com.galmedex.tr897.data.SearchContactsResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class SearchContactsActivity extends BaseActivity {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.recy_friends)
    RecyclerView recyFriends;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;
    @BindView(R.id.view_empty)
    AutoLinearLayout viewEmpty;
    /**
     * Created in initView and reused for every search, so each new result replaces the list
     * through setData.
     */
    private SearchFriendsAdapter adapter;
    /**
     * Cached once in initView as the string form of the stored user id, and sent with every
     * search.
     */
    private String userId;


    /**
     * Builds an explicit intent with no extras, so this screen needs no input from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SearchContactsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friends);
        // Must come after setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,true);

        initView();
    }

    private void initView() {
        // load is called before getId, so the id that is read comes after the stored user info is
        // loaded.
        UserInfo.instance(this).load();
        userId = String.valueOf(UserInfo.instance(this).getId());
        recyFriends.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchFriendsAdapter(this);
        recyFriends.setAdapter(adapter);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions may arrive with a null KeyEvent, hence the null check before reading the
            // key code; either trigger runs the same search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                searchFriends();
                // Returning true consumes the action, while false leaves any other key to default
                // handling.
                return true;
            }
            return false;
        });
    }

    private void searchFriends() {
        // Trimming makes whitespace-only input count as empty, for example "   " becomes "" and
        // only shows the toast without sending a request.
        String etString = etSearch.getText().toString().trim();
        if (etString.isEmpty()) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed in both callback paths, onMsg and onSuccess.
        ProgressDialog.instance(this).show();
        Map<String, String> body = new HashMap<>();
        body.put("userId", userId);
        body.put("nikeName", etString);
        // The request body carries the user id, the search text under the key nikeName and a fixed
        // type of "0".
        body.put("type", "0");
        CircleHelper.searchFriends(body, new DataSource.CallTypeBack<SearchContactsResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // Only closes the dialog, so the list and empty views keep whatever the previous
                // search left.
                ProgressDialog.dismiss();
            }

            @Override
            public void onSuccess(SearchContactsResult searchContactsResult) {
                ProgressDialog.dismiss();
                // A null result leaves both views unchanged.
                if (null == searchContactsResult) {
                    return;
                }
                if (searchContactsResult.getResult().size() > 0) {
                    recyFriends.setVisibility(View.VISIBLE);
                    viewEmpty.setVisibility(View.GONE);
                    adapter.setData(searchContactsResult.getResult());
                } else {
                    recyFriends.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public View getRootView() {
        // Returns null, so this screen supplies no view through this method.
        return null;
    }

    @OnClick(R.id.txt_cancel)
    public void onViewClicked() {
        // The cancel text leaves the screen through the normal back handling.
        onBackPressed();
    }
}
