/*
 * Singleton function that pulls the Throwable out of a Resource.Error. The presenter uses it to
 * turn failed promo code requests into a stream of error causes.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GetErrorCause extends Lambda<Throwable> implements Function1<Resource.Error<?>, Throwable> {
    public static final GetErrorCause INSTANCE = new GetErrorCause();
    
    GetErrorCause() {
        super(1);
    }
    
    @Override
    public final Throwable invoke(Resource.Error<?> it) {
        return it.getCause();
    }
}
