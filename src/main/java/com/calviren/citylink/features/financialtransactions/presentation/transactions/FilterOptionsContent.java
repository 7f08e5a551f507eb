/*
 * Holds the inner Compose content that FilterTransactionsActivity places inside AppTheme. Each
 * call either skips when the composer allows it or renders the filter options screen bound to the
 * activity's view model, wrapped in trace start and end markers when tracing is active.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.transactions.filter.FilterOptionsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FilterOptionsContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final FilterTransactionsActivity activity;

    FilterOptionsContent(FilterTransactionsActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void render(Composer composer, int changed) {
        // When the changed mask passes this test and the composer reports skipping, the body is
        // skipped and earlier output is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1625568965, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsActivity.onCreate.<anonymous>.<anonymous> (FilterTransactionsActivity.kt:31)");
            }

            // The view model is reached through the static accessor because getViewModel is
            // private to the activity. The first access also triggers the ViewModelLazy.
            FilterOptionsScreenKt.filterOptionsScreen(null, FilterTransactionsActivity.access$getViewModel(this.activity), composer, 64, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The Function2 entry point delegates to render and returns Unit, so Compose can invoke
        // this object as a composable lambda.
        render(composer, changed);
        return Unit.INSTANCE;
    }
}
