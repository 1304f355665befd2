// Stand-in for Rong IMKit's conversation list: one row per conversation kept by RongIMClient, newest
// first, with its title and latest text; a tap opens that chat.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {
    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebuilt only on resume, so a new message does not appear while the list is
        // shown; IMKit's list updates as messages arrive.
        rows.removeAllViews();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            TextView row = new TextView(getContext());
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            String title = conversation.getConversationTitle() == null ? conversation.getTargetId() : conversation.getConversationTitle();
            // Casts the latest message to TextMessage, so only text shows; IMKit's list also
            // summarises other kinds.
            TextMessage latest = (TextMessage) conversation.getLatestMessage().getContent();
            row.setText(title + "\n" + latest.getContent());
            row.setOnClickListener(v -> RongIM.getInstance().startPrivateChat(getContext(), conversation.getTargetId(), title));
            rows.addView(row);
        }
        if (rows.getChildCount() == 0) {
            TextView empty = new TextView(getContext());
            empty.setText("暂无会话");
            rows.addView(empty);
        }
    }
}
