/*
 * Delegates the digits-only check to PatternMatchKt.matchesPattern after a null-parameter check;
 * the accepted pattern is defined there.
 */
package app.validation3;

import app.common2.PatternMatchKt;
import kotlin.jvm.internal.Intrinsics;

public final class DigitsOnlyValidator {
    public static final DigitsOnlyValidator INSTANCE = new DigitsOnlyValidator();

    private DigitsOnlyValidator() {
    }

    public final boolean isDigitsOnly(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return PatternMatchKt.matchesPattern(value);
    }
}
