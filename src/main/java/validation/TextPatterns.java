/*
 * Singleton set of text checks whose patterns are built eagerly when the class loads rather than
 * lazily. It holds a length range plus patterns for upper-case letters, non-letter characters and
 * a set of special characters. Each contains method returns whether its pattern occurs anywhere in
 * the value, while hasValidLength tests the length alone.
 */
package validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class TextPatterns {

    public static final TextPatterns INSTANCE = new TextPatterns();

    /**
     * Inclusive range: 8 and 72 characters pass, while 7 and 73 fail.
     */
    private static final kotlin.ranges.IntRange lengthRange = new kotlin.ranges.IntRange(8, 72);

    private static final Regex upperCaseRegex = new Regex("[A-Z]+");

    private static final Regex nonAlphaRegex = new Regex("[^(a-zA-Z)]");

    /**
     * Matches angle brackets, semicolon, double and single quotes, backslash and space.
     */
    private static final Regex specialCharsRegex = new Regex("[<>;\"'\\\\ ]");
    public static final int SIZE = 8;

    private TextPatterns() {
    }

    public final boolean containsNonAlpha(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return nonAlphaRegex.containsMatchIn(value);
    }

    public final boolean containsSpecialChars(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return specialCharsRegex.containsMatchIn(value);
    }

    public final boolean containsUpperCase(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return upperCaseRegex.containsMatchIn(value);
    }

    public final boolean hasValidLength(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        kotlin.ranges.IntProgression range = lengthRange;
        int first = range.getFirst();
        int last = range.getLast();
        int length = value.length();
        return first <= length && length <= last;
    }
}
