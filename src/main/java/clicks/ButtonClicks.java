package clicks;

import android.view.View;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Click streams of views.
 */
public final class ButtonClicks {
    private ButtonClicks() {
    }

    /**
     * Emits Unit on each click of the view while subscribed; disposing removes the click listener.
     */
    public static Observable<Unit> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Unit.INSTANCE);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
