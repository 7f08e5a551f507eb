/*
 * Splits the query part of a URL into a map from parameter name to value.
 */
package app.marketing;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlParamDecoder {
    public final Map<String, String> decode(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // eg. url of format .../?utm_source=...&utm_medium=...&utm_campaign=...&utm_content=...

        List<String> listOne = StringsKt.split(url, new String[]{"?"}, false, 0);
        Map<String, String> results = new LinkedHashMap<>();
        // Only the text after the first '?' is read. If the URL contains a second '?', everything
        // after it is dropped.
        if (listOne.size() > 1) {
            List<String> listTwo = StringsKt.split(listOne.get(1), new String[]{"&"}, false, 0);
            for (String pair : listTwo) {
                List<String> resultList = StringsKt.split(pair, new String[]{"="}, false, 0);
                // Pieces without exactly one '=' are skipped, such as "a" or "a=b=c", while "a="
                // keeps an empty value. Values are not URL-decoded, and a repeated key keeps its
                // last value.
                if (resultList.size() == 2) {
                    results.put(resultList.get(0), resultList.get(1));
                }
            }
        }
        return results;
    }
}
