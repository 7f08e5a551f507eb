package app.faq3;

import com.calviren.lib.faq.domain.model.Faqs;

/**
 * fetchFaqs takes a tag and returns the Faqs wrapped in io.reactivex.Single.
 */
public interface FaqRepository {
    io.reactivex.Single<Faqs> fetchFaqs(String tag);
}
