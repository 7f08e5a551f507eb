/*
 * Picks the startup fee and opening credit for a sign-up product by tenant and returns both as a
 * CreditAmounts pair whose values may be null. calculateCredit sends each tenant to one regional
 * helper. Each helper first checks that the product type belongs to its region and throws
 * IllegalStateException if not. Every region uses the opening credit maximum, except NSW RX_CONSA
 * with a tag, which uses the minimum fee and requires one.
 */
package app.signup.tenanturl;

import com.calviren.citylink.domain.model.signuplegacy.SignupOpeningCredit;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignupCreditCalculator {
    /**
     * Accepts only RX_CONSA and RX_TGLSS; isTag matters only for RX_CONSA.
     */
    private final CreditAmounts nswCredit(SignupProduct product, boolean isTag) {
        if (!(product.getProductType() == ProductType.LegacyProductType.RX_CONSA ||
                product.getProductType() == ProductType.LegacyProductType.RX_TGLSS)
        ) {
            throw new IllegalStateException(("Invalid NSW product " + product.getProductType()).toString());
        } else {
            BigDecimal startupFee = product.getStartupFee();
            BigDecimal openingCredit;
            SignupOpeningCredit creditOptions;
            // For example, RX_CONSA with isTag true takes getMinFee, while RX_CONSA without a tag,
            // or RX_TGLSS, takes getMax.
            if (product.getProductType() == ProductType.LegacyProductType.RX_CONSA && isTag) {
                creditOptions = product.getOpeningCredit();
                openingCredit = creditOptions != null ? creditOptions.getMinFee() : null;
                // A missing opening credit and a missing min fee both reach this throw, unlike the
                // max path, which lets null through.
                if (openingCredit == null) {
                    throw new IllegalStateException("minFee for NSW tag product should be available".toString());
                }
            } else {
                creditOptions = product.getOpeningCredit();
                // Null when the product has no opening credit options, and the caller then sees a
                // null max credit.
                openingCredit = creditOptions != null ? creditOptions.getMax() : null;
            }

            return new CreditAmounts(startupFee, openingCredit);
        }
    }

    private final CreditAmounts qldCredit(SignupProduct product) {
        // GV_PRESA is the only product type accepted for QLD.
        if (!(product.getProductType() == ProductType.LegacyProductType.GV_PRESA)) {
            throw new IllegalStateException(("Invalid QLD product " + product.getProductType()).toString());
        } else {
            BigDecimal startupFee = product.getStartupFee();
            SignupOpeningCredit creditOptions = product.getOpeningCredit();
            BigDecimal openingCredit = creditOptions != null ? creditOptions.getMax() : null;
            return new CreditAmounts(startupFee, openingCredit);
        }
    }

    private final CreditAmounts vicCredit(SignupProduct product) {
        // CL_SPPAY and CL_ACCES are the only product types accepted for VIC.
        if (!(product.getProductType() == ProductType.LegacyProductType.CL_SPPAY
                || product.getProductType() == ProductType.LegacyProductType.CL_ACCES)) {
            throw new IllegalStateException(("Invalid VIC product " + product.getProductType()).toString());
        } else {
            BigDecimal startupFee = product.getStartupFee();
            SignupOpeningCredit creditOptions = product.getOpeningCredit();
            BigDecimal openingCredit = creditOptions != null ? creditOptions.getMax() : null;
            return new CreditAmounts(startupFee, openingCredit);
        }
    }

    @NotNull
    public final CreditAmounts calculateCredit(@NotNull Tenant tenant, @NotNull SignupProduct selectedProduct, boolean isTag) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");

        // Any tenant other than the three listed throws NoWhenBranchMatchedException.
        return switch (tenant) {
            case LINKT_NSW -> this.nswCredit(selectedProduct, isTag);
            case LINKT_QLD -> this.qldCredit(selectedProduct);
            case LINKT_VIC -> this.vicCredit(selectedProduct);
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Pair of nullable amounts; totalCredit in CreditTotalKt sums them, treating null as zero.
     */
    public static final class CreditAmounts {
        @Nullable
        private final BigDecimal startupFee;
        @Nullable
        private final BigDecimal maxCredit;

        public CreditAmounts(@Nullable BigDecimal startupFee, @Nullable BigDecimal maxCredit) {
            this.startupFee = startupFee;
            this.maxCredit = maxCredit;
        }

        @Nullable
        public final BigDecimal getMaxCredit() {
            return this.maxCredit;
        }

        @Nullable
        public final BigDecimal getStartupFee() {
            return this.startupFee;
        }
    }
}
