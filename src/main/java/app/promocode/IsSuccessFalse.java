/*
 * Singleton predicate that is true only for a Resource.Success whose data is false, meaning the
 * check completed but the code was rejected. Loading, Error and Success(true) all give false.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsSuccessFalse extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final IsSuccessFalse INSTANCE = new IsSuccessFalse();
    
    IsSuccessFalse() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        return it instanceof Resource.Success && !(Boolean) ((Resource.Success) it).getData();
    }
}
