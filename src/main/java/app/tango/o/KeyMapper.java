/*
 * Adapts Mappings.mapKey to access$100: protection casts its argument to String and returns the
 * mapped result through a shared stateless INSTANCE.
 */
package app.tango.o;

import com.welrorel.protection.functional.access$100;

final class KeyMapper implements access$100 {
    public static final KeyMapper INSTANCE = new KeyMapper();

    public KeyMapper() {
    }

    @Override // com.welrorel.protection.functional.access$100
    public final Object protection(Object obj) {
        return Mappings.mapKey((String) obj);
    }
}
