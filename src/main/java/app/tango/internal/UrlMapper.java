/*
 * Shared adapter whose BuildConfig method casts its argument to URL and returns
 * UrlConversions.convert of it.
 */
package app.tango.internal;

import java.net.URL;

final class UrlMapper implements com.welrorel.protection.functional.lambda$protection$4
{
    public static final UrlMapper INSTANCE;
    
    static {
        INSTANCE = new UrlMapper();
    }
    
    public UrlMapper() {
    }
    
    @Override
    public final Object BuildConfig(final Object url) {
        // An argument that is not a URL throws ClassCastException.
        return UrlConversions.convert((URL) url);
    }
}
