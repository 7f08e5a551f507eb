package com.calviren.citylink.features.chat.presentation.model;

import lu.k_2;
import lu.t_2;

/**
 * Every event exposes a String id through getId. The subclasses reach the private constructor
 * through the marker constructor, whose argument is ignored.
 */
public abstract class UiChatEvent {
    public static final int $stable = 0;

    /**
     * The event id is kept separately from the wrapped Message. The Message can be either a
     * Receiver or a Sender.
     */
    public static final class MessageEvent extends UiChatEvent {
        public static final int $stable = 8;
        private final String id;
        private final Message message;

        public MessageEvent(String str, Message message) {
            super(null);
            t_2.g(str, "id");
            t_2.g(message, "message");
            this.id = str;
            this.message = message;
        }

        public final Message getMessage() {
            return this.message;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    /**
     * ParticipantJoined, ParticipantLeft and ParticipantTyping have identical fields. Only the
     * class tells which of them happened.
     */
    public static final class ParticipantJoined extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;
        private final String participantName;

        public ParticipantJoined(String str, String str2) {
            super(null);
            t_2.g(str, "id");
            t_2.g(str2, "participantName");
            this.id = str;
            this.participantName = str2;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    public static final class ParticipantLeft extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;
        private final String participantName;

        public ParticipantLeft(String str, String str2) {
            super(null);
            t_2.g(str, "id");
            t_2.g(str2, "participantName");
            this.id = str;
            this.participantName = str2;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    public static final class ParticipantTyping extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;
        private final String participantName;

        public ParticipantTyping(String str, String str2) {
            super(null);
            t_2.g(str, "id");
            t_2.g(str2, "participantName");
            this.id = str;
            this.participantName = str2;
        }

        public final String getParticipantName() {
            return this.participantName;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    /**
     * SessionEnded carries nothing besides its id.
     */
    public static final class SessionEnded extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;

        public SessionEnded(String str) {
            super(null);
            t_2.g(str, "id");
            this.id = str;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    public UiChatEvent(k_2 marker) {
        this();
    }

    public abstract String getId();

    private UiChatEvent() {
    }
}
