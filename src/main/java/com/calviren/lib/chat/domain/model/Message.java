/*
 * Models a chat message as one of two immutable-identity kinds, Sender and Receiver, which differ
 * only in that Receiver also carries a participant role naming an Agent or a Bot. Both hold a
 * non-null id, a content value that wraps a non-null string as either PlainText or RichText, and a
 * Status chosen from five shared singletons. The one mutable piece of state is the time stamp,
 * which may start as null and can be set or cleared later through its setter. Callers tell the
 * content, role and status variants apart by their class, because variants of the same family hold
 * the same kind of fields.
 */
package com.calviren.lib.chat.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed with no permits clause, so the permitted subclasses are the ones declared in this
 * compilation unit, Receiver and Sender, and a switch over Message can cover both.
 */
public abstract sealed class Message {
    /**
     * PlainText and RichText hold the same single string field, so code that consumes content can
     * tell them apart only by checking which subclass it has.
     */
    public static abstract sealed class MessageContent {

        public static final class PlainText extends MessageContent {
            private final String content;

            public PlainText(String content) {
                // The null check runs before assignment, so getContent never returns null; an
                // empty string is still accepted.
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }

            public final String getContent() {
                return this.content;
            }
        }

        public static final class RichText extends MessageContent {
            private final String content;

            public RichText(String content) {
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }

            public final String getContent() {
                return this.content;
            }
        }

    }

    public static final class Receiver extends Message {
        private final String id;
        private final MessageContent messageContent;
        private final ParticipantRole participantRole;
        private final Status status;
        /**
         * Null means no time is known yet; this is the only non-final field, so it can change
         * after the message is shared.
         */
        private String timeStamp;

        /**
         * Agent and Bot are the two implementations shown, and each holds only a non-null name, so
         * the role kind comes from the class alone.
         */
        public interface ParticipantRole {
            final class Agent implements ParticipantRole {

                private final String name;

                public Agent(String name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.name = name;
                }

                public final String getName() {
                    return this.name;
                }
            }

            final class Bot implements ParticipantRole {

                private final String name;

                public Bot(String name) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.name = name;
                }

                public final String getName() {
                    return this.name;
                }
            }
        }


        // Default-argument constructor: bit 0x10 set means timeStamp was omitted
        public Receiver(String id, ParticipantRole participantRole, MessageContent messageContent, Status status, String timeStamp, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, i = 16 drops whatever timeStamp was passed and stores null, while i = 0
            // keeps it; other bits in i have no effect here.
            this(id, participantRole, messageContent, status, (i & 16) != 0 ? null : timeStamp);
        }

        public Receiver(String id, ParticipantRole participantRole, MessageContent messageContent, Status status, String timeStamp) {
            // All four checks run before any field is assigned, so a null argument leaves no
            // half-built Receiver; timeStamp alone is allowed to be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantRole, "participantRole");
            Intrinsics.checkNotNullParameter(messageContent, "messageContent");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.participantRole = participantRole;
            this.messageContent = messageContent;
            this.status = status;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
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
         * Accepts null, which returns the message to having no time stamp.
         */
        public final void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }

    public static final class Sender extends Message {
        private final String id;
        private final MessageContent messageContent;
        private final Status status;
        private String timeStamp;


        // Default-argument constructor: bit 0x8 set means timeStamp was omitted
        public Sender(String id, MessageContent messageContent, Status status, String timeStamp, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The mask is 8 here rather than 16 because timeStamp is the fourth parameter; i = 8
            // stores null, i = 0 keeps the argument.
            this(id, messageContent, status, (i & 8) != 0 ? null : timeStamp);
        }

        public Sender(String id, MessageContent messageContent, Status status, String timeStamp) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(messageContent, "messageContent");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.messageContent = messageContent;
            this.status = status;
            this.timeStamp = timeStamp;
        }

        public final String getId() {
            return this.id;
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
    }

    /**
     * The private constructor and the nested final subclasses fix the set at five statuses, each
     * with one shared INSTANCE, so identity comparison and instanceof give the same answer.
     */
    public static abstract sealed class Status {
        private Status() {
        }

        public static final class Delivered extends Status {
            public static final Delivered INSTANCE = new Delivered();
            private Delivered() {
            }
        }

        public static final class FailedToSend extends Status {
            public static final FailedToSend INSTANCE = new FailedToSend();
            private FailedToSend() {
            }
        }

        public static final class Read extends Status {
            public static final Read INSTANCE = new Read();
            private Read() {
            }
        }

        public static final class Sending extends Status {
            public static final Sending INSTANCE = new Sending();

            private Sending() {
            }
        }

        public static final class Sent extends Status {
            public final static Sent INSTANCE = new Sent();

            private Sent() {
            }
        }
    }
}
