/*
 * Adapts Mappings.mapValue to access$100 through a shared stateless INSTANCE; protection casts its
 * argument to String first.
 */
package app.tango.o;

import com.welrorel.protection.functional.access$100;

final class ValueMapper implements access$100 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    public ValueMapper() {
    }

    @Override // com.welrorel.protection.functional.access$100
    public final Object protection(Object obj) {
        return Mappings.mapValue((String) obj);
    }
}
