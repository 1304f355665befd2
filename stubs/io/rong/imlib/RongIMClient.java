// Stand-in for Rong IM's client. There is no IM server here: connecting succeeds for any non-empty
// token, chat rooms are joined at once and a message comes in only from a test (what the station's
// console would send to a joined room, `receiveForTest`); the private messages sent keep in memory
// for the run, each conversation with its messages, newest conversation first. Callbacks come on the
// main thread, as the real client gives them.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Set<String> chatRooms = new HashSet<>();
    private static OnReceiveMessageListener receiver;

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /**
     * These enums hold one value each, while the real client's enums have many more codes.
     */
    public enum ErrorCode {
        NOT_IN_CHATROOM
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiver = listener;
    }

    /** A message the station sends to a chat room; it reaches the listener while the room is joined. */
    public static void receiveForTest(String chatRoomId, MessageContent content) {
        onMain(() -> {
            if (receiver != null && INSTANCE.chatRooms.contains(chatRoomId)) {
                receiver.onReceived(Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content), 0);
            }
        });
    }

    public static void connect(String token, ConnectCallback callback) {
        onMain(() -> {
            if (TextUtils.isEmpty(token)) {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                // The token itself comes back as the user id here, whereas the real client reports
                // the id of the user the token was issued for.
                callback.onSuccess(token);
            }
        });
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        chatRooms.add(chatRoomId);
        onMain(callback::onSuccess);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        chatRooms.remove(chatRoomId);
        onMain(callback::onSuccess);
    }

    /** Keeps the message in its conversation, which moves to the top of the list. */
    public synchronized void sendMessage(Message message, String conversationTitle) {
        String key = message.getConversationType().getName() + ":" + message.getTargetId();
        Conversation conversation = conversations.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getTargetId());
            messages.put(key, new ArrayList<>());
        }
        if (!TextUtils.isEmpty(conversationTitle)) conversation.setConversationTitle(conversationTitle);
        conversation.setLatestMessage(message);
        conversations.put(key, conversation);
        messages.get(key).add(message);
    }

    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(type.getName() + ":" + targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
