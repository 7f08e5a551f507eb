/*
 * Converts a Faqs result into a map of its categories keyed by name, and serves as the map step in
 * FaqService.fetchAll through its shared instance.
 */
package faq;

import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.faq.domain.model.Faqs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

final class FaqsToCategoryMap extends Lambda<Map<String, ? extends FaqCategory>> implements Function1<Faqs, Map<String, ? extends FaqCategory>> {
    public static final FaqsToCategoryMap instance = new FaqsToCategoryMap();

    // Indexes the categories by their name, keeping their order.
    @Override
    public final Map<String, FaqCategory> invoke(Faqs faqs) {
        Intrinsics.checkNotNullParameter(faqs, "faqs");
        Iterable<FaqCategory> categories = (Iterable) faqs.getCategories();
        // The size is the category count, or 10 if the categories are not a Collection, scaled for
        // the load factor and raised to at least 16. For example, 3 categories give 5, which
        // becomes 16, while 30 give 41.
        LinkedHashMap destination = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10)), 16));
        for (FaqCategory faqCategory : categories) {
            // If two categories share a name, the later one replaces the value, but the key keeps
            // its first position.
            destination.put(faqCategory.getName(), faqCategory);
        }
        return destination;
    }

    FaqsToCategoryMap() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }
}
