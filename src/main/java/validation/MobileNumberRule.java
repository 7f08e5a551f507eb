/*
 * Singleton helper reporting whether a character sequence is exactly 10 characters long and begins
 * with "04"; "0412345678" passes, while "041234567" fails on length.
 */
package validation;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberRule {
    public static final MobileNumberRule INSTANCE = new MobileNumberRule();

    private MobileNumberRule() {
    }

    public final boolean isMobileNumber(CharSequence number) {
        Intrinsics.checkNotNullParameter(number, "number");
        return number.length() == 10 && StringsKt.startsWith(number, "04", false);
    }
}
