/*
 * Function object that wraps one PaymentReceipt into a BelteRixPaymentReceipt, together with the
 * toll notices and search parameters captured at construction. TopUpPaymentManager.payTollNotices
 * maps the receipt from either payment route through it.
 */
package app.payment.creditcard;

import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BelteRixReceiptMapper extends Lambda<BelteRixPaymentReceipt>
        implements Function1<PaymentReceipt, BelteRixPaymentReceipt> {
    final List<BelteRix> tollNotices;
    final SearchParameters searchParameters;

    @Override
    public final BelteRixPaymentReceipt invoke(PaymentReceipt paymentReceipt) {
        Intrinsics.checkNotNullParameter(paymentReceipt, "paymentReceipt");
        // Every receipt passed in is paired with the same captured list and parameters. A null
        // receipt fails the check above before any construction.
        return new BelteRixPaymentReceipt(tollNotices, searchParameters, paymentReceipt);
    }

    BelteRixReceiptMapper(List<BelteRix> list, SearchParameters searchParameters) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.tollNotices = list;
        this.searchParameters = searchParameters;
    }
}
