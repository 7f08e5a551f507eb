/*
 * Single shared rule that looks only at the first character; apostrophes later in the value and
 * curly quotes do not affect it.
 */
package validation;

import fieldvalidation.ValidationRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NoApostropheValidator implements ValidationRule<String> {

    public static final NoApostropheValidator INSTANCE = new NoApostropheValidator();

    private NoApostropheValidator() {
    }

    // Valid when the value does not start with an apostrophe.
    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: "O'Neil" and the empty string pass, while "'Neil" fails.
        return !StringsKt.startsWith(value, "'", false);
    }
}
