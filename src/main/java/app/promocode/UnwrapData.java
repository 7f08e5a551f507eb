/*
 * Singleton that returns a Resource's Boolean data and throws a NullPointerException when the data
 * is null. The presenter passes it only Success values whose data is false.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnwrapData extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final UnwrapData INSTANCE = new UnwrapData();
    
    UnwrapData() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        Object data = it.getData();
        Intrinsics.checkNotNull(data);
        return (Boolean) data;
    }
}
