// Stand-in for Rong IMKit's chat view, placed in the conversation screen's layout: it lists the texts
// of the chat named by the screen's rong:// link (targetId, title) and sends the typed text, which
// RongIMClient keeps in memory for the run.
package io.rong.imkit.conversation;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private LinearLayout messageRows;
    private String targetId;
    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri link = requireActivity().getIntent().getData();
        if (link != null) {
            targetId = link.getQueryParameter("targetId");
            title = link.getQueryParameter("title");
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        messageRows = new LinearLayout(inflater.getContext());
        messageRows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageRows);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text) || targetId == null) return;
            Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
            RongIMClient.getInstance().sendMessage(message, title);
            input.setText("");
            showMessages();
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);
        showMessages();
        return root;
    }

    private void showMessages() {
        messageRows.removeAllViews();
        if (targetId == null) return;
        // Always reads the private chat of targetId, whatever type the link's path names, unlike
        // IMKit, which takes the conversation type from the link.
        for (Message message : RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId)) {
            TextView row = new TextView(getContext());
            // Casts each message to TextMessage, so only texts show; IMKit's chat view also shows
            // images, voice and other kinds.
            row.setText(((TextMessage) message.getContent()).getContent());
            messageRows.addView(row);
        }
    }
}
