/*
 * Singleton helper reporting whether a whole character sequence matches Android's EMAIL_ADDRESS
 * pattern; a match on only part of the sequence is not enough.
 */
package validation;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;

public final class EmailChecker {
    public static final EmailChecker INSTANCE = new EmailChecker();

    private EmailChecker() {
    }

    public final boolean isValidEmail(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
