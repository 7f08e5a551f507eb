/*
 * Binds chat interfaces to what backs them. The repository and start-session methods hand back the
 * injected implementation unchanged, typed as its interface. The transcript source is built by
 * ChatTranscriptSource.FACTORY. The factories in this package call these methods once per get().
 */
package app.chat.di;

import app.chat.data.ChatRepositoryImpl;
import app.chat.repository.ChatSessionRepository;
import app.chat.session.ChatSessionContract;
import app.chat.session.StartChatSessionUseCaseImpl;
import app.chat.transcript.ChatTranscriptSource;

import kotlin.jvm.internal.Intrinsics;

public final class ChatModule {
    public final ChatTranscriptSource provideChatTranscriptSource() {
        // The transcript source comes from the factory on ChatTranscriptSource's FACTORY, not
        // from injection.
        return ChatTranscriptSource.FACTORY.create();
    }

    public final ChatSessionRepository provideChatRepository(ChatRepositoryImpl chatRepositoryImpl) {
        // A missing implementation fails here, with the parameter name, before it is handed out as
        // the interface.
        Intrinsics.checkNotNullParameter(chatRepositoryImpl, "chatRepositoryImpl");
        return chatRepositoryImpl;
    }

    public final ChatSessionContract provideStartChatSessionUseCase(StartChatSessionUseCaseImpl startChatSessionUseCaseImpl) {
        Intrinsics.checkNotNullParameter(startChatSessionUseCaseImpl, "startChatSessionUseCaseImpl");
        return startChatSessionUseCaseImpl;
    }
}
