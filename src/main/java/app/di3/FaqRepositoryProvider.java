/*
 * Exposes FaqRepositoryImpl as the FaqRepository interface by routing it through
 * AppModule.bindFaqRepository.
 */
package app.di3;

import app.faq3.FaqRepository;

import app.faq3.data.FaqRepositoryImpl;

/**
 * Static factory over bindFaqRepository, and its result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class FaqRepositoryProvider implements dagger.internal.Factory<FaqRepository> {
    public static FaqRepository create(AppModule appModule, FaqRepositoryImpl faqRepositoryImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindFaqRepository(faqRepositoryImpl));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<FaqRepositoryImpl> faqRepositoryImplProvider;

    public FaqRepositoryProvider(AppModule appModule, javax.inject.Provider<FaqRepositoryImpl> faqRepositoryImplProvider) {
        this.appModule = appModule;
        this.faqRepositoryImplProvider = faqRepositoryImplProvider;
    }

    @Override
    public FaqRepository get() {
        // The implementation comes from its provider on every call, so whether callers share one
        // repository depends on that provider and on bindFaqRepository, not on this class.
        return create(appModule, faqRepositoryImplProvider.get());
    }
}
