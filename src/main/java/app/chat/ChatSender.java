/*
 * Declares how to send to one chat contact. Factory.create binds a ChatSenderImpl to the caller's
 * CoroutineScope. connect is a suspend function seen from Java, and it yields a StateFlow of
 * SendOutcome values for a contact id. SendOutcome is a closed set of results: four are stateless
 * singletons, and Failure carries a message.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

public interface ChatSender {
    /**
     * Shared factory on the interface, so callers write ChatSender.factory.create(scope) without a
     * constructor.
     */
    Factory factory = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        /**
         * Each call builds a new sender tied to the given scope. A null scope fails the Kotlin
         * null check with an exception before anything is built.
         */
        public final ChatSender create(CoroutineScope scope) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            return new ChatSenderImpl(scope);
        }

        private Factory() {}
    }

    /**
     * A Kotlin suspend function seen from Java: the Continuation is resumed with the flow, and the
     * Object return is either that flow or the coroutine suspension marker.
     */
    Object connect(String contactId, kotlin.coroutines.Continuation<? super StateFlow<? extends SendOutcome>> continuation);

    /**
     * Only the nested subclasses can extend this type. The no-arg constructor is private, and the
     * public one needs a DefaultConstructorMarker, which each subclass passes as null.
     */
    abstract class SendOutcome {
        public SendOutcome(DefaultConstructorMarker marker) {
            this();
        }

        private SendOutcome() {}

        public static final class Pending extends SendOutcome {
            public static final SendOutcome.Pending INSTANCE = new SendOutcome.Pending();

            private Pending() {
                super(null);
            }
        }

        public static final class Sent extends SendOutcome {
            public static final SendOutcome.Sent INSTANCE = new SendOutcome.Sent();

            private Sent() {
                super(null);
            }
        }

        public static final class Cancelled extends SendOutcome {
            public static final SendOutcome.Cancelled INSTANCE = new SendOutcome.Cancelled();

            private Cancelled() {
                super(null);
            }
        }

        public static final class Rejected extends SendOutcome {
            public static final SendOutcome.Rejected INSTANCE = new SendOutcome.Rejected();

            private Rejected() {
                super(null);
            }
        }

        /**
         * This is the only outcome that carries data, and its message is checked non-null at
         * construction.
         */
        public static final class Failure extends SendOutcome {
            private final String message;

            public Failure(String message) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }
}
