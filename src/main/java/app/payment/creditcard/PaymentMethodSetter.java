/*
 * Function object that sets a captured credit card as the payment method on a receipt builder.
 * payTollNotices maps the gateway's builder through it before finishing the payment.
 */
package app.payment.creditcard;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodSetter extends Lambda<PaymentReceipt.Builder>
        implements Function1<PaymentReceipt.Builder, PaymentReceipt.Builder> {
    final CreditCard creditCard;

    @Override
    public final PaymentReceipt.Builder invoke(PaymentReceipt.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "receiptBuilder");
        // Returns whatever builder paymentMethod returns, so the chain continues on that result.
        return builder.paymentMethod(creditCard);
    }

    PaymentMethodSetter(CreditCard creditCard) {
        super(1);
        this.creditCard = creditCard;
    }
}
