/*
 * Adapts a function to View.OnClickListener, calling it with the clicked view on every click.
 */
package statements.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 clickAction;

    public ClickListenerAdapter(Function1 clickAction) {
        this.clickAction = clickAction;
    }

    public final void onClick(View view) {
        // checkNotNull throws on a null result; ClickActionListener always returns Unit.INSTANCE,
        // so it passes.
        Intrinsics.checkNotNull(this.clickAction.invoke(view), "invoke(...)");
    }
}
