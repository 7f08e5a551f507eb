package rx.extensions;

import lu.t_2;
import xs.a_2;
import xs.b_2;

/**
 * General extensions.
 */
public final class DisposableExtensionsKt {

    /**
     * Adds the disposable to [compositeDisposable] and returns it.
     */
    public static final b_2 addTo(b_2 $this$addTo, a_2 compositeDisposable) { t_2.h($this$addTo, "$receiver"); t_2.h(compositeDisposable, "compositeDisposable");
        // Returns the same disposable, so the call can sit at the end of a chain.
        compositeDisposable.a($this$addTo);
        return $this$addTo;
    }

}
