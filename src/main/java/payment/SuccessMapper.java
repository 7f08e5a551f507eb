/*
 * Builds the final PaymentStatus.Success for a saved-method payment once the profile has been
 * fetched again, and ignores that profile.
 */
package payment;

import com.calviren.citylink.domain.model.payment.PaymentStatus;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.linktdomain.model.Profile;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessMapper extends Lambda<PaymentStatus.Success> implements Function1<Profile, PaymentStatus.Success> {
	final PaymentProcessor processor;
	final PaymentReceipt receipt;
	final PaymentType paymentType;
	final BigDecimal surcharge;

	SuccessMapper(PaymentProcessor processor, PaymentReceipt receipt, PaymentType paymentType, BigDecimal surcharge) {
		super(1);
		this.processor = processor;
		this.receipt = receipt;
		this.paymentType = paymentType;
		this.surcharge = surcharge;
	}

	@Override
	public final PaymentStatus.Success invoke(Profile it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// applySurcharge sets the surcharge on the captured receipt in place:
		// DIRECT_DEBIT_CREDIT_CARD and FAVOURITE_CREDIT_CARD give SURCHARGE_NOT_AVAILABLE, and
		// other types get the given surcharge.
		Intrinsics.checkNotNullExpressionValue(this.receipt, "receipt");
		PaymentReceipt receiptWithSurcharge = PaymentProcessor
				.applySurchargeOf(this.processor, this.receipt, this.paymentType, this.surcharge);
		// The flag is always false for payments made with a saved method.
		return new PaymentStatus.Success(receiptWithSurcharge, false);
	}
}
