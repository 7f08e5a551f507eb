/*
 * Turns byte arrays into Strings using DecodingCharset.charset; a null array yields null instead
 * of throwing.
 */
package app.tango.internal;

import java.nio.charset.Charset;

public final class TextDecoder
{
    public static String decode(final byte[] array) {
        return decode(array, DecodingCharset.charset);
    }
    
    private static String decode(final byte[] array, final Charset charset) {
        return (array == null) ? null : new String(array, charset);
    }
}
