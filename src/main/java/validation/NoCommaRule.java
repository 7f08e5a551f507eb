/*
 * Singleton rule rejecting any string that contains a comma at any position; an empty string has
 * none and passes.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NoCommaRule implements ValidationRule<String> {
    public static final NoCommaRule INSTANCE = new NoCommaRule();

    private NoCommaRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return !StringsKt.contains(value, ',', false);
    }
}
