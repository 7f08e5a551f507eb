/*
 * Attaches a span to the first case-insensitive occurrence of a substring inside a
 * SpannableString.
 */
package text;

import android.text.SpannableString;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableExtensionsKt {
    public static final void setSpanForSubstring(SpannableString spannableString, Object what, String subString, int flag) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(subString, "subString");
        // The search starts at index 0 and ignores case. In "Call Us", the substring "us" gives
        // startIndex 5, so the span covers 5 to 7. When the substring is absent the index is -1
        // and no span is set.
        int startIndex = StringsKt.indexOf(spannableString, subString, 0, true);
        if (startIndex >= 0) {
            spannableString.setSpan(what, startIndex, subString.length() + startIndex, flag);
        }
    }
}
