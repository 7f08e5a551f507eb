package com.calviren.citylink.presentation.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Theme content for AccountBalanceView. It draws the card for the captured uiState and wires retry
 * to the same view model.
 */
final class ContentBody extends Lambda implements Function2 {
    final AccountBalanceViewModel.UiState uiState;
    final AccountBalanceView this$0;

    public final void renderContent(Composer renderContent, int value) {
        // Only a masked value of exactly 2 can take the skip branch. For example, value 2 or 6
        // qualifies (6 & 0xb = 2), while 3 does not (3 & 0xb = 3).
        if ((value & 0xb) == 2 && renderContent.getSkipping()) {
            renderContent.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773257381, value, -1, "com.calviren.citylink.presentation.balance.AccountBalanceView.Content.<anonymous>.<anonymous> (AccountBalanceView.kt:26)");
            }
            // A new RetryFunction is bound to the view model on every run of this body.
            AccountBalanceCardKt.AccountBalanceCard(uiState, new RetryFunction(AccountBalanceView.access$getViewModel(this.this$0)), null, renderContent, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ContentBody(AccountBalanceViewModel.UiState uiState, AccountBalanceView accountBalanceView) {
        super(2);
        this.uiState = uiState;
        this.this$0 = accountBalanceView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
