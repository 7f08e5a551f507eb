/*
 * Declares the low-level chat transport. createConnection exchanges a token for a
 * ParticipantResult, and sendMessage posts a SendRequest and yields a SendResult; both are suspend
 * functions seen from Java. Factory.create returns a new ChatRepositoryImpl on each call. On
 * success the result types wrap the AWS Connect Participant SDK results, and the other cases are
 * singletons, so callers branch with instanceof.
 */
package app.chat;

import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult;
import com.amazonaws.services.connectparticipant.model.SendMessageResult;
import com.calviren.lib.chat.data.model.ContentType;

import kotlin.jvm.internal.Intrinsics;

public interface ChatTransport {
    Factory factory = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {}

        /**
         * Nothing is cached: every call yields a separate transport instance.
         */
        public final ChatTransport create() {
            return new ChatRepositoryImpl();
        }
    }

    /**
     * Immutable message payload. Both fields are checked non-null in the constructor, so neither
     * getter returns null.
     */
    final class SendRequest {
        private final String content;
        private final ContentType contentType;

        public SendRequest(String content, ContentType contentType) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            this.content = content;
            this.contentType = contentType;
        }

        public final String getContent() {
            return content;
        }

        public final ContentType getContentType() {
            return contentType;
        }
    }

    /**
     * Any Java class may implement this interface, so a branch over the four nested types needs a
     * fallback case. Only Connected carries the SDK connection result.
     */
    interface ParticipantResult {
        final class Connected implements ParticipantResult {
            private final CreateParticipantConnectionResult connectionResult;

            public Connected(CreateParticipantConnectionResult connectionResult) {
                Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
                this.connectionResult = connectionResult;
            }

            public final CreateParticipantConnectionResult getConnectionResult() {
                return connectionResult;
            }
        }

        final class Ready implements ParticipantResult {
            public static final ParticipantResult.Ready INSTANCE = new ParticipantResult.Ready();

            private Ready() {}
        }

        final class Failed implements ParticipantResult {
            public static final ParticipantResult.Failed INSTANCE = new ParticipantResult.Failed();

            private Failed() {}
        }

        final class Pending implements ParticipantResult {
            public static final ParticipantResult.Pending INSTANCE = new ParticipantResult.Pending();

            private Pending() {}
        }
    }

    /**
     * Callers tell send outcomes apart by type. Rejected and Pending are singletons and can be
     * compared by identity.
     */
    interface SendResult {
        final class Delivered implements SendResult {
            private final SendMessageResult sendMessageResult;

            public Delivered(SendMessageResult sendMessageResult) {
                Intrinsics.checkNotNullParameter(sendMessageResult, "sendMessageResult");
                this.sendMessageResult = sendMessageResult;
            }
        }

        final class Rejected implements SendResult {
            public static final SendResult.Rejected INSTANCE = new SendResult.Rejected();

            private Rejected() {}
        }

        final class Pending implements SendResult {
            public static final SendResult.Pending INSTANCE = new SendResult.Pending();

            private Pending() {}
        }

    }

    /**
     * Returns either the ParticipantResult or the coroutine suspension marker; in the second case
     * the Continuation receives the result later.
     */
    Object createConnection(String token, kotlin.coroutines.Continuation<? super ParticipantResult> continuation);

    /**
     * Follows the same suspend convention, and resumes with a SendResult for the given request.
     */
    Object sendMessage(
        SendRequest request, kotlin.coroutines.Continuation<? super SendResult> continuation);

}
