/*
 * Singleton rule accepting any string with at least one character; unlike a blank check, a value
 * of only spaces such as "  " passes.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyRule implements ValidationRule<String> {

    public static final NonEmptyRule INSTANCE = new NonEmptyRule();

    private NonEmptyRule() {
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length() > 0;
    }
}
