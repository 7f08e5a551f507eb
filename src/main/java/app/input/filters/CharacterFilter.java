/*
 * An Android InputFilter that keeps ASCII letters, any digits, space characters when allowed, and
 * whatever getSpecialCharacters returns, then upper-cases the result if asked. filter either edits
 * a SpannableStringBuilder source in place or copies the allowed characters into a new string, and
 * returns a String in both cases. Subclasses widen the allowed set by overriding
 * getSpecialCharacters; the base class returns an empty array.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public class CharacterFilter implements InputFilter {

    private static final ConstructorMarker companion = new ConstructorMarker(null);

    public static final int DEFAULT_MAX_LENGTH = 8;
    private final boolean uppercase;
    private final boolean allowSpaces;

    private final Character[] specialCharacters;

    public CharacterFilter(boolean uppercase, boolean allowSpaces) {
        this.uppercase = uppercase;
        this.allowSpaces = allowSpaces;
        // Empty, so this class alone admits no punctuation. SpecialCharacterFilter overrides the
        // getter rather than changing this field.
        this.specialCharacters = new Character[0];
    }

    // Letters, digits, optional spaces and the special characters pass the filter.
    private final boolean isAllowedChar(char c, boolean allowSpace) {
        // Character.isDigit accepts any Unicode decimal digit, such as Arabic-Indic digits, while
        // isLetter accepts only ASCII letters.
        if (isLetter(c) || Character.isDigit(c)) {
            return true;
        }
        // isSpaceChar accepts Unicode space, line and paragraph separators, but not tab or
        // newline.
        if (allowSpace && Character.isSpaceChar(c)) {
            return true;
        }
        return ArraysKt.contains(getSpecialCharacters(), Character.valueOf(c));
    }

    @Override 
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String filtered;
        if (source instanceof SpannableStringBuilder) {
            // Walking from end-1 down to start means each delete shifts only characters already
            // checked. For example, source "a!b" with start 0 and end 3 deletes '!' at 1 and
            // leaves "ab".
            for (int index = end - 1; start <= index; index--) {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) source;
                if (!isAllowedChar(spannableStringBuilder.charAt(index), this.allowSpaces)) {
                    spannableStringBuilder.delete(index, index + 1);
                }
                if (index == start) {
                    break;
                }
            }
            // Returns the whole edited source text, not just the start to end range.
            filtered = source.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            for (int index = start; index < end; index++) {
                Intrinsics.checkNotNull(source);
                char charAt = source.charAt(index);
                if (isAllowedChar(charAt, this.allowSpaces)) {
                    builder.append(charAt);
                }
            }
            filtered = builder.toString();
            Intrinsics.checkNotNullExpressionValue(filtered, "{\n            val filter…lder.toString()\n        }");
        }
        if (this.uppercase) {
            // Locale.ROOT keeps the result free of locale-specific case rules, such as the Turkish
            // dotted i.
            String upperCase = filtered.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            filtered = upperCase;
        }
        return filtered;
    }

    // ASCII A-Z or a-z.
    private final boolean isLetter(int c) {
        // 65 to 90 is 'A' to 'Z' and 97 to 122 is 'a' to 'z', so accented letters are rejected.
        return (65 <= c && c < 91) || (97 <= c && c < 123);
    }

    protected Character[] getSpecialCharacters() {
        return this.specialCharacters;
    }

    private static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }

        private ConstructorMarker() {
        }
    }
}
