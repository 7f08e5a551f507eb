package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import ku.p_2;

import lu.t_2;

public final class ViewTouchDelegate implements View.OnTouchListener {
    private final p_2<? super View, ? super MotionEvent, Boolean> handler;

    public ViewTouchDelegate(p_2<? super View, ? super MotionEvent, Boolean> handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The handler result is cast to Boolean before unboxing, and true marks the touch as
        // consumed.
        Boolean result = (Boolean) this.handler.n(view, event);
        t_2.c(result, "invoke(...)");
        return result.booleanValue();
    }
}
