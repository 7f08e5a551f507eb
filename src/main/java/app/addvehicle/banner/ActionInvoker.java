/*
 * Wraps a close-icon callback as a no-argument Kotlin function: invoke forwards to the stored
 * callback and returns Unit. BannerContentLambda remembers one per callback instance.
 */
package app.addvehicle.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionInvoker extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> onCloseIconClick;

    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.onCloseIconClick.invoke();
    }

    ActionInvoker(Function0<Unit> onCloseIconClick) {
        super(0);
        this.onCloseIconClick = onCloseIconClick;
    }
}
