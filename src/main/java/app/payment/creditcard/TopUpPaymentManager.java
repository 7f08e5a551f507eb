/*
 * Starts payments and returns them as RxJava Singles that emit a finished receipt. Each pay method
 * first makes sure an order id and a transaction id exist, then asks PaymentGateway for a receipt
 * builder, then passes it to executePayment. executePayment updates the transaction cache on
 * success and zips in the tenant's ABN details. The two ids live in mutable fields shared by every
 * call on one instance: a call with regenerateIds true reuses ids an earlier call left behind,
 * while false, the default, replaces them. payTollNotices also picks between a separate repository
 * and the gateway from a tenant config flag, then maps the result and tracks it in analytics.
 */
package app.payment.creditcard;

import app.ixdania.BelteRixRepository;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.lib.bff.common.mapper.GenerateOrderAndTransactionIdMapper;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.DomainExtensionsKt;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import gateway.AccountGateway;
import gateway.AuthGateway;
import gateway.ConfigGateway;
import gateway.PaymentGateway;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import transactioncache.TransactionCache;
import belterix.analytics.BelteRixAnalytics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TopUpPaymentManager {

    /* private fields */
    private final AccountGateway profileRepository;

    /**
     * Read only in the toll notice path, to tell a logged-in payer from a guest.
     */
    private final AuthGateway authRepository;

    private final PaymentGateway paymentRepository;

    /**
     * Takes toll notice payments when the tenant flag is false. That route skips this class's ids,
     * receipt builder and executePayment.
     */
    private final BelteRixRepository belteRixRepository;

    /**
     * Updated through ReceiptCallback whenever a receipt builder succeeds for a known account id.
     */
    private final TransactionCache transactionsRepository;

    /**
     * Supplies the tenant config whose ABN details executePayment adds to every receipt it builds.
     */
    private final ConfigGateway configRepository;

    /**
     * Source of every order id and transaction id. It is called only when new ids are needed.
     */
    private final GenerateOrderAndTransactionIdMapper orderAndTransactionIdMapper;

    /**
     * Last order id generated, null until the first payment. Each pay method reads it right after
     * its id step, so concurrent calls on one instance share and overwrite it.
     */
    private String orderId;

    /**
     * Written together with orderId at every write. Its kind, card or bank account, follows the
     * payment method of the call that generated it.
     */
    private String transactionId;

    /**
     * Receives the success event for toll notice payments only; the other pay methods don't report
     * to it.
     */
    private final BelteRixAnalytics analytics;

    /**
     * Source of the tenant-enabled flag that routes payTollNotices. Receipts get their tenant
     * config from configRepository instead.
     */
    private final ConfigGateway appConfigRepository;

    public TopUpPaymentManager(
            ConfigGateway appConfigRepository,
            AccountGateway profileRepository,
            AuthGateway authRepository,
            PaymentGateway paymentRepository,
            BelteRixRepository belteRixRepository,
            TransactionCache transactionsRepository,
            ConfigGateway configRepository,
            GenerateOrderAndTransactionIdMapper generateOrderAndTransactionIdMapper,
            BelteRixAnalytics analytics
    ) {
        // Every dependency is required, so a null fails here instead of at the first payment.
        // orderId and transactionId stay null until a pay method fills them.
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(belteRixRepository, "belteRixRepository");
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(generateOrderAndTransactionIdMapper, "generateOrderAndTransactionIdMapper");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.appConfigRepository = appConfigRepository;
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.paymentRepository = paymentRepository;
        this.belteRixRepository = belteRixRepository;
        this.transactionsRepository = transactionsRepository;
        this.configRepository = configRepository;
        this.orderAndTransactionIdMapper = generateOrderAndTransactionIdMapper;
        this.analytics = analytics;
    }

    /**
     * Shared tail of every payment that goes through the gateway. ReceiptCallback runs when the
     * builder arrives, then the builder waits for the tenant config and ReceiptZipper completes
     * the receipt. Both sources must succeed; an error from either one fails the returned Single.
     */
    private final Single<PaymentReceipt> executePayment(
            Tenant tenant,
            String accountId,
            Single<PaymentReceipt.Builder> receiptBuilder
    ) {
        ReceiptCallback onReceipt = new ReceiptCallback(accountId, this);

        // doOnSuccess passes the builder on unchanged, and the cache update runs before the zip
        // receives the value.
        Single<PaymentReceipt.Builder> individualReceiptSingle = receiptBuilder.doOnSuccess(it -> invokeConsumer(onReceipt, it));
        Intrinsics.checkNotNullExpressionValue(individualReceiptSingle, "private fun executePayme\u2026 .build()\n        }\n    }");

        Single s1 = individualReceiptSingle;
        final Single s2 = configRepository.observeTenantConfig(tenant);
        Singles singles = Singles.INSTANCE;

        // The zipper copies the tenant's ABN title and number onto the builder and builds the
        // receipt, so every receipt from this path carries them.
        Single<PaymentReceipt> zippedReceiptBuilder = Single.zip(s1, s2, new ReceiptZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(zippedReceiptBuilder, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");

        return zippedReceiptBuilder;
    }

    /**
     * Replaces both ids when shouldGenerateIds allows it; otherwise the ids from the previous call
     * stay. The order id is derived from the account id, and isCreditCard decides the kind of
     * transaction id.
     */
    private final void prepareOrderIds(String accountId, boolean regenerateIds, boolean isCreditCard) {
        if (shouldGenerateIds(regenerateIds)) {
            orderId = orderAndTransactionIdMapper.generateTopUpOrderId(accountId);
            transactionId = generateTransactionId(isCreditCard);
        }
    }

    private final boolean shouldGenerateIds(boolean regenerateIds) {
        // New ids are made when either id is missing or regenerateIds is false. Example: after a
        // first call, a second call with regenerateIds true keeps both ids, while a second call
        // with false replaces both.
        return orderId == null || transactionId == null || !regenerateIds;
    }

    /**
     * Card payments get a card transaction id, and every other payment gets a bank account
     * transaction id.
     */
    private final String generateTransactionId(boolean isCreditCard) {
        String id;
        if (isCreditCard) {
            id = orderAndTransactionIdMapper.generateTransactionIdForCard();
        } else {
            if (isCreditCard) {
                throw new NoWhenBranchMatchedException();
            }
            id = orderAndTransactionIdMapper.generateTransactionIdForBankAccount();
        }
        return id;
    }

    /**
     * Kotlin default-argument bridge. Bit 16 of the mask stands for the fifth parameter; when it
     * is set, regenerateIds was omitted and becomes false.
     */
    public static /* synthetic */ Single payWithCreditCard$default(
            TopUpPaymentManager topUpPaymentManager,
            Tenant tenant,
            Account account,
            BigDecimal bigDecimal,
            CreditCard creditCard,
            boolean z,
            int i,
            Object obj
    ) {
        return topUpPaymentManager.payWithCreditCard(tenant, account, bigDecimal, creditCard, (i & 16) != 0 ? false : z);
    }

    /**
     * Pays a given amount by card. It prepares the ids as a card payment, asks the gateway's
     * simple builder for the receipt builder, and finishes through executePayment.
     */
    public final Single<PaymentReceipt> payWithCreditCard(
            Tenant tenant,
            Account account,
            BigDecimal amount,
            CreditCard creditCard,
            boolean regenerateIds
    ) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");

        prepareOrderIds(account.getAccountId(), regenerateIds, true);

        PaymentGateway paymentGateway = paymentRepository;

        // prepareOrderIds has just made sure both ids are set; checkNotNull throws
        // NullPointerException if that ever fails to hold.
        String orderId = this.orderId;
        Intrinsics.checkNotNull(orderId);

        String transactionId = this.transactionId;
        Intrinsics.checkNotNull(transactionId);

        // The ids are passed as plain values, so a later call that replaces the fields doesn't
        // change this payment's request.
        Single<PaymentReceipt.Builder> receiptBuilder = paymentGateway.createPaymentReceiptBuilderSimple(tenant, account, orderId, transactionId, amount, creditCard);

        return executePayment(tenant, account.getAccountId(), receiptBuilder);
    }

    /**
     * Default-argument bridge. Bit 32 stands for the sixth parameter, regenerateIds, which becomes
     * false when omitted.
     */
    public static /* synthetic */ Single payWithPaymentMethod$default(
            TopUpPaymentManager topUpPaymentManager,
            Tenant tenant,
            Account account,
            BigDecimal bigDecimal,
            PaymentMethod paymentMethod,
            String str,
            boolean z,
            int i,
            Object obj
    ) {
        return topUpPaymentManager.payWithPaymentMethod(tenant, account, bigDecimal, paymentMethod, str, (i & 32) != 0 ? false : z);
    }

    /**
     * Same flow as payWithCreditCard, but for any payment method together with its id. The kind of
     * transaction id follows whether the method is a CreditCard.
     */
    public final Single<PaymentReceipt> payWithPaymentMethod(
            Tenant tenant,
            Account account,
            BigDecimal amount,
            PaymentMethod paymentMethod,
            String paymentMethodId,
            boolean regenerateIds
    ) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(paymentMethodId, "paymentMethodId");

        prepareOrderIds(account.getAccountId(), regenerateIds, paymentMethod instanceof CreditCard);

        PaymentGateway paymentGateway = paymentRepository;

        String orderId = this.orderId;
        Intrinsics.checkNotNull(orderId);

        String transactionId = this.transactionId;
        Intrinsics.checkNotNull(transactionId);

        Single<PaymentReceipt.Builder> receiptBuilder = paymentGateway.createPaymentReceiptBuilder(
                tenant, account, orderId, transactionId, amount, paymentMethod, paymentMethodId);

        return executePayment(tenant, account.getAccountId(), receiptBuilder);
    }

    /**
     * Default-argument bridge. Bit 64 stands for the seventh parameter, regenerateIds, which
     * becomes false when omitted.
     */
    public static /* synthetic */ Single topUp$default(
            TopUpPaymentManager topUpPaymentManager,
            Tenant tenant,
            Account account,
            BigDecimal bigDecimal,
            PaymentMethod paymentMethod,
            String str,
            String str2,
            boolean z,
            int i,
            Object obj
    ) {
        return topUpPaymentManager.topUp(tenant, account, bigDecimal, paymentMethod, str, str2, (i & 64) != 0 ? false : z);
    }

    /**
     * Like payWithPaymentMethod, but it also sends a store reference id to the gateway's detailed
     * builder.
     */
    public final Single<PaymentReceipt> topUp(
            Tenant tenant,
            Account account,
            BigDecimal amount,
            PaymentMethod paymentMethod,
            String paymentMethodId,
            String storeReferenceId,
            boolean regenerateIds
    ) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(paymentMethodId, "paymentMethodId");
        Intrinsics.checkNotNullParameter(storeReferenceId, "storeReferenceId");

        prepareOrderIds(account.getAccountId(), regenerateIds, paymentMethod instanceof CreditCard);

        PaymentGateway paymentGateway = paymentRepository;

        String orderId = this.orderId;
        Intrinsics.checkNotNull(orderId);

        String transactionId = this.transactionId;
        Intrinsics.checkNotNull(transactionId);

        Single<PaymentReceipt.Builder> receiptBuilder = paymentGateway.createPaymentReceiptBuilderWithDetails(
                tenant, account, orderId, transactionId, amount, paymentMethod, paymentMethodId, storeReferenceId);

        return executePayment(tenant, account.getAccountId(), receiptBuilder);
    }

    /**
     * Default-argument bridge. Bit 8 stands for the fourth parameter, regenerateIds, which becomes
     * false when omitted.
     */
    public static /* synthetic */ Single payTollNotices$default(
            TopUpPaymentManager topUpPaymentManager,
            SearchParameters searchParameters,
            List list,
            CreditCard creditCard,
            boolean z,
            int i,
            Object obj
    ) {
        return topUpPaymentManager.payTollNotices(searchParameters, list, creditCard, (i & 8) != 0 ? false : z);
    }

    /*
     * Pay toll notices
     */
    public final Single<BelteRixPaymentReceipt> payTollNotices(
            SearchParameters searchParameters,
            List<BelteRix> tollNotices,
            CreditCard creditCard,
            boolean regenerateIds
    ) {
        // Every argument must be non-null. An empty notice list gets past these checks and is
        // rejected only on the gateway route, and only when new ids are generated there.
        Intrinsics.checkNotNullParameter(searchParameters, "searchParameters");
        Intrinsics.checkNotNullParameter(tollNotices, "tollNotices");
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");

        // The enabled flag for the enforcement state's tenant picks the route. false goes to
        // BelteRixRepository.payNotices and true goes to the gateway. Both routes then share the
        // same mapping and analytics.
        Single tenantEnabledSingle = appConfigRepository.observeTenantEnabled(DomainExtensionsKt.toTenant(searchParameters.getEnforcementState()));

        // Receives the flag and returns the Single for the chosen route, using the arguments
        // captured from the enclosing call.
        final class BelteRixMigrationHandler extends Lambda<SingleSource<? extends PaymentReceipt>>
                implements Function1<Boolean, SingleSource<? extends PaymentReceipt>> {
            public BelteRixMigrationHandler() {
                super(1);
            }

            @Override
            public final SingleSource<? extends PaymentReceipt> invoke(Boolean hasBeenMigrated) {
                Intrinsics.checkNotNullParameter(hasBeenMigrated, "hasBeenMigrated");
                // The repository route sends the card and notices straight to BelteRixRepository.
                // It makes no ids and performs no cache update or ABN zip.
                if (Intrinsics.areEqual(hasBeenMigrated, Boolean.FALSE)) {
                    BelteRixRepository belteRixRepository = getBelteRixRepository(TopUpPaymentManager.this);

                    return belteRixRepository.payNotices(searchParameters.getEnforcementState(), creditCard, tollNotices);
                }
                if (!Intrinsics.areEqual(hasBeenMigrated, Boolean.TRUE)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Uses the same id rule as prepareOrderIds. One notice gives an order id
                    // derived from its invoice id, several give a generic order id, and either way
                    // the transaction id is a card one.
                    if (shouldGenerateIdsFor(TopUpPaymentManager.this, regenerateIds)) {
                        TopUpPaymentManager topUpPaymentManager = TopUpPaymentManager.this;
                        int size = tollNotices.size();
                        String generateInvoiceOrderId;
                        // This exception is thrown inside flatMap, so RxJava delivers it as an
                        // error of the returned Single instead of throwing to the caller.
                        if (size == 0) {
                            throw new IllegalArgumentException("At least one toll notice must be present in the list");
                        } else if (size != 1) {
                            generateInvoiceOrderId = TopUpPaymentManager.getIdMapper(TopUpPaymentManager.this).generateGenericOrderId();
                            setOrderId(topUpPaymentManager, generateInvoiceOrderId);
                            setTransactionId(topUpPaymentManager, generateTransactionIdFor(topUpPaymentManager, true));
                        } else {
                            generateInvoiceOrderId = TopUpPaymentManager.getIdMapper(TopUpPaymentManager.this).generateInvoiceOrderId(((BelteRix) CollectionsKt.first(tollNotices)).getInvoiceId());
                            setOrderId(topUpPaymentManager, generateInvoiceOrderId);
                            setTransactionId(topUpPaymentManager, generateTransactionIdFor(topUpPaymentManager, true));
                        }
                    }

                    // Only a logged-in user's account id is passed on. Otherwise it is null, which
                    // makes ReceiptCallback skip the cache update.
                    String accountId = TopUpPaymentManager.getAuthRepository(TopUpPaymentManager.this).getAuthState() == AuthState.LOGGED_IN ? TopUpPaymentManager.getProfileRepository(TopUpPaymentManager.this).getAccountId() : null;

                    PaymentGateway paymentGateway = TopUpPaymentManager.getPaymentRepository(TopUpPaymentManager.this);

                    // Read from the fields after any regeneration above, so these are the ids this
                    // payment sends.
                    String orderId = TopUpPaymentManager.getOrderId(TopUpPaymentManager.this);
                    Intrinsics.checkNotNull(orderId);

                    String transactionId = TopUpPaymentManager.getTransactionId(TopUpPaymentManager.this);
                    Intrinsics.checkNotNull(transactionId);

                    Single belteRixReceiptBuilder = paymentGateway.createBelteRixReceiptBuilder(tollNotices, orderId, transactionId, searchParameters.getEnforcementState(), creditCard);

                    Function1 methodSetter = new PaymentMethodSetter(creditCard);

                    // Sets the card as the payment method on the gateway's builder before the
                    // shared executePayment tail.
                    Single<PaymentReceipt.Builder> paymentMethod = belteRixReceiptBuilder.map(it -> applyBuilderMap(methodSetter, it));
                    Intrinsics.checkNotNullExpressionValue(paymentMethod, "creditCard: CreditCard,\n\u2026ymentMethod(creditCard) }");

                    // The tenant comes from the enforcement state, the same one used for the flag
                    // lookup, so the ABN details match the routed tenant.
                    return TopUpPaymentManager.executePaymentFor(TopUpPaymentManager.this, DomainExtensionsKt.toTenant(searchParameters.getEnforcementState()), accountId, paymentMethod);
                }
            }
        }

        Function1 handler = new BelteRixMigrationHandler();

        // The route's Single is subscribed to only after the flag has arrived.
        Single receiptSingle = tenantEnabledSingle.flatMap(it -> applyFlatMap(handler, it));

        Function1 mapper = new BelteRixReceiptMapper(tollNotices, searchParameters);

        // Receipts from both routes are wrapped here with the original notices and search
        // parameters.
        Single mappedReceiptSingle = receiptSingle.map(it -> applyMap(mapper, it));

        final class ReceiptSuccessHandler extends Lambda implements Function1 {
            public ReceiptSuccessHandler() {
                super(1);
            }

            /**
             * Runs only for successful receipts; failed payments aren't tracked.
             */
            public final void onSuccess(BelteRixPaymentReceipt receipt) {
                BelteRixAnalytics belteRixAnalytics = getAnalytics(TopUpPaymentManager.this);
                Intrinsics.checkNotNullExpressionValue(receipt, "it");
                belteRixAnalytics.trackPaymentSuccess(receipt);
            }

            @Override
            public Object invoke(Object p1) {
                onSuccess((BelteRixPaymentReceipt) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 consumer = new ReceiptSuccessHandler();

        // Tracking runs before the receipt reaches the subscriber, so an exception from analytics
        // would fail the payment.
        Single result = mappedReceiptSingle.doOnSuccess(it -> applyConsumer(consumer, it));
        Intrinsics.checkNotNullExpressionValue(result, "fun makeBelteRixPaymen\u2026cePaymentSuccessful(it) }");

        return result;
    }

    /**
     * Charges an opening fee for a product type through the gateway's top-up builder. The kind of
     * transaction id follows the method in paymentDetails, and topUpDetails has no null check
     * here.
     */
    public final Single<PaymentReceipt> payOpeningFee(
            Tenant tenant,
            ProductType.GalileoProductType productType,
            String accountId,
            String interactionId,
            BigDecimal openingFee,
            PaymentDetails paymentDetails,
            TopUpDetails topUpDetails,
            boolean regenerateIds
    ) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(interactionId, "interactionId");
        Intrinsics.checkNotNullParameter(openingFee, "openingFee");
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");

        prepareOrderIds(accountId, regenerateIds, paymentDetails.getPaymentMethod() instanceof CreditCard);

        PaymentGateway paymentGateway = paymentRepository;

        String orderId = this.orderId;
        Intrinsics.checkNotNull(orderId);

        String transactionId = this.transactionId;
        Intrinsics.checkNotNull(transactionId);

        Single<PaymentReceipt.Builder> receiptBuilder = paymentGateway.createTopUpReceiptBuilder(
                tenant,
                productType,
                openingFee,
                accountId,
                interactionId,
                orderId,
                transactionId,
                topUpDetails,
                paymentDetails
        );

        return executePayment(tenant, accountId, receiptBuilder);
    }

    /**
     * Unchecked-cast adapters that let RxJava operator lambdas call Kotlin Function1 objects. A
     * null function fails the check, and a result of the wrong type throws ClassCastException.
     */
    private static final BelteRixPaymentReceipt applyMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (BelteRixPaymentReceipt) function.invoke(value);
    }

    private static final PaymentReceipt.Builder applyBuilderMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (PaymentReceipt.Builder) function.invoke(value);
    }

    /**
     * Used by the flag's flatMap; the handler's result must be a SingleSource.
     */
    private static final SingleSource applyFlatMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Consumer adapters for doOnSuccess; the function's return value is discarded.
     */
    private static final void invokeConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void applyConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Static accessors that give the local classes inside payTollNotices access to private
     * members. They add no logic of their own.
     */
    public static final /* synthetic */ boolean shouldGenerateIdsFor(TopUpPaymentManager manager, boolean regenerateIds) {
        return manager.shouldGenerateIds(regenerateIds);
    }

    public static final /* synthetic */ Single executePaymentFor(
            TopUpPaymentManager manager,
            Tenant tenant,
            String accountId,
            Single receiptBuilder
    ) {
        return manager.executePayment(tenant, accountId, receiptBuilder);
    }

    public static final /* synthetic */ PaymentGateway getPaymentRepository(TopUpPaymentManager manager) {
        return manager.paymentRepository;
    }

    public static final /* synthetic */ BelteRixRepository getBelteRixRepository(TopUpPaymentManager manager) {
        return manager.belteRixRepository;
    }

    public static final /* synthetic */ AuthGateway getAuthRepository(TopUpPaymentManager manager) {
        return manager.authRepository;
    }

    public static final /* synthetic */ AccountGateway getProfileRepository(TopUpPaymentManager manager) {
        return manager.profileRepository;
    }

    public static final /* synthetic */ GenerateOrderAndTransactionIdMapper getIdMapper(TopUpPaymentManager manager) {
        return manager.orderAndTransactionIdMapper;
    }

    public static final /* synthetic */ BelteRixAnalytics getAnalytics(TopUpPaymentManager manager) {
        return manager.analytics;
    }

    public static final /* synthetic */ TransactionCache getTransactionsRepository(TopUpPaymentManager manager) {
        return manager.transactionsRepository;
    }

    /**
     * Used only by the toll notice id step; the other pay methods set the ids through
     * prepareOrderIds.
     */
    public static final /* synthetic */ void setOrderId(TopUpPaymentManager manager, String value) {
        manager.orderId = value;
    }

    public static final /* synthetic */ String generateTransactionIdFor(TopUpPaymentManager manager, boolean isCreditCard) {
        return manager.generateTransactionId(isCreditCard);
    }

    public static final /* synthetic */ void setTransactionId(TopUpPaymentManager manager, String value) {
        manager.transactionId = value;
    }

    public static final /* synthetic */ String getOrderId(TopUpPaymentManager manager) {
        return manager.orderId;
    }

    public static final /* synthetic */ String getTransactionId(TopUpPaymentManager manager) {
        return manager.transactionId;
    }
}
