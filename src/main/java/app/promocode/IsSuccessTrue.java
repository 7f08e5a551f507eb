/*
 * Singleton predicate that is true only for a Resource.Success whose data is true, meaning the
 * code was accepted. Loading, Error and Success(false) all give false.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsSuccessTrue extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final IsSuccessTrue INSTANCE = new IsSuccessTrue();
    
    IsSuccessTrue() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        return it instanceof Resource.Success && (Boolean) ((Resource.Success) it).getData();
    }
}
