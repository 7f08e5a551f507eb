/*
 * Adapts Mappings.mapToken to access$100 through a shared stateless INSTANCE; protection casts its
 * argument to handleToken before mapping it.
 */
package app.tango.o;

import com.welrorel.protection.functional.access$100;
import com.welrorel.protection.model.handleToken;

final class TokenMapper implements access$100 {
    public static final TokenMapper INSTANCE = new TokenMapper();

    public TokenMapper() {
    }

    @Override // com.welrorel.protection.functional.access$100
    public final Object protection(Object obj) {
        return Mappings.mapToken((handleToken) obj);
    }
}
