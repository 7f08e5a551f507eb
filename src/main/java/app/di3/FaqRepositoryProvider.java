package app.di3;

import faq.FaqRepository;

import faqdata.FaqRepositoryImpl;

/**
 * Static factory over bindFaqRepository, and its result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class FaqRepositoryProvider implements dagger.internal.Factory<FaqRepository> {
    public static FaqRepository create(AppModule appModule, FaqRepositoryImpl faqRepositoryImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindFaqRepository(faqRepositoryImpl));
    }
}
