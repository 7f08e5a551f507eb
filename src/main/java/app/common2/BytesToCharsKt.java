/*
 * Reads a byte array as UTF-16 chars, two bytes per char in big-endian order, then zeroes the
 * source array.
 */
package app.common2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BytesToCharsKt {

    public static final char[] toChars(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        CharBuffer charBuffer = byteBuffer.asCharBuffer();
        // An odd trailing byte is dropped, so five bytes give two chars.
        char[] chars = new char[charBuffer.remaining()];
        charBuffer.get(chars);
        // Wipes the source bytes once they have been converted.
        kotlin.collections.ArraysKt.fill(bytes, (byte)0, 0, bytes.length);
        return chars;
    }
}
