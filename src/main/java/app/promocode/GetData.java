/*
 * Singleton function that pulls the data payload out of a Resource of Boolean. The presenter uses
 * it to turn accepted promo code checks into their result value.
 */
package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GetData extends Lambda<Boolean> implements Function1<Resource<Boolean>, Boolean> {
    public static final GetData INSTANCE = new GetData();
    
    GetData() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        return it.getData();
    }
}
