/*
 * Registers a disposable with a CompositeDisposable and returns it unchanged, so a subscription
 * can be collected into a composite in one expression.
 */
package rx.extensions;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * General extensions.
 */
public final class DisposableExtensionsKt {

    /**
     * Adds the disposable to [compositeDisposable] and returns it.
     */
    public static final Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) { Intrinsics.checkParameterIsNotNull(disposable, "$receiver"); Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Disposing the composite later disposes this one as well.
        compositeDisposable.add(disposable);
        return disposable;
    }

}
