/*
 * Defines the events a chat timeline can hold: a wrapped Message, a participant joining, leaving
 * or typing, and the end of the session. Every subclass stores a non-null id that it returns
 * through the abstract getId, the one member they all share. The three participant events also
 * carry a name. Each constructor rejects null arguments, and every field declared here is final.
 */
package com.calviren.citylink.features.chat.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiChatEvent {
    public static final int $stable = 0;

    public static final class MessageEvent extends UiChatEvent {
        public static final int $stable = 8;
        private final String id;
        /**
         * This holds the same Message object that was passed in, so its time stamp can still be
         * changed through setTimeStamp after the event is built.
         */
        private final Message message;

        public MessageEvent(String id, Message message) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(message, "message");
            this.id = id;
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
     * This class, ParticipantLeft and ParticipantTyping hold the same two strings, so a handler
     * can tell them apart only by their class.
     */
    public static final class ParticipantJoined extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;
        private final String participantName;

        public ParticipantJoined(String id, String participantName) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            this.id = id;
            this.participantName = participantName;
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

        public ParticipantLeft(String id, String participantName) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            this.id = id;
            this.participantName = participantName;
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

        public ParticipantTyping(String id, String participantName) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            this.id = id;
            this.participantName = participantName;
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
     * This event carries only the id and names no participant.
     */
    public static final class SessionEnded extends UiChatEvent {
        public static final int $stable = 0;
        private final String id;

        public SessionEnded(String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }

    /**
     * The marker is ignored. Each nested event passes null here to reach the private constructor.
     */
    public UiChatEvent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * No uniqueness is enforced here. Two events may share an id, and nothing in these classes
     * compares ids.
     */
    public abstract String getId();

    private UiChatEvent() {
    }
}
