package app.transactions.filter;

import com.calviren.citylink.AppStrings;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import java.util.Locale;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import app.compose.locals.o_2;

import yt.f0_2;

/**
 * Card body holding the CTA button. The button has full width and 16 dp padding. Its label is
 * chosen by getCtaSecondary and upper-cased with Locale.ROOT, so it does not depend on the device
 * language.
 */
final class CtaCardContent extends u_2 implements q_2 {
    final FilterTransactionsViewModel viewModel;

    public final void content(b0.k_2 $this$Card, r0.l_2 composer, int changed) {
        t_2.g($this$Card, "$this$Card");
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                o_2.U(-1589077363, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:125)");
            }
            d1.h_2 buttonModifier = androidx.compose.foundation.layout.k_2.i(
                    androidx.compose.foundation.layout.n_2.h(d1.h_2.a_6, 0.0F, 1, null), q2.i_2.n(16));
            String label = b2.g_2.a(((Boolean) viewModel.getCtaSecondary().getValue_2()).booleanValue()
                    ? AppStrings.ctaSecondary : AppStrings.ctaPrimary, composer, 0).toUpperCase(Locale.ROOT);
            t_2.f(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // changed 6 gives the modifier slot bits 1 and 2, which the button's skip test treats
            // as unchanged. The other slots are zero, so they are checked. Defaults 0 means the
            // label and click action are used exactly as given.
            FilterOptionsScreenKt.callCtaButton(buttonModifier, label, new CtaClickAction(viewModel), composer, 6, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    CtaCardContent(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object i(Object o, Object o1, Object o2) {
        content((b0.k_2) o, (r0.l_2) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
