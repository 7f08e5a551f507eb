/*
 * Styling helpers for SpannableString. bold, foregroundColor and textAppearance each build one
 * CharacterStyle and pass it to applyStyleToAll, which lays a copy over every case-insensitive
 * occurrence of a substring. normalizeWords lowercases and trims space-separated words. The
 * toSpannable overloads wrap text in a new SpannableString.
 */
package ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import java.util.Iterator;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SpannableKt {
    /**
     * Both the item and the text are lowercased with the default locale, and the item is matched
     * literally, so regex characters in it have no special meaning. Searching "Pay now, PAY later"
     * for "pay" styles 0 to 3 and 9 to 12. Spans go onto the string passed in, which is also
     * returned.
     */
    private static final SpannableString applyStyleToAll(SpannableString spannableString, String item, CharacterStyle characterStyle) {
        String substring = item.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).toLowerCase()");
        Regex regex = new Regex(substring, RegexOption.LITERAL);
        String target = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(target, "target.toString()");
        String lowerString = target.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerString, "this as java.lang.String).toLowerCase()");
        for (Iterator iterator = regex.findAll(lowerString, 0).iterator(); iterator.hasNext();) {
            MatchResult nextIndex = (MatchResult) iterator.next();
            // This filters out empty matches. An empty item matches at every index with an end one
            // before its start, so start < end+1 fails and no span is set.
            if (nextIndex.getRange().getStart().intValue() < nextIndex.getRange().getEndInclusive().intValue() + 1) {
                // CharacterStyle.wrap gives each occurrence its own span object, because one span
                // instance can sit at only one range. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at the edges is not styled.
                spannableString.setSpan(CharacterStyle.wrap(characterStyle), nextIndex.getRange().getStart(), nextIndex.getRange().getEndInclusive().intValue() + 1, 33);
            }
        }
        return spannableString;
    }

    public static final SpannableString bold(SpannableString spannableString, String substring) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(substring, "substring");
        return applyStyleToAll(spannableString, substring, new StyleSpan(Typeface.BOLD));
    }

    public static final String normalizeWords(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Splits on single spaces with no limit and joins the pieces back with single spaces, so
        // runs of spaces survive as empty pieces: "Foo  BAR" becomes "foo  bar". The -1 limit
        // passed to joinToString means no truncation, so "..." never appears.
        return CollectionsKt.joinToString((Iterable) StringsKt.split(text, new String[]{" "}, false, 0), " ", "", "", -1, "...", LowercaseTrimmer.INSTANCE);
    }

    public static final SpannableString foregroundColor(SpannableString spannableString, String substring, int color) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(substring, "substring");
        return applyStyleToAll(spannableString, substring, new ForegroundColorSpan(color));
    }

    public static final SpannableString toSpannable(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new SpannableString(text);
    }

    public static final SpannableString toSpannable(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new SpannableString(text);
    }

    public static final SpannableString textAppearance(SpannableString spannableString, String substring, Context context, int attr) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(substring, "substring");
        Intrinsics.checkNotNullParameter(context, "context");
        // The style applied is the resource id that the theme attribute resolves to.
        return applyStyleToAll(spannableString, substring, new TextAppearanceSpan(context, ColorsKt.resolveTypedValue(context, attr).resourceId));
    }
}
