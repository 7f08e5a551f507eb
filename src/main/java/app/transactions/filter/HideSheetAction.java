package app.transactions.filter;

import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

/**
 * Dismiss callback for the info sheet. It writes false to the visibility state shared with the
 * screen.
 */
final class HideSheetAction extends u_2 implements ku.a_2 {
    final o1_2<Boolean> sheetVisible;

    @Override
    public Object invoke() {
        runHide();
        return f0_2.a;
    }

    public final void runHide() {
        FilterOptionsScreenKt.writeSheetVisible(sheetVisible, false);
    }

    HideSheetAction(o1_2<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }
}
