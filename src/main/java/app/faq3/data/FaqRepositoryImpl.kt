package app.faq3.data

import app.faq.FaqService
import app.faq.mapping.FaqMapper
import app.faq3.FaqRepository
import com.calviren.lib.faq.domain.model.Faqs
import io.reactivex.Single

/**
 * Reads the FAQ categories for the given state and maps them to the domain Faqs.
 */
class FaqRepositoryImpl(
    private val faqService: FaqService
) : FaqRepository {

    override fun fetchFaqs(tag: String): Single<Faqs> =
        faqService.fetchFaqCategories(tag).map(FaqMapper.INSTANCE::mapFaqs)
}
