/*
 * Runs a sign-up as one RxJava Single chain: it submits the sign-up through the injected account
 * sign-up use case, pays the opening fee, adds the tenant's ABN details, then copies payment and
 * top-up details onto the builder and builds a prepaid or postpaid receipt. Each stage gets the
 * SignUpReceipt.Builder emitted by the stage before it, because each is chained with flatMap or
 * map. A sign-up failure is logged and ends the chain. A payment failure becomes a payment-failed
 * receipt unless it is a CreatePaymentPreferencesFailedException. A failed ABN lookup falls back
 * to "-" placeholders.
 */
package app.signup.productselect;

import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.features.signup.domain.exception.CreatePaymentPreferencesFailedException;
import com.calviren.citylink.features.signup.domain.model.SignUpReceipt;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import app.payment.creditcard.TopUpPaymentManager;

import gateway.ConfigGateway;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Unit;

public final class SignUpUseCase {

    /**
     * Submits the sign-up and emits the builder that later stages read the interaction id and
     * account number from.
     */
    private final app.signup.domain.SignUpUseCase accountSignUpRepo;

    private final ConfigGateway configRepository;

    /**
     * Performs the opening-fee payment in the payment stage.
     */
    private final TopUpPaymentManager makePaymentUseCase;

    /**
     * Each Kotlin null check throws before any field is set, so a half-built instance never
     * exists.
     */
    public SignUpUseCase(app.signup.domain.SignUpUseCase accountSignUpRepo, TopUpPaymentManager makePaymentUseCase, ConfigGateway configRepository) {
        Intrinsics.checkNotNullParameter(accountSignUpRepo, "accountSignUpRepo");
        Intrinsics.checkNotNullParameter(makePaymentUseCase, "makePaymentUseCase");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.accountSignUpRepo = accountSignUpRepo;
        this.makePaymentUseCase = makePaymentUseCase;
        this.configRepository = configRepository;
    }

    /**
     * This helper and the three after it let RxJava lambdas call Kotlin Function1 callbacks. The
     * checkNotNullParameter call throws if the callback is null.
     */
    private static final void acceptSignUpError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Casts the callback result to SingleSource so flatMap can subscribe to it; the next helper
     * does the same for the ABN step.
     */
    private static final SingleSource applyPaymentStep(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        return (SingleSource) callback.invoke(value);
    }

    private static final SingleSource applyAbnStep(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        return (SingleSource) callback.invoke(value);
    }

    private static final SignUpReceipt toReceipt(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        return (SignUpReceipt) callback.invoke(value);
    }

    /**
     * Bit 16 of mask flags the fifth parameter, generateIds, as omitted, so it is forced to false.
     * For example, mask 16 gives false whatever was passed, while mask 0 keeps the passed value.
     * The marker argument is ignored.
     */
    public static Single execute$default(SignUpUseCase signUpUseCase, Tenant tenant, SignUpDetails signUpDetails, ProductType.GalileoProductType productType, BigDecimal openingFee, boolean generateIds, int mask, Object marker) {
        if ((mask & 16) != 0) {
            generateIds = false;
        }
        return signUpUseCase.execute(tenant, signUpDetails, productType, openingFee, generateIds);
    }

    /**
     * Returns the assembled chain, whose stages run in order as each one emits. Any error that is
     * not recovered along the way reaches the subscriber.
     */
    public final Single<SignUpReceipt> execute(final Tenant tenant, final SignUpDetails signUpDetails, final ProductType.GalileoProductType productType, final BigDecimal openingFee, final boolean generateIds) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(openingFee, "openingFee");

        // Pays the opening fee; any failure other than a payment preferences failure marks the receipt as payment failed
        final class BuildPaymentStep extends Lambda<SingleSource<? extends SignUpReceipt.Builder>> implements Function1<SignUpReceipt.Builder, SingleSource<? extends SignUpReceipt.Builder>> {
            BuildPaymentStep() {
                super(1);
            }

            private static SignUpReceipt.Builder addPaymentReceipt(Function1 callback, Object value) {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SignUpReceipt.Builder) callback.invoke(value);
            }

            private static SingleSource handlePaymentError(Function1 callback, Object value) {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SingleSource) callback.invoke(value);
            }

            @Override
            public final SingleSource<? extends SignUpReceipt.Builder> invoke(final SignUpReceipt.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");

                TopUpPaymentManager topUpPaymentManager = makePaymentUseCase;
                Tenant paymentTenant = tenant;
                ProductType.GalileoProductType galileoProductType = productType;
                String interactionId = builder.getInteractionId();
                // The interaction id and account number must already be set by the sign-up
                // submission. If either is null, the throw happens before the payment Single
                // exists, so the onErrorResumeNext below never sees it and the whole chain fails.
                Intrinsics.checkNotNull(interactionId);
                String accountNumber = builder.getAccountNumber();
                Intrinsics.checkNotNull(accountNumber);
                BigDecimal fee = openingFee;
                // Top-up details are passed on even when null. Payment details, by contrast, are
                // required and checked next.
                TopUpDetails topUpDetails = signUpDetails.getTopUpDetails();
                PaymentDetails paymentDetails = signUpDetails.getPaymentDetails();
                Intrinsics.checkNotNull(paymentDetails);
                Single<PaymentReceipt> payment = topUpPaymentManager.payOpeningFee(
                        paymentTenant,
                        galileoProductType,
                        accountNumber,
                        interactionId,
                        fee,
                        paymentDetails,
                        topUpDetails,
                        generateIds
                );

                final Function1<PaymentReceipt, SignUpReceipt.Builder> toBuilder = new Function1<PaymentReceipt, SignUpReceipt.Builder>() {
                    @Override
                    public final SignUpReceipt.Builder invoke(PaymentReceipt it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return builder.paymentReceipt(it);
                    }
                };
                // On success, the payment receipt is attached to the builder that the ABN stage
                // will receive.
                Single<SignUpReceipt.Builder> withReceipt = payment.map(value -> addPaymentReceipt(toBuilder, value));

                final Function1<Throwable, SingleSource<? extends SignUpReceipt.Builder>> onPaymentError = new Function1<Throwable, SingleSource<? extends SignUpReceipt.Builder>>() {
                    @Override
                    public final SingleSource<? extends SignUpReceipt.Builder> invoke(Throwable error) {
                        Intrinsics.checkNotNullParameter(error, "it");
                        timber.log.Timber.e(error, "Error during sign-up payment");
                        // A payment-preferences failure is rethrown, so the whole sign-up fails.
                        // Any other error is replaced by builder.paymentFailed(), so the chain
                        // still reaches the ABN stage and produces a receipt.
                        return error instanceof CreatePaymentPreferencesFailedException ? Single.error(error) : Single.just(builder.paymentFailed());
                    }
                };
                return withReceipt.onErrorResumeNext(value -> handlePaymentError(onPaymentError, value));
            }
        }

        // Adds the tenant's ABN to the receipt, falling back to "-" when the config can't be loaded
        final class AbnLookupStep extends Lambda<SingleSource<? extends SignUpReceipt.Builder>> implements Function1<SignUpReceipt.Builder, SingleSource<? extends SignUpReceipt.Builder>> {
            AbnLookupStep() {
                super(1);
            }

            private static SignUpReceipt.Builder addAbn(Function1 callback, Object value) {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (SignUpReceipt.Builder) callback.invoke(value);
            }

            /**
             * Sets both the title and the number to "-", so the receipt never lacks ABN fields.
             */
            private static SignUpReceipt.Builder addPlaceholderAbn(SignUpReceipt.Builder builder, Throwable it) {
                Intrinsics.checkNotNullParameter(builder, "$builder");
                Intrinsics.checkNotNullParameter(it, "it");
                return builder
                        .abnTitle("-")
                        .abnNumber("-");
            }

            @Override
            public final SingleSource<? extends SignUpReceipt.Builder> invoke(final SignUpReceipt.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");

                // Only the first tenant config emitted is used, because the result is a Single.
                Single<TenantConfig> tenantConfig = configRepository.observeTenantConfig(tenant);
                final Function1<TenantConfig, SignUpReceipt.Builder> applyAbn = new Function1<TenantConfig, SignUpReceipt.Builder>() {
                    @Override
                    public final SignUpReceipt.Builder invoke(TenantConfig it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return builder
                                .abnTitle(it.getAbnConfig().getAbnTitle())
                                .abnNumber(it.getAbnConfig().getAbnNumber());
                    }
                };
                Single<SignUpReceipt.Builder> withAbn = tenantConfig.map(value -> addAbn(applyAbn, value));

                // onErrorReturn covers both a failed config load and an exception thrown inside
                // the map above, such as from getAbnConfig().
                return withAbn.onErrorReturn(error -> addPlaceholderAbn(builder, error));
            }
        }

        Single<SignUpReceipt.Builder> signUp = accountSignUpRepo
                .submitSignUp(tenant, signUpDetails, productType);

        final Function1<Throwable, Unit> logSignUpError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                logError(error);
                return Unit.INSTANCE;
            }

            public final void logError(Throwable error) {
                timber.log.Timber.e(error, "Error during sign-up");
            }
        };
        // doOnError only logs and passes the error on unchanged. Because it sits before both
        // flatMaps, a sign-up error skips the payment and ABN stages and goes straight to the
        // subscriber.
        Single<SignUpReceipt.Builder> loggedSignUp = signUp.doOnError(value -> SignUpUseCase.acceptSignUpError(logSignUpError, value));

        final Function1<SignUpReceipt.Builder, SingleSource<? extends SignUpReceipt.Builder>> paymentStep = new BuildPaymentStep();
        // The payment stage runs only after the sign-up emits, since it needs the interaction id
        // and account number on the builder.
        Single<SignUpReceipt.Builder> paidSignUp = loggedSignUp.flatMap(value -> SignUpUseCase.applyPaymentStep(paymentStep, value));

        final Function1<SignUpReceipt.Builder, SingleSource<? extends SignUpReceipt.Builder>> abnStep = new AbnLookupStep();
        // The ABN stage runs after payment, on a builder that carries either a payment receipt or
        // a payment-failed result.
        Single<SignUpReceipt.Builder> abnSignUp = paidSignUp.flatMap(value -> SignUpUseCase.applyAbnStep(abnStep, value));

        final Function1<SignUpReceipt.Builder, SignUpReceipt> buildReceipt = new Function1<SignUpReceipt.Builder, SignUpReceipt>() {
            @Override
            public final SignUpReceipt invoke(SignUpReceipt.Builder builder) {
                SignUpReceipt receipt;
                Intrinsics.checkNotNullParameter(builder, "builder");
                PaymentDetails paymentDetails = signUpDetails.getPaymentDetails();
                // Payment details are required here as well; a null value throws inside map and
                // fails the Single.
                Intrinsics.checkNotNull(paymentDetails);
                SignUpReceipt.Builder paymentBuilder = builder.paymentMethod(paymentDetails.getPaymentMethod());
                TopUpDetails topUpDetails = signUpDetails.getTopUpDetails();
                // Auto top-up records a top-up amount and a trigger amount, and manual top-up
                // records a low-balance trigger. Any other value, including null, leaves all
                // top-up fields unset.
                if (topUpDetails instanceof TopUpDetails.AutoTopUpDetails) {
                    TopUpDetails.AutoTopUpDetails autoTopUpDetails = (TopUpDetails.AutoTopUpDetails) topUpDetails;
                    paymentBuilder.topUpType(autoTopUpDetails.toTopUpType());
                    paymentBuilder.topUpMethod(autoTopUpDetails.getPaymentMethod());
                    paymentBuilder.autoTopUpAmount(autoTopUpDetails.getTopUpAmount());
                    paymentBuilder.autoTopUpTrigger(autoTopUpDetails.getTriggerAmount());
                } else if (topUpDetails instanceof TopUpDetails.ManualTopUpDetails) {
                    TopUpDetails.ManualTopUpDetails manualTopUpDetails = (TopUpDetails.ManualTopUpDetails) topUpDetails;
                    paymentBuilder.topUpType(manualTopUpDetails.toTopUpType());
                    paymentBuilder.topUpMethod(manualTopUpDetails.getPaymentMethod());
                    paymentBuilder.lowBalanceTrigger(manualTopUpDetails.getTriggerAmount());
                }
                ProductType.GalileoProductType type = productType;
                // Any Prepaid instance builds a prepaid receipt. Postpaid is matched by equality
                // to its single instance. Any other product type throws
                // NoWhenBranchMatchedException, which the Single delivers as an error.
                if (type instanceof ProductType.GalileoProductType.Prepaid) {
                    receipt = builder.buildPrepaidReceipt();
                } else {
                    if (!Intrinsics.areEqual(type, ProductType.GalileoProductType.Postpaid.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    receipt = builder.buildPostpaidReceipt();
                }
                return receipt;
            }
        };
        Single<SignUpReceipt> receiptSingle = abnSignUp.map(value -> SignUpUseCase.toReceipt(buildReceipt, value));
        Intrinsics.checkNotNullExpressionValue(receiptSingle, "fun execute(\n        ten…          }\n            }");
        return receiptSingle;
    }
}
