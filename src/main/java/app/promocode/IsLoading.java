/*
 * Singleton predicate that maps each Resource to true while it is Resource.Loading and to false in
 * any other state. Its output drives the visibility of the progress bar.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsLoading extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final IsLoading INSTANCE = new IsLoading();
    
    IsLoading() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        return it instanceof Resource.Loading;
    }
}
