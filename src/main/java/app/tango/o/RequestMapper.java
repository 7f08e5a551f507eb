/*
 * Adapts Mappings.mapRequest to access$100, with an ErrorHandler and URL fixed when the mapper is
 * constructed.
 */
package app.tango.o;

import com.welrorel.protection.functional.ErrorHandler;
import com.welrorel.protection.functional.access$100;
import com.welrorel.protection.model.addErrorHandler;

import java.net.URL;

final class RequestMapper implements access$100 {
    private final ErrorHandler errorHandler;
    private final URL url;

    public RequestMapper(ErrorHandler errorHandler, URL url) {
        this.errorHandler = errorHandler;
        this.url = url;
    }

    @Override // com.welrorel.protection.functional.access$100
    public final Object protection(Object obj) {
        return Mappings.mapRequest(this.errorHandler, this.url, (addErrorHandler) obj);
    }
}
