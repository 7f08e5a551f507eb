/*
 * Models one chat message. A Message is either a Receiver, which also carries a ParticipantRole
 * (an Agent or a Bot, each with a name), or a Sender, which has none. Both hold a MessageContent,
 * either PlainText or RichText around a string, and a Status, one of five singleton objects. Role,
 * content and status are final. The time stamp is the one field that can be set after
 * construction, so it can be filled in later on the same object.
 */
package com.calviren.citylink.features.chat.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interface declares no methods, so a caller must check for Receiver or Sender before it can
 * reach content, status or time stamp.
 */
public interface Message {

    public static final class Receiver implements Message {
        public static final int $stable = 8;
        private final ParticipantRole participantRole;
        private final MessageContent messageContent;
        private final Status status;
        /**
         * This is the only mutable field, and it is nullable. Every holder of the same Receiver
         * sees a change made through setTimeStamp.
         */
        private String timeStamp;

        /**
         * Agent and Bot hold the same data, a single name. Only their class tells them apart.
         */
        public interface ParticipantRole {

            public static final class Agent implements ParticipantRole {
                public static final int $stable = 0;
                private final String name;

                /**
                 * Only null is rejected, so an empty name is stored as given.
                 */
                public Agent(String name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.name = name;
                }

                @Override
                public String getName() {
                    return this.name;
                }
            }

            public static final class Bot implements ParticipantRole {
                public static final int $stable = 0;
                private final String name;

                public Bot(String name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.name = name;
                }

                @Override
                public String getName() {
                    return this.name;
                }
            }

            String getName();
        }

        /**
         * The time stamp is the one argument that is stored without a Intrinsics.checkNotNullParameter call. Null here means
         * no time stamp yet.
         */
        public Receiver(ParticipantRole participantRole, MessageContent messageContent, Status status, String timeStamp) {
            Intrinsics.checkNotNullParameter(participantRole, "participantRole");
            Intrinsics.checkNotNullParameter(messageContent, "messageContent");
            Intrinsics.checkNotNullParameter(status, "status");
            this.participantRole = participantRole;
            this.messageContent = messageContent;
            this.status = status;
            this.timeStamp = timeStamp;
        }

        public final MessageContent getMessageContent() {
            return this.messageContent;
        }

        public final ParticipantRole getParticipantRole() {
            return this.participantRole;
        }

        public final Status getStatus() {
            return this.status;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }

        /**
         * No null check is made here, so passing null clears a time stamp that was already set.
         */
        public final void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        // Default-argument constructor: bit 8 of the mask leaves the time stamp null.
        public Receiver(ParticipantRole participantRole, MessageContent messageContent, Status status, String timeStamp, int mask, DefaultConstructorMarker marker) {
            // Only the 8 bit matters. For example, mask 12 gives 12 & 8 = 8, so the time stamp
            // becomes null whatever was passed, while mask 7 gives 0 and keeps the argument.
            this(participantRole, messageContent, status, (mask & 8) != 0 ? null : timeStamp);
        }
    }

    public static final class Sender implements Message {
        public static final int $stable = 8;
        private final MessageContent messageContent;
        private final Status status;
        /**
         * This field is mutable and nullable, as in Receiver. A Sender has no participant role
         * field.
         */
        private String timeStamp;

        /**
         * The time stamp is stored unchecked and may be null. Content and status must be non-null.
         */
        public Sender(MessageContent messageContent, Status status, String timeStamp) {
            Intrinsics.checkNotNullParameter(messageContent, "messageContent");
            Intrinsics.checkNotNullParameter(status, "status");
            this.messageContent = messageContent;
            this.status = status;
            this.timeStamp = timeStamp;
        }

        public final MessageContent getMessageContent() {
            return this.messageContent;
        }

        public final Status getStatus() {
            return this.status;
        }

        public final String getTimeStamp() {
            return this.timeStamp;
        }

        public final void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        // Default-argument constructor: bit 4 of the mask leaves the time stamp null.
        public Sender(MessageContent messageContent, Status status, String timeStamp, int mask, DefaultConstructorMarker marker) {
            // For example, mask 6 gives 6 & 4 = 4, so the time stamp is null. Mask 3 gives 0, so
            // the passed value is kept.
            this(messageContent, status, (mask & 4) != 0 ? null : timeStamp);
        }
    }

    /**
     * Each status is a nested subclass with a private constructor and one static INSTANCE. That
     * allows one object per status, so comparing with == or instanceof gives the same answer.
     */
    public static abstract class Status {
        public static final int $stable = 0;

        public static final class Delivered extends Status {
            public static final int $stable = 0;
            public static final Delivered INSTANCE = new Delivered();

            private Delivered() {
                super(null);
            }
        }

        public static final class FailedToSend extends Status {
            public static final int $stable = 0;
            public static final FailedToSend INSTANCE = new FailedToSend();

            private FailedToSend() {
                super(null);
            }
        }

        public static final class Read extends Status {
            public static final int $stable = 0;
            public static final Read INSTANCE = new Read();

            private Read() {
                super(null);
            }
        }

        public static final class Sending extends Status {
            public static final int $stable = 0;
            public static final Sending INSTANCE = new Sending();

            private Sending() {
                super(null);
            }
        }

        public static final class Sent extends Status {
            public static final int $stable = 0;
            public static final Sent INSTANCE = new Sent();

            private Sent() {
                super(null);
            }
        }

        private Status() {
        }

        /**
         * The marker argument is ignored and the private constructor runs. The nested statuses
         * reach it by passing null.
         */
        public Status(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Nothing in this type parses or checks the string. PlainText and RichText differ only by
     * class.
     */
    public static abstract class MessageContent {
        public static final int $stable = 0;

        public static final class PlainText extends MessageContent {
            public static final int $stable = 0;
            private final String content;

            public PlainText(String content) {
                // The marker passed up is null and unused. The content check then rejects a null
                // string before it is stored.
                super(null);
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }

            public final String getContent() {
                return this.content;
            }
        }

        public static final class RichText extends MessageContent {
            public static final int $stable = 0;
            private final String content;

            public RichText(String content) {
                super(null);
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }

            public final String getContent() {
                return this.content;
            }
        }

        private MessageContent() {
        }

        public MessageContent(DefaultConstructorMarker marker) {
            this();
        }
    }
}
