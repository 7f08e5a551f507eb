/*
 * Generic collection helpers: joining a map's keys into text with each key formatted alongside its
 * value, checking whether every list item agrees on a set of selected properties, and counting
 * items per selected key, each in one pass over its input.
 */
package viewutil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionUtils {

    /**
     * Joins a map keys to a string, given a string formatter
     */
    public static final <K, V> String joinMapKeys(final Map<K, ? extends V> map, CharSequence separator, final Function2<? super K, ? super V, String> stringFormatter) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(stringFormatter, "stringFormatter");
        // Each key is formatted together with its value; MapsKt.getValue would throw for an absent
        // key, but the keys come from the same map.
        final class KeyFormatter extends Lambda<CharSequence> implements Function1<K, CharSequence> {
            KeyFormatter() {
                super(1);
            }

            @Override
            public final CharSequence invoke(K it) {
                return stringFormatter.invoke(it, MapsKt.getValue(map, it));
            }
        }
        // Limit -1 turns off truncation, and the prefix and postfix are empty; e.g. {a=1, b=2},
        // separator ", " and a formatter k+"="+v give "a=1, b=2", in keySet order.
        return CollectionsKt.joinToString((Iterable) map.keySet(), separator, "", "", -1, "...", new KeyFormatter());
    }

    /**
     * Returns true if all items in [list] have equal values for each property retrieved by the
     * provided [propertySelectors].
     */
    public static final <T, K> boolean allPropertiesEqual(List<? extends T> list, Function1<? super T, ? extends K>... propertySelectors) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(propertySelectors, "propertySelectors");
        // An empty list gives false, while a single item is always equal to itself.
        if (list.size() == 0) {
            return false;
        }
        if (list.size() == 1) {
            return true;
        }
        // The first item's selector results form the reference, each stored at its selector's
        // index.
        List reference = new ArrayList(propertySelectors.length);
        for (Function1<? super T, ? extends K> selector : propertySelectors) {
            reference.add(selector.invoke((T) CollectionsKt.first(list)));
        }
        int count = list.size();
        for (int index = 1; index < count; index++) {
            int itemIndex = 0;
            for (Function1<? super T, ? extends K> selector : propertySelectors) {
                // itemIndex advances in step with the selectors, so each result is compared with
                // the first item's value for the same selector; e.g. items (1,a) and (1,b) pass
                // the first selector and fail the second.
                int itemIndex2 = itemIndex + 1;
                if (!Intrinsics.areEqual(reference.get(itemIndex), selector.invoke(list.get(index)))) {
                    return false;
                }
                itemIndex = itemIndex2;
            }
        }
        return true;
    }

    /**
     * Group by key, counting number of items for specific keys.
     */
    public static final <T, K> Map<K, Integer> countByKey(List<? extends T> list, Function1<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        // LinkedHashMap keeps keys in order of first appearance; e.g. keys b, a, b give {b=2,
        // a=1}.
        Map counts = new LinkedHashMap();
        for (T t : list) {
            K key = keySelector.invoke(t);
            Object obj = counts.get(key);
            if (obj == null) {
                obj = Integer.valueOf(0);
                counts.put(key, obj);
            }
            int i = ((Number) obj).intValue() + 1;
            counts.put(key, Integer.valueOf(i));
        }
        return counts;
    }
}
