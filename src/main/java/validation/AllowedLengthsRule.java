/*
 * Accepts a string whose length equals one of the lengths given at construction; with lengths {4,
 * 6}, "1234" passes and "12345" fails, and an empty array rejects every value.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class AllowedLengthsRule implements ValidationRule<String> {

    private final int[] allowedLengths;

    public AllowedLengthsRule(int[] lengths) {
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        this.allowedLengths = lengths;
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return ArraysKt.contains(this.allowedLengths, value.length());
    }
}
