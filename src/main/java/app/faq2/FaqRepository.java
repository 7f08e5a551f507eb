/*
 * Loads FAQ data for a state. It asks FaqService for the raw categories response as a Single and
 * converts the emitted value into the Faqs domain model through FaqDataMapper. Callers of the
 * loader receive the mapped Single.
 */
package app.faq2;

import com.calviren.lib.faq.data.api.model.FaqCategoriesResponse;
import com.calviren.lib.faq.domain.model.Faqs;

import app.faq.FaqService;
import app.faq.domain.FaqLoader;
import app.faq.mapping.FaqDataMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class FaqRepository implements FaqLoader {
    private final FaqService faqService;

    public FaqRepository(FaqService faqService) {
        Intrinsics.checkNotNullParameter(faqService, "faqService");
        this.faqService = faqService;
    }

    /**
     * Bridge between the lambda and the Function1: checks that the function is non-null, invokes
     * it, and casts the result to Faqs.
     */
    private static final Faqs map$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Faqs) tmp0.invoke(p0);
    }

    /**
     * The state must be non-null. The result is the service's Single with A applied to a fresh
     * mapper, so mapping runs per element that Single delivers.
     */
    @Override
    public Single<Faqs> fetchFaqs(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Single<FaqCategoriesResponse> faqDataForState = this.faqService.fetchFaqCategories(state);
        // A new wrapper is created on each call; each one wraps the shared FaqDataMapper.INSTANCE.
        final FaqMapperFunction faqMapperFunction = new FaqMapperFunction(FaqDataMapper.INSTANCE);
        Single mapped = faqDataForState.A(p0 -> FaqRepository.map$lambda$0(faqMapperFunction, p0));

        Intrinsics.checkNotNullExpressionValue(mapped, "faqService.getFaqDataFor… .map(FaqDataMapper::map)");
        return mapped;
    }
}
