/*
 * Declares an asynchronous key-value store whose methods take a Kotlin Continuation. fetch reads a
 * key as the given Type and passes it through mapper, completing with a FetchResult.
 * saveWithExpiry stores data with an optional lifetime in minutes and completes with a Boolean.
 * remove deletes a key. FetchResult has three shapes: Empty, Loading, and Success, which holds a
 * value.
 */
package app.cache.data;

import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public interface SecureStorage {

    <T, R> Object fetch(String key, final Type type, Function1<? super T, ? extends R> mapper, Continuation<? super FetchResult<R>> $completion);

    /**
     * expiresInMins is a nullable Integer, so callers may omit the lifetime.
     */
    Object saveWithExpiry(String key, Object data, Integer expiresInMins, Continuation<? super Boolean> $completion);

    Object remove(String key, Continuation<? super Unit> $completion);

    public static abstract class FetchResult<T> {

        /**
         * The nested result classes reach this private constructor through the public marker
         * overload, passing null as the marker.
         */
        private FetchResult() {}

        public FetchResult(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public static final class Empty<T> extends FetchResult<T> {
            public Empty() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Loading<T> extends FetchResult<T> {
            public Loading() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class Success<T> extends FetchResult<T> {
            /**
             * Not null-checked, so a Success may hold null.
             */
            private final T value;

            public Success(T value) {
                super((DefaultConstructorMarker) null);
                this.value = value;
            }

            public final T getValue() {
                return this.value;
            }
        }
    }
}
