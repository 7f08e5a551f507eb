/*
 * Composable body passed to AppTheme that draws the account balance card for one UI state, with a
 * retry action bound to the owning view's view model. It keeps the state and the view captured
 * when AccountBalanceView.Content created it.
 */
package com.calviren.citylink.presentation.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ContentBody extends Lambda implements Function2 {
    final AccountBalanceViewModel.UiState uiState;
    final AccountBalanceView view;

    public final void renderContent(Composer composer, int value) {
        // When the changed flags masked with 0xb equal 2 and the composer allows skipping, the
        // card is not drawn again. For example, value 2 can skip, while value 3 always draws.
        if ((value & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773257381, value, -1, "com.calviren.citylink.presentation.balance.AccountBalanceView.Content.<anonymous>.<anonymous> (AccountBalanceView.kt:26)");
            }
            // A new RetryFunction is built on each draw and bound to the view model reached
            // through viewModelOf.
            AccountBalanceCardKt.AccountBalanceCard(uiState, new RetryFunction(AccountBalanceView.viewModelOf(this.view)), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ContentBody(AccountBalanceViewModel.UiState uiState, AccountBalanceView accountBalanceView) {
        super(2);
        this.uiState = uiState;
        this.view = accountBalanceView;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
