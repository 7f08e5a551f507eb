/*
 * Wraps a byte array as an Iterable; every iterator() call hands the same array to
 * ByteIterators.of.
 */
package app.tango.internal;

import java.util.Iterator;

final class ByteIterable implements Iterable
{
    private final byte[] data;
    
    public ByteIterable(final byte[] data) {
        this.data = data;
    }
    
    @Override
    public final Iterator iterator() {
        return ByteIterators.of(this.data);
    }
}
