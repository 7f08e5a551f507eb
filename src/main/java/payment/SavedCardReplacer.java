/*
 * Runs after a new-card payment succeeds and, when asked, stores that card as the account's
 * auto-payment or manual-payment method, then pairs the save outcome with the receipt. The save is
 * a Completable turned into a Boolean: completion gives true and any error gives false, so a
 * failed save never fails the payment chain. When no replacement is requested, the outcome is
 * simply true.
 */
package payment;

import app.payment.creditcard.PaymentMethodSaver;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.SingleSource;

import kotlin.Pair;

final class SavedCardReplacer extends Lambda<SingleSource<? extends Pair<? extends Boolean, ? extends PaymentReceipt>>> implements
		Function1<PaymentReceipt, SingleSource<? extends Pair<? extends Boolean, ? extends
				PaymentReceipt>>> {
	final boolean replaceSavedCard;
	final PaymentType paymentType;
	final PaymentProcessor processor;
	final CreditCard card;

	SavedCardReplacer(boolean replaceSavedCard, PaymentType paymentType, PaymentProcessor processor, CreditCard card) {
		super(1);
		this.replaceSavedCard = replaceSavedCard;
		this.paymentType = paymentType;
		this.processor = processor;
		this.card = card;
	}

	private static final Boolean returnFalseOnError(Throwable it) {
		return false;
	}

	private static final Pair mapSaveResult(Function1 function, Object value) {
		return (Pair) function.invoke(value);
	}

	@Override
	public final SingleSource<? extends Pair<Boolean, PaymentReceipt>> invoke(PaymentReceipt receipt) {
		Intrinsics.checkNotNullParameter(receipt, "receipt");
		Single saveResult;
		if (this.replaceSavedCard) {
			PaymentType isReplacingType = this.paymentType;
			// Replacing needs a target slot, so a null paymentType throws
			// IllegalArgumentException, which RxJava reports as an error of the chain.
			if (isReplacingType == null) {
				throw new IllegalArgumentException("To replace a saved card we need to know which" +
						" type".toString());
			}

			Completable saveCard;
			switch (isReplacingType) {
				// DIRECT_DEBIT_CREDIT_CARD saves the card as the auto payment through the saver's
				// defaults helper, while FAVOURITE_CREDIT_CARD saves it as the manual payment.
				case DIRECT_DEBIT_CREDIT_CARD: {
					saveCard = PaymentMethodSaver.saveOrReplaceAutoPaymentWithDefaults(
							PaymentProcessor.saveOrReplacePaymentMethodUseCaseOf(this.processor), this.card,
							null, null, 6, null);
					break;
				}
				case FAVOURITE_CREDIT_CARD: {
					saveCard = PaymentProcessor.saveOrReplacePaymentMethodUseCaseOf(this.processor)
							.saveOrReplaceManualPayment(this.card);
					break;
				}
				// Bank-account and plain credit-card types name no saved card slot and throw
				// IllegalStateException.
				case DIRECT_DEBIT_BANK_ACCOUNT:
				case CREDIT_CARD: {
					throw new IllegalStateException("Invalid card slot. TODO: use TopUpType instead" +
							" of PaymentType".toString());
				}
				default: {
					throw new NoWhenBranchMatchedException();
				}
			}

			saveResult = saveCard.toSingle(() -> returnTrue()).onErrorReturn(e -> returnFalseOnError(e));
		} else {
			saveResult = Single.just(Boolean.TRUE);
		}

		// The receipt is captured here, so the emitted pair carries the payment result whatever
		// the save outcome is.
		Function1 saveResultMapper = new SaveResultMapper(receipt);
		return saveResult.map(o -> mapSaveResult(saveResultMapper, o));
	}

	private static final Boolean returnTrue() {
		return Boolean.TRUE;
	}
}
