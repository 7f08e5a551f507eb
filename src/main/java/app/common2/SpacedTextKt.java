/*
 * Puts one space between every character, so AB12 becomes A B 1 2, and an empty text yields an
 * empty string.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SpacedTextKt {

    public static final String joinCharsWithSpaces(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return CollectionsKt.joinToString(kotlin.text.StringsKt.toList(text), " ", "", "", -1, "...", null);
    }
}
