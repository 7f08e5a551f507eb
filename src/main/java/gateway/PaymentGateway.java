/*
 * Declares tenant-scoped payment operations. They cover card type and surcharge lookups, receipts
 * for card and other payment methods, and receipt builders for account payments, top-ups and toll
 * notices. A permission check decides whether a product type may pay. Each operation returns an
 * RxJava Single. Companion exposes the only PaymentGatewayHolder instance, which has no fields or
 * methods.
 */
package gateway;

import com.calviren.citylink.domain.model.AccountAgreementId;
import com.calviren.citylink.domain.model.payment.CardSurcharge;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Single;

public interface PaymentGateway {
    /**
     * Interface fields are implicitly public static final. Companion is therefore set once, when
     * the interface is initialised, and every implementation shares it.
     */
    PaymentGatewayHolder Companion = PaymentGatewayHolder.INSTANCE;

    /**
     * Fetches type information about a credit card.
     */
    Single<CreditCard.CardTypeInfo> observeCardTypeInfo(Tenant tenant, String username, boolean isNewCard);

    /**
     * Card payments take a CreditCard directly. createPaymentReceipt below takes a PaymentMethod
     * plus a PaymentType instead. Both are keyed by tenant and account agreement id.
     */
    Single<PaymentReceipt> createCardPaymentReceipt(Tenant tenant, AccountAgreementId accountAgreementId, BigDecimal amount, CreditCard creditCard);

    Single<PaymentReceipt> createPaymentReceipt(Tenant tenant, AccountAgreementId accountAgreementId, BigDecimal amount, PaymentMethod paymentMethod, PaymentType paymentType);

    /**
     * Fetches the list of card surcharges.
     */
    Single<List<CardSurcharge>> observeCardSurcharges(Tenant tenant);

    /**
     * The three account builder variants share tenant, account, credentials, amount and payment
     * method. This one adds free-text comments and a purchasing user name.
     * createPaymentReceiptBuilder adds a card to add, and the Simple form adds nothing.
     */
    Single<PaymentReceipt.Builder> createPaymentReceiptBuilderWithDetails(
            Tenant tenant,
            Account account,
            String username,
            String password,
            BigDecimal amount,
            PaymentMethod paymentMethod,
            String comments,
            String purchaseUserName
    );

    Single<PaymentReceipt.Builder> createPaymentReceiptBuilder(Tenant tenant,
                                                             Account account,
                                                             String username,
                                                             String password,
                                                             BigDecimal amount,
                                                             PaymentMethod paymentMethod,
                                                             String cardToAdd);

    Single<PaymentReceipt.Builder> createPaymentReceiptBuilderSimple(Tenant tenant,
                                                                   Account account,
                                                                   String username,
                                                                   String password,
                                                                   BigDecimal amount,
                                                                   PaymentMethod paymentMethod
    );

    /**
     * Creates a receipt builder for top-up payments.
     */
    Single<PaymentReceipt.Builder> createTopUpReceiptBuilder(
            Tenant tenant,
            ProductType.GalileoProductType accountType,
            BigDecimal amount,
            String username,
            String password,
            String cardId,
            String cvv,
            TopUpDetails topUpDetails,
            PaymentDetails paymentDetails
    );

    /**
     * Creates a receipt builder for toll notice payments.
     */
    Single<PaymentReceipt.Builder> createBelteRixReceiptBuilder(List<BelteRix> notices,
                                                                String cardId,
                                                                String cvv,
                                                                State state,
                                                                CreditCard cardDetails);

    /**
     * Checks if a product type is allowed to make a payment.
     */
    Single<Boolean> isProductPaymentAllowed(String eventType, Tenant tenant, ProductType.LegacyProductType galileoProductType);

    /**
     * The private constructor means INSTANCE is the only instance that can be made outside the
     * holder itself.
     */
    final class PaymentGatewayHolder {
        /**
         * Created eagerly when the holder class is initialised, at the latest when
         * PaymentGateway.Companion is first read.
         */
        static final PaymentGatewayHolder INSTANCE = new PaymentGatewayHolder();

        private PaymentGatewayHolder() {
        }
    }
}
