/*
 * Checks a code string for blankness, digits only and length. The digit and length checks run on
 * Strings.normalize of the input, while the blank check runs on the raw value.
 */
package app.validation3;

import app.ui.keyboard.Strings;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class CodeValidator {
    public static final int MAX_LENGTH;
    public static final CodeValidator INSTANCE = new CodeValidator();
    private static final IntRange lengthRange;

    static {
        MAX_LENGTH = 8;
        // The range is inclusive, so lengths 5 through 10 pass: 4 fails and 10 passes.
        lengthRange = new IntRange(5, 10);
    }

    private CodeValidator() {
    }

    public final boolean isBlank(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringsKt.isBlank(value);
    }

    public final boolean isDigitsOnly(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharSequence normalize = Strings.normalize(value);
        boolean all = true;
        int index = 0;
        while (true) {
            // Stops at the first non-digit, and an empty normalized value returns true.
            // Character.isDigit also accepts non-ASCII Unicode digits.
            if (index < normalize.length()) {
                if (!Character.isDigit(normalize.charAt(index))) {
                    all = false;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        return all;
    }

    public final boolean isLengthInRange(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        IntProgression intProgression = lengthRange;
        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        // Length is taken from the normalized value, not the raw input.
        int length = Strings.normalize(value).length();
        return first <= length && length <= last;
    }
}
