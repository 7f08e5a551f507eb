/*
 * Defines how callers reach a chat session: they get an implementation from FACTORY.create(), pass
 * a customer to observeTranscript to receive a StateFlow of ChatState values, and post text with
 * sendMessage. ChatState is a closed set of states: four stateless singletons for connection
 * status, and EventsState, which carries a list of transcript events.
 */
package app.chat.transcript;

import com.calviren.lib.chat.domain.model.TranscriptEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Facade interface for chat functionality.
 */
public interface ChatTranscriptSource {

    /**
     * Observe chat state and transcript events
     * @return flow of ChatState
     */
    StateFlow<ChatState> observeTranscript(String customer);

    /**
     * Send a message to chat
     */
    void sendMessage(String message);


    abstract class ChatState {

        /**
         * The private constructor means only the classes nested in this interface can extend
         * ChatState, so the set of states stays fixed.
         */
        private ChatState() {
        }

        public static final class IdleState extends ChatState {
            public static final IdleState INSTANCE = new IdleState();
            private IdleState() {
            }
        }

        public static final class ConnectingState extends ChatState {
             public static final ConnectingState INSTANCE = new ConnectingState();
            private ConnectingState() {
            }
        }

        public static final class ConnectedState extends ChatState {
            public static final ConnectedState INSTANCE = new ConnectedState();
            private ConnectedState() {
            }
        }

        public static final class ClosedState extends ChatState {
            public static final ClosedState INSTANCE = new ClosedState();
            private ClosedState() {}
        }

        public static final class EventsState extends ChatState {

            public EventsState(List<? extends TranscriptEvent> events) {
                // A null list fails here rather than when getEvents is read later.
                Intrinsics.checkNotNullParameter(events, "events");
                // The caller's list is stored by reference. The cast only widens the wildcard
                // type, so no elements are checked.
                this.events = (List<TranscriptEvent>) events;
            }

            public final List<TranscriptEvent> getEvents() {
                return events;
            }

            private final List<TranscriptEvent> events;
        }

    }

    final class ChatSourceProvider {

        static final ChatSourceProvider INSTANCE = new ChatSourceProvider();

        private ChatSourceProvider() { }

        public final ChatTranscriptSource create() {
            // Each call builds a separate instance, and no instance is cached or shared.
            return new ChatComponentImpl();
        }
    }


    /**
     * Callers reach create() through this constant instead of the private provider constructor.
     */
    ChatTranscriptSource.ChatSourceProvider FACTORY = ChatSourceProvider.INSTANCE;
}
