package app.promocode;

import com.calviren.lib.core.domain.model.Resource;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

/**
 * Used only after IsSuccessFalse, so every value it returns is false.
 */
final class UnwrapData extends Lambda implements Function1<Resource<Boolean>, Boolean> {
    public static final UnwrapData INSTANCE = new UnwrapData();
    
    UnwrapData() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(Resource<Boolean> it) {
        Object data = it.getData();
        Intrinsics.d(data);
        return (Boolean) data;
    }
}
