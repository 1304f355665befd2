// Stand-in for Rong IM's conversation model: one conversation held in the in-memory store of RongIMClient.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * Only two types here; Rong's ConversationType also has GROUP, SYSTEM and others, each
         * with a numeric getValue().
         */
        PRIVATE("private"), CHATROOM("chatroom");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final String targetId;
    private String conversationTitle;
    private Message latestMessage;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }
}
