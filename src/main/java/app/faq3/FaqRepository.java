package app.faq3;

import com.calviren.lib.faq.domain.model.Faqs;

/**
 * fetchFaqs takes a tag and returns the Faqs wrapped in ts.y_2.
 */
public interface FaqRepository {
    ts.y_2<Faqs> fetchFaqs(String tag);
}
