package signup.analytics;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;

/**
 * Names the card type of a payment method for the sign-up analytics ("cardType" property). A
 * missing method or one that is not a card gives a single space, the marker this analytics uses
 * for a missing value.
 */
public final class PaymentCardTypeUseCase {

    public final String invoke(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof CreditCard) {
            return ((CreditCard) paymentMethod).getTypeInfo().getCardType().name();
        }
        return " ";
    }
}
