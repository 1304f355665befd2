/*
 * Shows the user's friend list in a RecyclerView. A tap on the search bar opens
 * SearchContactsActivity, and the back row closes the screen. onCreate builds the adapter before
 * calling getFriends, whose callback either fills the adapter or shows the empty view; a failure
 * only shows the server message.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.friendcircle.friendlist.ContactAdapter;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's friends (whom they follow) by initial, with the user search above them.
 */
public class ContactsActivity extends BaseActivity {

    private RecyclerView recyContacts;
    private View viewEmpty;
    private ContactAdapter adapter;

    /**
     * Callers need no extras to open this screen.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ContactsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        StatusBarUtil.StatusBarLightMode(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("好友");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Search happens on its own screen; this list is never filtered in place.
        findViewById(R.id.ll_search).setOnClickListener(v -> startActivity(SearchContactsActivity.getCallingIntent(this)));
        viewEmpty = findViewById(R.id.view_empty);
        recyContacts = findViewById(R.id.recy_contacts);
        recyContacts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(this);
        recyContacts.setAdapter(adapter);
        // Called last so the adapter and empty view exist before the callback can touch them.
        getFriends();
    }

    private void getFriends() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "0");
        param.put("page", "1");
        // One request for up to 2000 rows on page 1, so the whole list arrives at once and this
        // screen has no paging.
        param.put("rows", "2000");
        CircleHelper.getMomentFriends(param, new DataSource.CallTypeBack<ContactsListResult>() {
            @Override
            public void onMsg(int code, String msg) {
                // The list and the empty view keep their current state.
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(ContactsListResult data) {
                // Null data, a null result list and an empty list all count as empty.
                boolean empty = data == null || data.getResult() == null || data.getResult().isEmpty();
                viewEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                // When the result is empty, the adapter keeps whatever rows it already had.
                if (!empty) {
                    adapter.setData(data.getResult());
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
