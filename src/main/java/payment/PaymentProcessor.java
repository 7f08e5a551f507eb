/*
 * Runs top-up payments as RxJava Single chains that first load the account profile, then pay
 * through the payment gateway for legacy users or through the top-up manager for other users, and
 * finally wrap the receipt in a PaymentStatus.Success after writing a surcharge percentage onto
 * it. payWithNewCard can also save the new card into a saved slot, between paying and building the
 * status. paySavedCard pays with the method already stored on the account and fetches the profile
 * again before succeeding. SavedCardReplacer, SavedCardPaymentMapper and SuccessMapper reach this
 * object's collaborators through the static accessors at the bottom. Nothing runs until the
 * returned Single is subscribed.
 */
package payment;

import app.payment.creditcard.PaymentMethodSaver;
import app.payment.creditcard.TopUpPaymentManager;

import com.calviren.citylink.domain.model.AccountAgreementId;
import com.calviren.citylink.domain.model.payment.PaymentStatus;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.linktdomain.model.Profile;

import gateway.AccountGateway;
import gateway.PaymentGateway;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;

/**
 * Responsible for making topup payments and building receipts from these payments
 */
public final class PaymentProcessor{
	private final PaymentGateway paymentRepository;

	private final TopUpPaymentManager makePaymentUseCase;

	private final AccountGateway profileRepository;

	private final PaymentMethodSaver saveOrReplacePaymentMethodUseCase;

	/**
	 * All four collaborators are required: a null argument throws at construction, so the chains
	 * below use them without further checks.
	 */
	public PaymentProcessor(AccountGateway profileRepository,
			PaymentGateway paymentRepository,
			PaymentMethodSaver saveOrReplacePaymentMethodUseCase,
			TopUpPaymentManager makePaymentUseCase) {
		Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
		Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
		Intrinsics.checkNotNullParameter(saveOrReplacePaymentMethodUseCase, "saveOrReplacePaymentMethodUseCase");
		Intrinsics.checkNotNullParameter(makePaymentUseCase, "makePaymentUseCase");
		this.profileRepository = profileRepository;
		this.paymentRepository = paymentRepository;
		this.saveOrReplacePaymentMethodUseCase = saveOrReplacePaymentMethodUseCase;
		this.makePaymentUseCase = makePaymentUseCase;
	}

	/**
	 * This helper and the five below adapt a Kotlin Function1 to an RxJava callback by invoking it
	 * and casting the result to the type that operator expects; a result of another type fails
	 * with ClassCastException when the Single runs.
	 */
	private static final SingleSource flatMapPayment(Function1 function, Object value) {
		return (SingleSource) function.invoke(value);
	}

	private static final SingleSource flatMapReceipt(Function1 function, Object value) {
		return (SingleSource) function.invoke(value);
	}

	private static final PaymentStatus mapStatus(Function1 function, Object value) {
		return (PaymentStatus) function.invoke(value);
	}

	private static final SingleSource flatMapSavedPayment(Function1 function, Object value) {
		return (SingleSource) function.invoke(value);
	}

	private static final SingleSource flatMapSavedReceipt(Function1 function, Object value) {
		return (SingleSource) function.invoke(value);
	}

	private static final PaymentStatus.Success mapSuccess(Function1 function, Object value) {
		return (PaymentStatus.Success) function.invoke(value);
	}

	/**
	 * Writes the surcharge percentage onto the given receipt and returns that same object, so the
	 * caller's receipt is changed in place. A null paymentType makes the switch throw
	 * NullPointerException.
	 */
	private final PaymentReceipt applySurcharge(PaymentReceipt receipt,
			PaymentType paymentType,
			BigDecimal surchargeRate) {
		BigDecimal surchargePercentage;
		// Saved direct-debit and favourite cards get SURCHARGE_NOT_AVAILABLE whatever the rate;
		// any other type gets the rate, or SURCHARGE_NOT_APPLICABLE when the rate is null.
		switch (paymentType) {
			case DIRECT_DEBIT_CREDIT_CARD:
			case FAVOURITE_CREDIT_CARD: {
				surchargePercentage = PaymentReceipt.Companion.getSURCHARGE_NOT_AVAILABLE();
				break;
			}
			default: {
				surchargePercentage = surchargeRate != null ? surchargeRate : PaymentReceipt.Companion
						.getSURCHARGE_NOT_APPLICABLE();
			}
		}

		receipt.setCardSurchargePercentage(surchargePercentage);
		return receipt;
	}

	/**
	 * Builds an observable to pay for a new card and a [PaymentStatus] is created based on result
	 */
	public final Single<PaymentStatus> payWithNewCard(CreditCard card,
			BigDecimal amount,
			BigDecimal surcharge,
			boolean replaceSavedCard,
			PaymentType paymentType) {
		Intrinsics.checkNotNullParameter(card, "card");
		Intrinsics.checkNotNullParameter(amount, "amount");
		Intrinsics.checkNotNullParameter(surcharge, "surcharge");
		// Every payment decision below depends on this profile, which is loaded through the
		// gateway's defaults helper.
		Single profileCall = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null);
		Function1<Profile, SingleSource<? extends PaymentReceipt>> newCardPayment = profile -> {
			Intrinsics.checkNotNullParameter(profile, "profile");
			boolean legacyUser = profile.isLegacyUser();
			Single payment;
			// Legacy users pay through the payment gateway against an account/agreement id pair;
			// all other users pay through the top-up manager with the whole account.
			if (legacyUser) {
				String accountId = profile.getAccount().getAccountId();
				String agreementId = profile.getAccount().getAgreementId();
				// A legacy account without an agreement id throws NullPointerException here, and
				// flatMap reports it as an error of the returned Single.
				Intrinsics.checkNotNull(agreementId);
				AccountAgreementId id = new AccountAgreementId(accountId, agreementId);
				payment = paymentRepository.createCardPaymentReceipt(profile.getTenant(), id, amount, card);
			} else {
				if (legacyUser) {
					throw new NoWhenBranchMatchedException();
				}
				payment = TopUpPaymentManager.payWithCreditCard$default(makePaymentUseCase, profile.getTenant(),
						profile.getAccount(), amount, card, false, 16, null);
			}
			return payment;
		};
		// The payment starts only after the profile arrives; if loading the profile fails, no
		// payment is made and the error propagates.
		Single receiptCall = profileCall.flatMap(o -> flatMapPayment(newCardPayment, o));
		// After a successful payment, this step optionally saves the card into the slot named by
		// paymentType and emits a pair of a flag and the receipt; a failed save does not fail the
		// chain.
		Function1 savedCardReplacer = new SavedCardReplacer(replaceSavedCard, paymentType, this, card);
		Single saveResultCall = receiptCall.flatMap(o -> flatMapReceipt(savedCardReplacer, o));
		// The pair's flag becomes the second argument of PaymentStatus.Success. For example,
		// replaceSavedCard=true with a failed save gives true, a successful save gives false, and
		// no replacement gives false.
		Function1<Pair<Boolean, PaymentReceipt>, PaymentStatus> statusMapper = pair -> {
			Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
			boolean booleanValue = pair.component1().booleanValue();
			PaymentReceipt receipt = pair.component2();
			Intrinsics.checkNotNullExpressionValue(receipt, "receipt");
			// CREDIT_CARD is passed whatever the paymentType argument is, so the receipt always
			// carries the caller's surcharge rate and never SURCHARGE_NOT_AVAILABLE.
			PaymentReceipt receiptWithSurcharge = applySurcharge(receipt, PaymentType.CREDIT_CARD, surcharge);
			return new PaymentStatus.Success(receiptWithSurcharge, booleanValue);
		};
		return saveResultCall.map(o -> mapStatus(statusMapper, o));
	}

	/**
	 * If the payment using a saved card was successful we return [PaymentStatus.Success]
	 */
	public final Single<PaymentStatus> paySavedCard(PaymentType paymentType,
			BigDecimal amount,
			BigDecimal surcharge) {
		Intrinsics.checkNotNullParameter(paymentType, "paymentType");
		Intrinsics.checkNotNullParameter(amount, "amount");
		Intrinsics.checkNotNullParameter(surcharge, "surcharge");
		// This is the same profile load as for a new card; SavedCardPaymentMapper then pays with
		// the method stored on the account for paymentType.
		Single profileCall = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null);
		Function1 savedCardPayment = new SavedCardPaymentMapper(paymentType, this, amount);
		Single receiptCall = profileCall.flatMap(o -> flatMapSavedPayment(savedCardPayment, o));
		Function1<PaymentReceipt, SingleSource<? extends PaymentStatus>> successBuilder = receipt -> {
			Intrinsics.checkNotNullParameter(receipt, "receipt");
			// Fetches the profile again, with its first flag set to true, and only once the
			// receipt exists. SuccessMapper ignores the fetched profile, so this step delays
			// success until the fetch completes, and a failed fetch fails the whole chain.
			Single refreshedProfileCall = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, true, false,
					2, null);
			Function1 successMapper = new SuccessMapper(this, receipt, paymentType, surcharge);
			return refreshedProfileCall.map(o -> mapSuccess(successMapper, o));
		};
		// Unlike payWithNewCard, this path saves no card, and the Success flag is always false.
		return receiptCall.flatMap(o -> flatMapSavedReceipt(successBuilder, o));
	}

	/**
	 * These static accessors let the helper classes in this package use the private collaborators
	 * and applySurcharge.
	 */
	public static final TopUpPaymentManager makePaymentUseCaseOf(PaymentProcessor processor) {
		return processor.makePaymentUseCase;
	}

	public static final PaymentGateway paymentRepositoryOf(PaymentProcessor processor) {
		return processor.paymentRepository;
	}

	public static final AccountGateway profileRepositoryOf(PaymentProcessor processor) {
		return processor.profileRepository;
	}

	public static final PaymentMethodSaver saveOrReplacePaymentMethodUseCaseOf(PaymentProcessor processor) {
		return processor.saveOrReplacePaymentMethodUseCase;
	}

	public static final PaymentReceipt applySurchargeOf(PaymentProcessor processor, PaymentReceipt receipt,
			PaymentType paymentType, BigDecimal surchargeRate) {
		return processor.applySurcharge(receipt, paymentType, surchargeRate);
	}
}
