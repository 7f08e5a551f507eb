package app.di3;

import faq.FaqRepository;

import faqdata.FaqRepositoryImpl;

/**
 * Static factory over bindFaqRepository, and its result passes through is.e_2.e.
 */
public final class FaqRepositoryProvider implements is.c_2<FaqRepository> {
    public static FaqRepository create(AppModule appModule, FaqRepositoryImpl faqRepositoryImpl) {
        return is.e_2.e(appModule.bindFaqRepository(faqRepositoryImpl));
    }
}
