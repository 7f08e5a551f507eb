package app.rx;

import com.calviren.lib.core.domain.model.Resource;

import java.util.Optional;

import ts.r_2;
import ts.y_2;

import ws.a_2;

/**
 * Extensions for mapping RX streams to [Resource].
 */
public final class ResourceRxKt {

    public static final <T> r_2<T> observeOnMainThread(r_2<T> observable) {
        r_2<T> result = observable.i0(a_2.c());
        return result;
    }

    public static final <T> y_2<Resource<T>> mapOptionalToResource(y_2<Optional<T>> single) {
        y_2 result = single
                .A(o -> optionalToSuccess(o))
                .I(it -> new Resource.Error<>(it, null, 2, null));
        return result;
    }

    public static final <T> r_2<Resource<T>> wrapInResultWithLoading(y_2<T> single) {
        // Built on mapToResource, so success and error mapping are identical. The added Loading
        // value carries no data.
        r_2 result = mapToResource(single).V().t0(new Resource.Loading<>(null, 1, null));
        return result;
    }

    public static final <T> y_2<Resource<T>> mapToResource(y_2<T> single) {
        y_2 result = single
                .A(o -> valueToSuccess(o))
                .I(it -> new Resource.Error<>(it, null, 2, null));
        return result;
    }

    private static Resource optionalToSuccess(Object optional) {
        // An empty Optional becomes Success with null data, not an Error, so consumers must accept
        // a null value.
        return new Resource.Success<>(((Optional) optional).orElse(null));
    }

    private static Resource valueToSuccess(Object value) {
        return new Resource.Success<>(value);
    }
}
