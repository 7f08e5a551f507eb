/*
 * Turns a Kotlin one-argument function into a View.OnClickListener. The clicked view is passed to
 * the function, and the view the function returns is ignored.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    private final Function1<? super View, ? extends View> action;

    public FunctionClickListener(Function1<? super View, ? extends View> function1) {
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(view);
    }
}
