/*
 * Pays a top-up with the payment method already saved on the profile's account for one payment
 * type, and returns the receipt Single that PaymentProcessor.paySavedCard chains after loading the
 * profile. Legacy users go through the payment gateway with an account/agreement id pair and the
 * payment type. Other users go through the top-up manager: a credit card is sent with its payment
 * method id and store reference id, and any other method is sent by its id alone.
 */
package payment;

import app.payment.creditcard.TopUpPaymentManager;

import com.calviren.citylink.domain.model.AccountAgreementId;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.linktdomain.model.Profile;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

final class SavedCardPaymentMapper extends Lambda<SingleSource<? extends PaymentReceipt>> implements
		Function1<Profile, SingleSource<? extends PaymentReceipt>> {
	final PaymentType paymentType;
	final PaymentProcessor processor;
	final BigDecimal amount;

	SavedCardPaymentMapper(PaymentType paymentType, PaymentProcessor processor, BigDecimal amount) {
		super(1);
		this.paymentType = paymentType;
		this.processor = processor;
		this.amount = amount;
	}

	@Override
	public final SingleSource<? extends PaymentReceipt> invoke(Profile profile) {
		Intrinsics.checkNotNullParameter(profile, "profile");
		PaymentMethod savedPaymentMethod = profile.getAccount()
				.getSavedPaymentMethod(this.paymentType);
		// If the account has no saved method for this type, this throws NullPointerException,
		// which RxJava reports as an error of the payment Single.
		Intrinsics.checkNotNull(savedPaymentMethod);
		boolean legacyUser = profile.isLegacyUser();
		Single payment;
		if (legacyUser) {
			String accountId = profile.getAccount().getAccountId();
			String agreementId = profile.getAccount().getAgreementId();
			// A legacy account must have an agreement id to build the AccountAgreementId.
			Intrinsics.checkNotNull(agreementId);
			payment = PaymentProcessor.paymentRepositoryOf(this.processor).createPaymentReceipt(profile
					.getTenant(), new AccountAgreementId(accountId, agreementId), this.amount, savedPaymentMethod,
					this.paymentType);
		} else {
			if (legacyUser) {
				throw new NoWhenBranchMatchedException();
			}

			// A credit card needs both a payment method id and a store reference id; if either is
			// missing, this throws before any payment is attempted.
			if (savedPaymentMethod instanceof CreditCard) {
				String paymentMethodId = savedPaymentMethod.getPaymentMethodId();
				Intrinsics.checkNotNull(paymentMethodId);
				String storeReferenceId = ((CreditCard) savedPaymentMethod).getStoreReferenceId();
				Intrinsics.checkNotNull(storeReferenceId);
				payment = TopUpPaymentManager
						.topUp$default(PaymentProcessor.makePaymentUseCaseOf(this.processor),
								profile.getTenant(), profile.getAccount(), this.amount, savedPaymentMethod,
								paymentMethodId, storeReferenceId, false, 64, null);
			} else {
				// A method that is not a credit card needs only its payment method id.
				String paymentMethodId = savedPaymentMethod.getPaymentMethodId();
				Intrinsics.checkNotNull(paymentMethodId);
				payment = TopUpPaymentManager
						.payWithPaymentMethod$default(
								PaymentProcessor.makePaymentUseCaseOf(this.processor), profile.getTenant(),
								profile.getAccount(), this.amount, savedPaymentMethod, paymentMethodId, false, 32,
								null);
			}
		}

		return payment;
	}
}
