package text;

import android.text.style.ClickableSpan;
import android.view.View;

import ku.a_2;

import lu.t_2;

import yt.f0_2;

/**
 * Runs the action on every click; the clicked view is not used.
 */
public final class ActionClickableSpan extends ClickableSpan {
    private final a_2<f0_2> clickAction;

    public ActionClickableSpan(a_2<f0_2> clickAction) {
        t_2.g(clickAction, "clickAction");
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(View widget) {
        t_2.g(widget, "widget");
        this.clickAction.invoke();
    }
}
