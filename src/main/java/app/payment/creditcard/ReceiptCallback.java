/*
 * Side effect run when a receipt builder arrives in TopUpPaymentManager.executePayment. It sets
 * the account's last-updated value in the transaction cache to null.
 */
package app.payment.creditcard;

import com.calviren.lib.core.domain.model.PaymentReceipt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReceiptCallback extends Lambda implements Function1 {
    final String accountId;
    final TopUpPaymentManager manager;

    public final void saveReceipt(PaymentReceipt.Builder builder) {
        // Toll notice payments made while logged out pass a null account id, and for those the
        // cache is left untouched.
        if (accountId != null) {
            TopUpPaymentManager.getTransactionsRepository(manager).setLastUpdated(accountId, null);
        }
    }

    ReceiptCallback(String accountId, TopUpPaymentManager manager) {
        super(1);
        this.accountId = accountId;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object p1) {
        // Bridges the raw Function1 call by casting the argument to a builder and returning Unit.
        saveReceipt((PaymentReceipt.Builder) p1);
        return Unit.INSTANCE;
    }
}
