/*
 * Offers a blank check on the raw value and an exact-length check on the normalized value.
 */
package app.validation3;

import app.ui.keyboard.Strings;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SixDigitValidator {
    public static final SixDigitValidator INSTANCE = new SixDigitValidator();

    private SixDigitValidator() {
    }

    public final boolean isBlank(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringsKt.isBlank(value);
    }

    public final boolean isSixCharacters(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the length is checked, so any six normalized characters pass.
        return Strings.normalize(value).length() == 6;
    }
}
