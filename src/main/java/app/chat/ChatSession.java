/*
 * Declares a chat session keyed by contact id. observeState gives a StateFlow of SessionState, and
 * sendMessage takes only the id. SessionState is a closed hierarchy of five singleton states plus
 * TranscriptReceived, which wraps one transcript event. Collectors therefore branch with
 * instanceof checks and can compare the singletons by identity.
 */
package app.chat;

import com.calviren.lib.chat.domain.model.TranscriptEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public interface ChatSession {

    /**
     * A StateFlow always holds a current value and skips a new value equal to the previous one.
     */
    StateFlow<SessionState> observeState(String contactId);

    void sendMessage(String contactId);


    /**
     * Closed to outside subclasses the same way as the sender outcomes: the no-arg constructor is
     * private, and the marker constructor is passed null by each subclass.
     */
    abstract class SessionState {
        public SessionState(DefaultConstructorMarker marker) {
            this();
        }

        private SessionState() {}

        public static final class Idle extends SessionState {
            public static final SessionState.Idle INSTANCE = new SessionState.Idle();

            private Idle() {
                super(null);
            }
        }

        public static final class Connecting extends SessionState {
            public static final SessionState.Connecting INSTANCE = new SessionState.Connecting();

            private Connecting() {
                super(null);
            }
        }

        public static final class Connected extends SessionState {
            public static final SessionState.Connected INSTANCE = new SessionState.Connected();

            private Connected() {
                super(null);
            }
        }

        public static final class Disconnected extends SessionState {
            public static final SessionState.Disconnected INSTANCE = new SessionState.Disconnected();

            private Disconnected() {
                super(null);
            }
        }

        /**
         * It has no equals override, so each new instance counts as a distinct value to a
         * StateFlow, even when it wraps the same event.
         */
        public static final class TranscriptReceived extends SessionState {
            private final TranscriptEvent event;

            public TranscriptReceived(TranscriptEvent event) {
                super(null);
                Intrinsics.checkNotNullParameter(event, "event");
                this.event = event;
            }

            public final TranscriptEvent getEvent() {
                return event;
            }
        }

        public static final class Ended extends SessionState {
            public static final SessionState.Ended INSTANCE = new SessionState.Ended();

            private Ended() {
                super(null);
            }
        }
    }
}
