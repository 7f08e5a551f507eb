/*
 * Provides ChatSessionContract: get() takes a StartChatSessionUseCaseImpl from its provider and
 * hands it to ChatModule.provideStartChatSessionUseCase. That method returns the same object as
 * the contract. A null from the module raises an exception rather than being injected.
 */
package app.chat.di;

import app.chat.session.ChatSessionContract;
import app.chat.session.StartChatSessionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartChatSessionUseCaseFactory implements Factory<ChatSessionContract> {
    public static ChatSessionContract create(ChatModule chatModule, StartChatSessionUseCaseImpl startChatSessionUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideStartChatSessionUseCase(startChatSessionUseCaseImpl));
    }

    private final ChatModule chatModule;
    /**
     * Asked for on each get(), not at construction, so building this factory creates no use case.
     */
    private final javax.inject.Provider<StartChatSessionUseCaseImpl> startChatSessionUseCaseImpl;

    public StartChatSessionUseCaseFactory(ChatModule chatModule, javax.inject.Provider<StartChatSessionUseCaseImpl> startChatSessionUseCaseImpl) {
        this.chatModule = chatModule;
        this.startChatSessionUseCaseImpl = startChatSessionUseCaseImpl;
    }

    @Override
    public ChatSessionContract get() {
        // The implementation is fetched before the module is called, so a failure in building it
        // surfaces here.
        return create(chatModule, startChatSessionUseCaseImpl.get());
    }
}
