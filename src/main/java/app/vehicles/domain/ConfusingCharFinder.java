/*
 * Scans a plate number for characters that are easily mistaken for each other and returns their
 * positions. LpnValidator uses the result only to ask whether any such character exists.
 */
package app.vehicles.domain;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfusingCharFinder {
    /**
     * Returns the indices of characters that are easily confused with one another
     * (o/0 and I/1, ignoring case).
     */
    public final List<Integer> findConfusingCharIndices(String licensePlateNumber) {
        Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
        List<Integer> indices = new ArrayList<>();
        char[] chars = licensePlateNumber.toCharArray();

        int index = 0;

        for(int length = chars.length; index < length; ++index) {
            char c = chars[index];
            // The comparison ignores case, so 'O' and 'i' also match; for example "AB1O" gives [2,
            // 3], and an empty string gives an empty list.
            if (CharsKt.equals(c, 'o', true) || CharsKt.equals(c, '0', true) || CharsKt.equals(c, 'I', true) || CharsKt.equals(c, '1', true)) {
                indices.add(index);
            }
        }

        return indices;
    }
}
