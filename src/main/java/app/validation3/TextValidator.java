/*
 * Provides a whitespace-only check and a pattern check that defers to
 * PatternMatchKt.matchesPattern, the same call DigitsOnlyValidator uses.
 */
package app.validation3;

import app.common2.PatternMatchKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextValidator {
    public static final TextValidator INSTANCE = new TextValidator();

    private TextValidator() {
    }

    public final boolean isBlank(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // True for an empty value or one made only of whitespace.
        return StringsKt.isBlank(value);
    }

    public final boolean isDigitsOnly(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return PatternMatchKt.matchesPattern(value);
    }
}
