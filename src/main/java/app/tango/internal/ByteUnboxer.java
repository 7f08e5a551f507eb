/*
 * Shared adapter whose protection method casts its argument to Byte and returns ByteMapping.map of
 * it.
 */
package app.tango.internal;

final class ByteUnboxer implements com.welrorel.protection.functional.access$100
{
    public static final ByteUnboxer INSTANCE;
    
    static {
        INSTANCE = new ByteUnboxer();
    }
    
    public ByteUnboxer() {
    }
    
    @Override
    public final Object protection(final Object b) {
        // An argument that is not a Byte throws ClassCastException.
        return ByteMapping.map((Byte) b);
    }
}
