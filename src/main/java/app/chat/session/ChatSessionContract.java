/*
 * Declares the effects a chat session can emit, as a SuspendFunction that takes Unit and produces
 * a ChatSessionEffect. There are three effects: StartChat wraps a non-null StartSession, while
 * NavigateBack and ShowError carry no data and are shared singletons.
 */
package app.chat.session;

import com.calviren.citylink.features.chat.domain.model.StartSession;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Contract whose effects are declared in {@link ChatSessionEffect}; one of them carries the {@link StartSession}.
 */
public interface ChatSessionContract extends SuspendFunction<Unit, ChatSessionContract.ChatSessionEffect>
{
    abstract class ChatSessionEffect
    {
        public static final class StartChat extends ChatSessionEffect
        {
            private final StartSession startSession;

            /**
             * A null startSession throws before the field is set, so getStartSession never returns
             * null.
             */
            public StartChat(StartSession startSession)
            {
                super(null);
                Intrinsics.checkNotNullParameter(startSession, "startSession");
                this.startSession = startSession;
            }

            public final StartSession getStartSession()
            {
                return this.startSession;
            }
        }

        public static final class NavigateBack extends ChatSessionEffect
        {
            /**
             * The constructor is private, so this is the only value; callers can test for this
             * effect by identity as well as by type.
             */
            public static final NavigateBack instance = new NavigateBack();

            private NavigateBack()
            {
                super(null);
            }
        }

        public static final class ShowError extends ChatSessionEffect
        {
            public static final ShowError instance = new ShowError();

            private ShowError()
            {
                super(null);
            }
        }

        private ChatSessionEffect()
        {
        }

        /**
         * Subclasses pass null here to reach the private no-argument constructor; the marker
         * parameter is otherwise unused.
         */
        public ChatSessionEffect(DefaultConstructorMarker $constructor_marker)
        {
            this();
        }
    }
}
