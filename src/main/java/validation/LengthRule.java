/*
 * Accepts a string only when its length equals the fixed length given at construction; with a
 * length of 0, only the empty string passes.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class LengthRule implements ValidationRule<String> {
    private final int length;

    public LengthRule(int length) {
        this.length = length;
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length() == this.length;
    }
}
