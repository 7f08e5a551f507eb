/*
 * Supplies ChatTranscriptSource through ChatModule.provideChatTranscriptSource. Each get() calls
 * the module again and caches nothing. checkNotNullFromProvides turns a null result into an
 * exception instead of injecting null.
 */
package app.chat.di;

import app.chat.transcript.ChatTranscriptSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGatewayFactory implements Factory<ChatTranscriptSource> {
    /**
     * Static so the value can be built from a module without creating this factory; get() routes
     * through it too.
     */
    public static ChatTranscriptSource create(ChatModule chatModule) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideChatTranscriptSource());
    }

    private final ChatModule chatModule;

    public ChatGatewayFactory(ChatModule chatModule) {
        this.chatModule = chatModule;
    }

    @Override
    public ChatTranscriptSource get() {
        return create(chatModule);
    }
}
