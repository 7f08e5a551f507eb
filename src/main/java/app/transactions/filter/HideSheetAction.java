/*
 * Zero-argument callback that sets the shared bottom-sheet flag to false through
 * writeSheetVisible. The screen body remembers one instance per state object and gives it to the
 * sheet.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class HideSheetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> sheetVisible;

    @Override
    public Object invoke() {
        runHide();
        return Unit.INSTANCE;
    }

    public final void runHide() {
        FilterOptionsScreenKt.writeSheetVisible(sheetVisible, false);
    }

    HideSheetAction(MutableState<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }
}
