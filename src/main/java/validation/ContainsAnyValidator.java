/*
 * Validation rule that accepts a string only when it begins with one of a configured list of
 * prefixes, compared case-sensitively.
 */
package validation;

import fieldvalidation.ValidationRule;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContainsAnyValidator implements ValidationRule<String> {
    private final List<String> validPrefixes;

    public ContainsAnyValidator(List<String> validPrefixes) {
        Intrinsics.checkNotNullParameter(validPrefixes, "validPrefixes");
        this.validPrefixes = validPrefixes;
    }

    // True when the value starts with any of the given prefixes.
    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable prefixes = this.validPrefixes;
        // An empty prefix list rejects every value.
        if ((prefixes instanceof Collection) && ((Collection) prefixes).isEmpty()) {
            return false;
        }
        for (Object prefix : prefixes) {
            // ignoreCase is false, so with the prefix "AB" the value "ab12" fails and "AB12"
            // passes; an empty-string prefix would accept any value.
            if (StringsKt.startsWith(value, (String) prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
