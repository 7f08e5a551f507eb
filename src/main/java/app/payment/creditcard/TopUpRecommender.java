/*
 * Works out how much a customer should top up, using the account balance, its top up settings and,
 * as a fallback, the tenant's payments config. getRecommendedTopUpAmount chooses by product type.
 * Prepaid accounts with settings aim to lift the balance to the trigger amount. Legacy accounts on
 * auto top up with a negative balance pay the debt plus the auto top up amount, and all others pay
 * what they owe. The returned amount is never below zero.
 */
package app.payment.creditcard;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.PaymentsConfig;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import gateway.ConfigGateway;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Top up payment recommendation engine.
 * */
public final class TopUpRecommender {

    /**
     * Read only when a legacy auto top up account has no top up amount of its own.
     */
    private final ConfigGateway appConfigRepository;

    public TopUpRecommender(final ConfigGateway appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
    }

    /**
     * Get recommended top up amount.
     *
     * @param profile Profile data.
     * @return Recommended top up amount.
     * */
    public final BigDecimal getRecommendedTopUpAmount(final Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // An account with no balance object gets zero straight away, before any settings or
        // product type are checked.
        if (profile.getAccount().getBalance() == null) {
            BigDecimal ZERO = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
            return ZERO;
        }
        final Account account = profile.getAccount();
        final TopUpSettings topUpSettings = account.getTopUpSettings();
        // A balance object without an amount counts as zero.
        final BigDecimal accountBalance = account.getBalance() != null && account.getBalance().getAmount() != null ? account.getBalance().getAmount() : BigDecimal.ZERO;
        final BigDecimal recommended;
        if (account.getProductType().isPrepaid() && topUpSettings != null) {
            if (account.getProductType() instanceof ProductType.LegacyProductType) {
                // Example: trigger 20 and balance 5 give 15. With auto top up on, balance -8 and
                // top up amount 25 give 8 + 25 = 33 instead.
                recommended = topUpSettings.isAutoTopUp() && accountBalance.compareTo(BigDecimal.ZERO) < 0
                        ? calculateAutoTopUpAmount(profile)
                        : ((topUpSettings.getTriggerAmount()).subtract(accountBalance));
            } else if (account.getProductType() instanceof ProductType.GalileoProductType) {
                recommended = (topUpSettings.getTriggerAmount()).subtract(account.getBalance() != null && account.getBalance().getAmount() != null ? account.getBalance().getAmount() : BigDecimal.ZERO);
            } else {
                // Prepaid product types other than legacy and Galileo are not supported and fail
                // the call.
                throw new IllegalStateException(("Unexpected product type " + account.getProductType()).toString());
            }
        } else {
            // Non-prepaid accounts, and prepaid ones with no top up settings, are asked only to
            // clear a negative balance.
            recommended = getAmountOwed(account);
        }
        // Clamps at zero, so a balance of 30 above a trigger of 20 recommends 0 rather than -10.
        final BigDecimal result = recommended.max(BigDecimal.ZERO);
        Intrinsics.checkNotNullExpressionValue(result, "recommended.max(BigDecimal.ZERO)");
        return result;
    }

    /**
     * Auto top up recommended amount is amount owed + auto top up amount, falling back to the
     * tenant's recommended auto pay amount when no top up amount is set.
     *
     * @param profile Profile data.
     * @return Recommended auto top up amount.
     * */
    private BigDecimal calculateAutoTopUpAmount(final Profile profile) {
        Account account = profile.getAccount();
        // These checks repeat the conditions under which getRecommendedTopUpAmount calls this
        // method; any other caller that breaks them gets IllegalArgumentException.
        if (!(account.getProductType() instanceof ProductType.LegacyProductType)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!account.getProductType().isPrepaid()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        TopUpSettings topUpSettings = account.getTopUpSettings();
        Intrinsics.checkNotNull(topUpSettings);
        if (!topUpSettings.isAutoTopUp()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        BigDecimal amountOwed = getAmountOwed(account);
        TopUpSettings topUpSettings2 = account.getTopUpSettings();
        Intrinsics.checkNotNull(topUpSettings2);
        BigDecimal bigDecimal = topUpSettings2.getTopUpAmount();
        if (bigDecimal == null) {
            Config config = appConfigRepository.getConfig();
            TenantConfig tenantConfig;
            PaymentsConfig paymentsConfig;
            // A missing config, tenant config or payments config falls through to zero. Example:
            // owed 8, no own top up amount and a tenant recommendation of 20 give 28, or 8 with no
            // config.
            if (config == null
                    || (tenantConfig = config.getTenantConfig(profile.getTenant())) == null
                    || (paymentsConfig = tenantConfig.getPaymentsConfig()) == null) {
                bigDecimal = null;
            } else {
                bigDecimal = paymentsConfig.getAutoPayAmountRecommended();
            }
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "account.topUpSettings!!.\u2026       ?: BigDecimal.ZERO");
        BigDecimal add = amountOwed.add(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
        return add;
    }

    /**
     * Account amount owed is the negated account balance when the balance is negative, otherwise zero.
     *
     * @param account Customer account.
     * @return Total amount owed.
     * */
    public final BigDecimal getAmountOwed(final Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        BigDecimal amount = account.getBalance() != null ? account.getBalance().getAmount() : null;
        if (!(amount != null && amount.compareTo(BigDecimal.ZERO) < 0)) {
            amount = null;
        }
        // Example: a balance of -12.50 gives 12.50, while a zero, positive or missing balance
        // gives zero.
        BigDecimal negatedAmount = amount != null ? amount.negate() : null;
        if (negatedAmount == null) {
            negatedAmount = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(negatedAmount, "ZERO");
        }
        return negatedAmount;
    }
}
