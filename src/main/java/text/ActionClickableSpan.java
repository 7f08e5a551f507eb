/*
 * A clickable text span that runs a no-argument callback on each click and ignores which view was
 * clicked. Drawing is left to ClickableSpan's default link styling.
 */
package text;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ActionClickableSpan extends ClickableSpan {
    private final Function0<Unit> clickAction;

    public ActionClickableSpan(Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.clickAction.invoke();
    }
}
