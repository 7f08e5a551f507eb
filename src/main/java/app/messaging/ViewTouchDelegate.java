/*
 * Adapts a Kotlin function of view and motion event to a touch listener; its result tells Android
 * whether the touch was consumed.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchDelegate implements View.OnTouchListener {
    private final Function2<? super View, ? super MotionEvent, Boolean> handler;

    public ViewTouchDelegate(Function2<? super View, ? super MotionEvent, Boolean> handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Boolean result = (Boolean) this.handler.invoke(view, event);
        // Rejects a null handler result with an exception before it is unboxed.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return result.booleanValue();
    }
}
