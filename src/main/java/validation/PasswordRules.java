/*
 * Groups separate password checks that callers combine themselves: allowed length, presence of an
 * uppercase letter, forbidden characters, and a special-character check that defers to the
 * forbidden set. Each method takes any CharSequence and uses patterns compiled once as static
 * fields.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public final class PasswordRules {

    public static final PasswordRules INSTANCE = new PasswordRules();
    public static final int STABLE_COUNT = 8;
    private static final Regex forbiddenCharsPattern = new Regex("[<>;\"'\\\\ ]");
    /**
     * Inclusive bounds: a length of 7 fails, 8 and 50 pass, and 51 fails.
     */
    private static final IntRange lengthRange = new IntRange(8, 50);
    private static final Regex nonAlphanumericPattern = new Regex("[^(a-zA-Z)]");
    private static final Regex uppercasePattern = new Regex("[A-Z]+");

    private PasswordRules() {
    }

    public final boolean containsForbiddenChars(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return forbiddenCharsPattern.containsMatchIn(value);
    }

    public final boolean isLengthValid(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        IntRange range = lengthRange;
        int first = range.getFirst();
        int last = range.getLast();
        int length = value.length();
        return first <= length && length <= last;
    }

    public final boolean containsNonAlphanumeric(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any forbidden character makes this false, so "Passw0rd" gives true but "Pass w0rd",
        // which contains a space, gives false.
        return nonAlphanumericPattern.containsMatchIn(value) && !containsForbiddenChars(value);
    }

    public final boolean containsUppercase(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only ASCII A to Z count, and a single uppercase letter anywhere is enough.
        return uppercasePattern.containsMatchIn(value);
    }
}
