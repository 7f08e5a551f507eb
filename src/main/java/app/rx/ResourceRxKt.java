/*
 * Converts RxJava Singles into Resource values, so failures arrive as data rather than as error
 * signals. Values and Optionals are wrapped in Resource.Success, and onErrorReturn turns any error
 * into Resource.Error. The Observable variant emits a Resource.Loading before that single result.
 */
package app.rx;

import com.calviren.lib.core.domain.model.Resource;

import java.util.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Extensions for mapping RX streams to [Resource].
 */
public final class ResourceRxKt {

    public static final <T> Observable<T> observeOnMainThread(Observable<T> observable) {
        Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
        return result;
    }

    /**
     * An empty Optional becomes a Success holding null, not an Error; for example,
     * Optional.empty() gives Success(null).
     */
    public static final <T> Single<Resource<T>> mapOptionalToResource(Single<Optional<T>> single) {
        Single result = single
                .map(o -> optionalToSuccess(o))
                .onErrorReturn(it -> new Resource.Error<>(it, null, 2, null));
        return result;
    }

    public static final <T> Observable<Resource<T>> wrapInResultWithLoading(Single<T> single) {
        // startWith makes Loading the first item, so subscribers see Loading and then exactly one
        // Success or Error.
        Observable result = mapToResource(single).toObservable().startWith(new Resource.Loading<>(null, 1, null));
        return result;
    }

    public static final <T> Single<Resource<T>> mapToResource(Single<T> single) {
        Single result = single
                .map(o -> valueToSuccess(o))
                .onErrorReturn(it -> new Resource.Error<>(it, null, 2, null));
        return result;
    }

    private static Resource optionalToSuccess(Object optional) {
        return new Resource.Success<>(((Optional) optional).orElse(null));
    }

    private static Resource valueToSuccess(Object value) {
        return new Resource.Success<>(value);
    }
}
