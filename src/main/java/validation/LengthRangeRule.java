/*
 * Accepts a string whose length, after trimming surrounding whitespace when trimming is enabled,
 * lies within inclusive minimum and maximum bounds.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LengthRangeRule implements ValidationRule<String> {
    private final int maxLength;
    private final int minLength;
    private final boolean trimValue;

    // trimValue defaults to true when bit 4 of the mask is set
    public LengthRangeRule(int minLength, int maxLength, boolean trimValue, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with trimValue false still yields a trimming rule, while mask 0 keeps
        // the flag passed in; the marker argument is ignored.
        this(minLength, maxLength, (mask & 4) != 0 ? true : trimValue);
    }

    public LengthRangeRule(int minLength, int maxLength, boolean trimValue) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.trimValue = trimValue;
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int min = this.minLength;
        int max = this.maxLength;
        // Example with bounds 2..5 and trimming: "  ab  " counts as 2 and passes; without trimming
        // it counts as 6 and fails.
        int length = (this.trimValue ? StringsKt.trim(value).toString() : value).length();
        return min <= length && length <= max;
    }
}
