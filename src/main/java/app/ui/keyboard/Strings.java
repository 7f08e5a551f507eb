/*
 * Text helpers for the keyboard UI. Most of them mark every case-insensitive occurrence of a
 * substring in a SpannableString through the shared applyHighlight. They differ only in the span
 * factory they pass: bold, throttled clickable or no-underline. The others are plain string
 * helpers for case conversion, space removal and null handling. The span helpers change and return
 * the same SpannableString they receive.
 */
package app.ui.keyboard;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import java.util.Iterator;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import text.NoUnderlineSpan;
import text.ThrottledClickSpan;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class Strings {
    /**
     * Convenience overload that wraps one style object in a factory that returns that same object
     * on every call.
     */
    private static final SpannableString applyHighlight(SpannableString target, String option, CharacterStyle characterStyle) {
        return applyHighlight(target, option, () -> characterStyle);
    }

    /**
     * Lower-cases both the option and the text in the default locale and searches for the option
     * literally, so characters such as "." or "*" match only themselves. Each match gets a span
     * from a fresh newStyle call, ending at the index just after the match. Example: option "Pay"
     * in "Pay now, pay later" sets spans 0 to 3 and 9 to 12.
     */
    private static SpannableString applyHighlight(SpannableString target, String option, Function0<? extends CharacterStyle> newStyle) {
        Regex pattern = new Regex(option.toLowerCase(), RegexOption.LITERAL);
        String text = target.toString();
        Intrinsics.checkNotNullExpressionValue(text, "target.toString()");
        String lowerText = text.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerText, "this as java.lang.String).toLowerCase()");
        Iterator iterator = pattern.findAll(lowerText, 0).iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            // Skips zero-length matches. An empty option matches at every index with an empty
            // range, such as first 0 and last -1; first is then not below last + 1, so no span is
            // set.
            if (match.getRange().getFirst() < match.getRange().getLast() + 1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at
                // either edge.
                target.setSpan(newStyle.invoke(), match.getRange().getFirst(), match.getRange().getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return target;
    }

    public static final SpannableString highlightSubstring(SpannableString spannable, String substring) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        Intrinsics.checkNotNullParameter(substring, "substring");
        return applyHighlight(spannable, substring, () -> new StyleSpan(Typeface.BOLD));
    }

    /**
     * Bit 0 of mask marks substring as omitted. In that case the whole text becomes the substring,
     * so the entire string is bolded.
     */
    public static SpannableString highlightSubstring$default(SpannableString spannableString, String substring, int mask, Object marker) {
        if ((mask & 1) != 0) {
            substring = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(substring, "this.toString()");
        }
        return highlightSubstring(spannableString, substring);
    }

    /**
     * Lower-cases with the fixed US locale so the result does not depend on the device language;
     * under a Turkish default locale, "I" would otherwise become a dotless i.
     */
    public static final String toLowerCaseUs(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        return value.toLowerCase(locale);
    }

    /**
     * Splits on single spaces, passes each part through CapitalizeWord, and rejoins with one
     * space. Repeated spaces yield empty parts, so "a  b" keeps both spaces.
     */
    public static final String capitalizeWords(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(StringsKt.split(value, new char[]{' '}, false, 0), " ", "", "", -1, "...", CapitalizeWord.INSTANCE);
    }

    public static final SpannableString toSpannable(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return new SpannableString(value);
    }

    public static final SpannableString setClickableSpan(SpannableString spannable, String substring, int color, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        Intrinsics.checkNotNullParameter(substring, "substring");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return applyHighlight(spannable, substring, () -> new ThrottledClickSpan(color, onClick));
    }

    public static final SpannableString highlightDefault(SpannableString spannable, String option) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        // A null option highlights the whole text, as the default variant of highlightSubstring
        // does.
        if (option == null) {
            String text = spannable.toString();
            Intrinsics.checkNotNullExpressionValue(text, "this.toString()");
            option = text;
        }
        return applyHighlight(spannable, option, () -> new NoUnderlineSpan());
    }

    public static final String removeSpaces(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Removes only the ordinary space character; tabs and other whitespace stay.
        return StringsKt.replace(value.toString(), " ", "", false);
    }

    public static final SpannableString toClickableSpannable(String value, int color, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The whole string becomes one clickable span, because its own text is the substring
        // searched for.
        return setClickableSpan(toSpannable(value), value, color, onClick);
    }

    public static final CharSequence orEmpty(CharSequence value) {
        // null becomes the empty string; any other value is returned unchanged.
        return value == null ? "" : value;
    }

    /**
     * The value as the code validators read it: with its spaces taken out, so "123 456" counts as
     * six digits.
     */
    public static final CharSequence normalize(CharSequence value) {
        return removeSpaces(value);
    }

    /**
     * The text with its first character in upper case (default locale), as Kotlin's capitalize.
     */
    public static final String capitalize(String value) {
        // Returns an empty string, or one that does not start with a lower-case letter, unchanged,
        // for example "1abc" or "Abc".
        if (value.length() == 0 || !Character.isLowerCase(value.charAt(0))) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /**
     * The form analytics records a value in (see strings.AnalyticsValuesKt.toAnalyticsValue).
     */
    public static final String format(String value) {
        return strings.AnalyticsValuesKt.toAnalyticsValue(value);
    }
}
