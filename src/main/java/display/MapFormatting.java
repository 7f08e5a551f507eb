package display;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Joins the entries of a map into one string, each entry formatted from its key and value.
 */
public final class MapFormatting {

    private MapFormatting() {
    }

    public static <K, V> String joinToString(Map<K, V> map, CharSequence separator, Function2<? super K, ? super V, ? extends CharSequence> transform) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform.invoke(entry.getKey(), entry.getValue()));
        }
        return builder.toString();
    }
}
