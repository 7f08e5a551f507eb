/*
 * Singleton rule rejecting strings that are empty or made only of whitespace, using Kotlin's
 * isBlank; " a " passes and "   " fails.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotBlankRule implements ValidationRule<String> {
    public static final NotBlankRule INSTANCE = new NotBlankRule();

    private NotBlankRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return !StringsKt.isBlank(value);
    }
}
