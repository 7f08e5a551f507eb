/*
 * Single shared rule whose isValid returns true exactly when a string begins with "04", compared
 * case-sensitively.
 */
package validation;

import fieldvalidation.ValidationRule;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForbiddenPrefixValidator implements ValidationRule<String> {

    public static final ForbiddenPrefixValidator INSTANCE = new ForbiddenPrefixValidator();
    public static final int STABLE_COUNT = 8;
    /**
     * A fixed list with one entry; any entry added here would also count as a match.
     */
    private static final List<String> forbiddenPrefixes = CollectionsKt.listOf("04");

    private ForbiddenPrefixValidator() {
    }

    // True when the value starts with any of the listed prefixes.
    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable prefixes = forbiddenPrefixes;
        if ((prefixes instanceof Collection) && ((Collection) prefixes).isEmpty()) {
            return false;
        }
        for (Object prefix : prefixes) {
            // Example: "0412345678" returns true at the first prefix, while "4041" and the empty
            // string fall through to false.
            if (StringsKt.startsWith(value, (String) prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
