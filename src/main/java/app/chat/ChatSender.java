package app.chat;

import lu.k_2;
import lu.t_2;

import vu.k0_2;

import yu.i0_2;

/**
 * create() makes a new ChatSenderImpl bound to the given scope on every call.
 */
public interface ChatSender {
    Factory factory = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        public final ChatSender create(k0_2 scope) {
            t_2.g(scope, "scope");
            return new ChatSenderImpl(scope);
        }

        private Factory() {}
    }

    /**
     * The result wraps SendOutcome values for the contact rather than one final outcome.
     */
    Object connect(String contactId, cu.d_2<? super i0_2<? extends SendOutcome>> continuation);

    /**
     * Closed set of send outcomes: the private constructor keeps subclasses here. Only Failure
     * carries data, its message; the others are singletons compared by identity.
     */
    abstract class SendOutcome {
        public SendOutcome(k_2 marker) {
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

        public static final class Failure extends SendOutcome {
            private final String message;

            public Failure(String message) {
                super(null);
                t_2.g(message, "message");
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }
}
