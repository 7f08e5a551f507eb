/*
 * Provides ChatSessionRepository: get() first takes a ChatRepositoryImpl from its provider, then
 * passes it through ChatModule.provideChatRepository, which returns that same object typed as the
 * interface.
 */
package app.chat.di;

import app.chat.data.ChatRepositoryImpl;
import app.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRepositoryFactory implements Factory<ChatSessionRepository> {
    public static ChatSessionRepository create(ChatModule chatModule, ChatRepositoryImpl chatRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideChatRepository(chatRepositoryImpl));
    }

    private final ChatModule chatModule;
    /**
     * Kept as a provider, so the implementation is requested only when get() runs, and again on
     * every call.
     */
    private final javax.inject.Provider<ChatRepositoryImpl> chatRepositoryImpl;

    public ChatRepositoryFactory(ChatModule chatModule, javax.inject.Provider<ChatRepositoryImpl> chatRepositoryImpl) {
        this.chatModule = chatModule;
        this.chatRepositoryImpl = chatRepositoryImpl;
    }

    @Override
    public ChatSessionRepository get() {
        return create(chatModule, chatRepositoryImpl.get());
    }
}
