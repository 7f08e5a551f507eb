/*
 * Draws the content of the card below the filter list: a full-width button whose label depends on
 * whether the view model reports changes, and whose click calls onApplyClicked. The screen body
 * wraps each instance with composableLambda under -1589077363, the same key this content passes to
 * traceEventStart.
 */
package app.transactions.filter;

import com.calviren.citylink.AppStrings;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class CtaCardContent extends Lambda implements Function3 {
    final FilterTransactionsViewModel viewModel;

    public final void content(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1589077363, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:125)");
            }
            // The button fills the card width and has 16 dp of padding on all sides.
            androidx.compose.ui.Modifier buttonModifier = FilterScreenInterop.paddingAll(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.unit.DpKt.getDp(16));
            // The label comes from the hasChanges state: false gives ctaSecondary and true gives
            // ctaPrimary. Locale.ROOT keeps the uppercase form the same under every device locale.
            // A null state value fails on unboxing.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(!((Boolean) viewModel.getHasChangesUiState().getValue()).booleanValue()
                    ? AppStrings.ctaSecondary : AppStrings.ctaPrimary, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Passing changed 6 fills the modifier slot, so ctaButton does not check the modifier
            // itself but still checks the text and onClick. Defaults 0 means both the modifier and
            // the text are used as passed.
            FilterOptionsScreenKt.callCtaButton(buttonModifier, label, new CtaClickAction(viewModel), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CtaCardContent(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((androidx.compose.foundation.layout.ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
