/*
 * Provides RxJava transformers that move emissions onto the Android main thread and hold them back
 * once an Activity is finishing or a Fragment is no longer attached. The two isActive overloads
 * define that rule, and the bind methods apply it on the main thread per item or on completion. A
 * Completable or Single that fails the check switches to a never-ending stream, so downstream sees
 * no terminal event. An Observable just drops each item that arrives while inactive, and errors
 * pass through every variant.
 */
package app.rx;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Extensions for transforming to only propagate when Activity/Fragment is still attached/active.
 */
public final class LifecycleRxKt {

    public static final boolean isActive(Activity activity) {
        return !activity.isFinishing();
    }

    /**
     * Active only if the fragment is added, its host activity is non-null and not finishing, and
     * it is not detached; any failed check leaves false.
     */
    public static final boolean isActive(Fragment fragment) {
        boolean active = false;
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing() && !fragment.isDetached()) {
                active = true;
            }
        }
        return active;
    }

    /**
     * Returns a transformer; nothing is checked until a Completable is composed with it and
     * subscribed.
     */
    public static final CompletableTransformer bindCompletable(Activity activity) {
        return source -> completableOnActivity(activity, source);
    }

    public static final CompletableTransformer bindCompletable(Fragment fragment) {
        return source -> completableOnFragment(fragment, source);
    }

    /**
     * Errors from the source skip andThen and reach the subscriber whatever the lifecycle; only
     * completion is gated.
     */
    private static final CompletableSource completableOnActivity(Activity activity, Completable source) {
        // isActive is evaluated when the source completes, not when the transformer is applied,
        // so a later finish is taken into account.
        return source.observeOn(AndroidSchedulers.mainThread()).andThen(Completable.defer(() -> isActive(activity) ? Completable.complete() : Completable.never()));
    }

    private static final CompletableSource completableOnFragment(Fragment fragment, Completable source) {
        // Same completion-time evaluation as the activity version, using the fragment rules of isActive.
        return source.observeOn(AndroidSchedulers.mainThread()).andThen(Completable.defer(() -> isActive(fragment) ? Completable.complete() : Completable.never()));
    }

    public static final <T> ObservableTransformer<T, T> bindObservable(Activity activity) {
        return source -> observableOnActivity(activity, source);
    }

    public static final <T> ObservableTransformer<T, T> bindObservable(Fragment fragment) {
        return source -> observableOnFragment(fragment, source);
    }

    /**
     * filter tests each item after observeOn, at delivery time on the main thread. If the activity
     * finishes between items 2 and 3, item 3 and every later item are dropped, but onComplete
     * still arrives.
     */
    private static final ObservableSource observableOnActivity(Activity activity, Observable source) {
        Observable observed = source.observeOn(AndroidSchedulers.mainThread());
        return observed.filter(o -> filterIfActive(activity, o));
    }

    /**
     * The item is ignored; only the activity state decides.
     */
    private static final boolean filterIfActive(Activity activity, Object it) {
        return isActive(activity);
    }

    private static final ObservableSource observableOnFragment(Fragment fragment, Observable source) {
        Observable observed = source.observeOn(AndroidSchedulers.mainThread());
        return observed.filter(o -> filterIfAttached(fragment, o));
    }

    private static final boolean filterIfAttached(Fragment fragment, Object it) {
        return isActive(fragment);
    }

    public static final <T> SingleTransformer<T, T> bindSingle(Activity activity) {
        return source -> singleOnActivity(activity, source);
    }

    public static final <T> SingleTransformer<T, T> bindSingle(Fragment fragment) {
        return source -> singleOnFragment(fragment, source);
    }

    /**
     * flatMap runs once the value is on the main thread; an error bypasses flatMapIfActive and
     * still reaches the subscriber.
     */
    private static final SingleSource singleOnActivity(Activity activity, Single source) {
        Single observed = source.observeOn(AndroidSchedulers.mainThread());
        return observed.flatMap(it -> flatMapIfActive(activity, it));
    }

    /**
     * A never Single signals nothing, so neither the success nor the error callback is called.
     */
    private static final SingleSource flatMapIfActive(Activity activity, Object it) {
        // Checked at call time. When inactive, Single.never() is returned instead of the value.
        return isActive(activity) ? Single.just(it) : Single.never();
    }

    private static final SingleSource singleOnFragment(Fragment fragment, Single source) {
        Single observed = source.observeOn(AndroidSchedulers.mainThread());
        return observed.flatMap(it -> flatMapIfAttached(fragment, it));
    }

    /**
     * Fragment counterpart of flatMapIfActive, using the added, host and detached checks.
     */
    private static final SingleSource flatMapIfAttached(Fragment fragment, Object it) {
        return isActive(fragment) ? Single.just(it) : Single.never();
    }
}
