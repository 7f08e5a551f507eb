/*
 * Converts each Integer in an array to a char and concatenates them with no separator, prefix or
 * suffix.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Joins an array of character codes (as ints) into a string. */
public final class CharArrayJoiner {

    public static final CharArrayJoiner INSTANCE = new CharArrayJoiner();

    private CharArrayJoiner() {}

    public final String toText(Integer[] arr) {
        Intrinsics.checkNotNullParameter(arr, "arr");
        Collection destination = new ArrayList(arr.length);
        for (Integer item : arr) {
            int codePoint = item.intValue();
            // The cast keeps the low 16 bits, so 65 gives 'A'; a null element throws on intValue.
            destination.add((char) codePoint);
        }
        // A limit of -1 disables truncation, so "..." never appears.
        return CollectionsKt.joinToString(destination, "", "", "", -1, "...", null);
    }
}
