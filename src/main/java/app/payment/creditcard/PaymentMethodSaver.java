/*
 * Writes a payment method to the current profile for either auto or manual top up. Each public
 * save first fetches the profile from the account gateway, then, inside flatMapCompletable, picks
 * one gateway write. The choice depends on whether the profile is a legacy user and whether a
 * method of that top up type is already saved. Legacy users go through top up settings or the
 * credit card call, while others update the saved method by its id or add a new one.
 */
package app.payment.creditcard;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import app.balance2.BalanceViewModel;

import gateway.AccountGateway;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves or replaces the auto and manual top up payment methods of the current profile.
 * */
public final class PaymentMethodSaver {

    /**
     * Gateway used both for the profile read and for every write; the anonymous callbacks reach it
     * through getProfileRepository.
     */
    private final AccountGateway profileRepository;
    private final BalanceViewModel accountBalanceInitializerComponent;

    public PaymentMethodSaver(final AccountGateway profileRepository, final BalanceViewModel accountBalanceInitializerComponent) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(accountBalanceInitializerComponent, "accountBalanceInitializerComponent");
        this.profileRepository = profileRepository;
        this.accountBalanceInitializerComponent = accountBalanceInitializerComponent;
    }

    /**
     * For non-legacy users the trigger and top up amounts are only set when both are given;
     * otherwise the saved auto payment method is replaced or a new one is added.
     */
    public final Completable saveOrReplaceAutoPayment(
            final PaymentMethod paymentMethod,
            final BigDecimal triggerAmount,
            final BigDecimal topUpAmount
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // The profile is requested once per call. Because Completable is lazy, neither the read
        // nor the chosen write runs until the returned Completable is subscribed, and a failed
        // profile read fails it without any write.
        return AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null).flatMapCompletable(new Function<Profile, CompletableSource>() {
            @Override
            public final CompletableSource apply(Profile profile) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                Completable completable2;
                if (profile.isLegacyUser()) {
                    // Legacy users get a whole TopUpSettings object built from this method and
                    // both amounts, which may be null here, rather than a per-account payment
                    // method call.
                    completable2 = PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).updateTopUpSettings(new TopUpSettings(true, triggerAmount, topUpAmount, paymentMethod, null));
                } else {
                    Account account = profile.getAccount();
                    TopUpType type = TopUpType.AUTO;
                    PaymentMethod existingMethod = account.getSavedPaymentMethod(type);
                    // Example: trigger 10 and top up 25 call setAutoPayment. Trigger 10 with a
                    // null top up skips that call; if an auto method is already saved it is
                    // replaced by its payment method id, otherwise a new one is added.
                    completable2 = triggerAmount != null && topUpAmount != null
                            ? PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).setAutoPayment(profile.getAccount().getAccountId(), triggerAmount, topUpAmount, paymentMethod)
                            : existingMethod != null
                            ? PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).updatePaymentMethod(profile.getAccount().getAccountId(), existingMethod.getPaymentMethodId(), paymentMethod, type)
                            : PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).addPaymentMethod(profile.getAccount().getAccountId(), paymentMethod, type);
                }
                return completable2;
            }
        });
    }

    public static Completable saveOrReplaceAutoPaymentWithDefaults(PaymentMethodSaver paymentMethodSaver, PaymentMethod paymentMethod, BigDecimal triggerAmount, BigDecimal topUpAmount, int defaultsMask, Object ignored) {
        // Fills defaults from a bit mask: bit 2 nulls the trigger amount and bit 4 nulls the top
        // up amount. So mask 6 passes both as null, and a non-legacy user then never reaches
        // setAutoPayment.
        if ((defaultsMask & 2) != 0) {
            triggerAmount = null;
        }
        if ((defaultsMask & 4) != 0) {
            topUpAmount = null;
        }
        return paymentMethodSaver.saveOrReplaceAutoPayment(paymentMethod, triggerAmount, topUpAmount);
    }

    public final Completable saveOrReplaceManualPayment(final CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        return AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null).flatMapCompletable(new Function<Profile, CompletableSource>() {
            @Override
            public final CompletableSource apply(Profile profile) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                Completable completable2;
                if (profile.isLegacyUser()) {
                    // Legacy users add the card directly, with no check for an already saved
                    // manual method.
                    completable2 = PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).addCreditCard(creditCard);
                } else {
                    Account account = profile.getAccount();
                    TopUpType type = TopUpType.MANUAL;
                    PaymentMethod existingMethod = account.getSavedPaymentMethod(type);
                    // An existing manual method is replaced by its id instead of adding a second
                    // one alongside it.
                    completable2 = existingMethod != null
                            ? PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).updatePaymentMethod(profile.getAccount().getAccountId(), existingMethod.getPaymentMethodId(), creditCard, type)
                            : PaymentMethodSaver.getProfileRepository(PaymentMethodSaver.this).addPaymentMethod(profile.getAccount().getAccountId(), creditCard, type);
                }
                return completable2;
            }
        });
    }

    /**
     * Static accessor that lets the anonymous Function classes read the private gateway field of
     * the enclosing saver.
     */
    public static final AccountGateway getProfileRepository(PaymentMethodSaver paymentMethodSaver) {
        return paymentMethodSaver.profileRepository;
    }
}
