/*
 * Chat message model holding one nested Content with author name, text and an official flag, all
 * read through getters only.
 */
package com.galmedex.tr897.activity.klive.model;

/**
 * A message of the anchor room's chat: its content says who wrote what, and whether the room's
 * staff did.
 */
public class ChatRoomMessage {
    Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        String domainName = "";
        String message = "";
        /**
         * No constructor or setter here assigns this flag, so it stays false unless it is filled
         * some other way.
         */
        boolean official;

        public Content(String domainName, String message) {
            this.domainName = domainName;
            this.message = message;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getMessage() {
            return message;
        }

        public boolean isOfficial() {
            return official;
        }
    }
}
