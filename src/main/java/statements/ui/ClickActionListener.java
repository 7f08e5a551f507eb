/*
 * Wraps a no-argument action as a one-argument function of a View so a click handler can run it;
 * the view is ignored and Unit is always returned.
 */
package statements.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClickActionListener extends Lambda<Unit> implements Function1<View, Unit> {
    final Function0<Unit> onClickAction;

    ClickActionListener(Function0<Unit> onClickAction) {
        super(1);
        this.onClickAction = onClickAction;
    }

    @Override
    public final Unit invoke(View view) {
        this.onClickAction.invoke();
        return Unit.INSTANCE;
    }
}
