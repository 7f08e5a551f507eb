/*
 * Single shared rule on straight apostrophes that compares the first and last positions instead of
 * counting them.
 */
package validation;

import fieldvalidation.ValidationRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuoteBalanceValidator implements ValidationRule<String> {

    public static final QuoteBalanceValidator INSTANCE = new QuoteBalanceValidator();

    private QuoteBalanceValidator() {
    }

    // Valid when the value holds at most one apostrophe.
    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty or apostrophe-free value passes at once; in "O'Neil" the first and last index
        // are both 1, so it passes, while "Jo's 'x" gives 2 and 5 and fails.
        if (!StringsKt.contains(value, "'", false) || StringsKt.indexOf(value, "'", 0, false) == StringsKt.lastIndexOf(value, "'", StringsKt.getLastIndex(value), false)) {
            return true;
        }
        return false;
    }
}
