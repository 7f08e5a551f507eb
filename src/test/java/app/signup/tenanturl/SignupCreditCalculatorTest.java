/*
 * Checks SignupCreditCalculator.calculateCredit, which takes a tenant, a SignupProduct and a
 * boolean flag and returns CreditAmounts holding a startup fee and a maximum credit. The product
 * helper builds every product with the shared FEE and an optional SignupOpeningCredit that pairs
 * MAX and MIN, so each expected value can be read straight off the constants. A refused
 * combination surfaces as IllegalStateException, which both assertRefused and the inline try block
 * catch as the passing outcome.
 */
package app.signup.tenanturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import com.calviren.citylink.domain.model.signuplegacy.SignupOpeningCredit;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.lib.linktdomain.model.ProductType.LegacyProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import app.signup.tenanturl.SignupCreditCalculator.CreditAmounts;

public class SignupCreditCalculatorTest {
    /**
     * Fee, maximum and minimum hold distinct values (5, 50 and 20), so each assertion shows which
     * field the calculator picked.
     */
    private static final BigDecimal FEE = new BigDecimal("5");
    private static final BigDecimal MAX = new BigDecimal("50");
    private static final BigDecimal MIN = new BigDecimal("20");
    private final SignupCreditCalculator calculator = new SignupCreditCalculator();

    /**
     * Only the product type and the opening credit vary between cases; the three strings are
     * empty, the boolean is true and the last argument is null.
     */
    private static SignupProduct product(LegacyProductType type, SignupOpeningCredit credit) {
        return new SignupProduct(type, "", "", "", true, FEE, credit, null);
    }

    /**
     * Calls with the flag false; if the call returns, fail throws an AssertionError, which the
     * catch clause does not swallow.
     */
    private static void assertRefused(Tenant tenant, SignupProduct product) {
        try {
            new SignupCreditCalculator().calculateCredit(tenant, product, false);
            fail(product.getProductType() + " must be refused for " + tenant);
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void nswTagProductTakesTheMinimumFeeOtherwiseTheMaximum() {
        SignupOpeningCredit credit = new SignupOpeningCredit(MAX, MIN);
        // For the NSW tenant, RX_CONSA with the flag true takes its maximum credit from the
        // opening credit's second value (MIN, 20), while the fee stays the product's FEE.
        CreditAmounts tag = calculator.calculateCredit(Tenant.LINKT_NSW, product(LegacyProductType.RX_CONSA, credit), true);
        assertEquals(FEE, tag.getStartupFee());
        assertEquals(MIN, tag.getMaxCredit());
        // Clearing the flag, or switching to RX_TGLSS, takes the first value (MAX, 50) instead,
        // and a product with no opening credit gives a null maximum rather than an error.
        assertEquals(MAX, calculator.calculateCredit(Tenant.LINKT_NSW, product(LegacyProductType.RX_CONSA, credit), false).getMaxCredit());
        assertEquals(MAX, calculator.calculateCredit(Tenant.LINKT_NSW, product(LegacyProductType.RX_TGLSS, credit), true).getMaxCredit());
        assertNull(calculator.calculateCredit(Tenant.LINKT_NSW, product(LegacyProductType.RX_TGLSS, null), false).getMaxCredit());
        // The path that reads the second value refuses a null there with IllegalStateException.
        try {
            calculator.calculateCredit(Tenant.LINKT_NSW, product(LegacyProductType.RX_CONSA, new SignupOpeningCredit(MAX, null)), true);
            fail("an NSW tag product without a minimum fee must be refused");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void qldAndVicTakeTheMaximumCreditOfTheirOwnProducts() {
        SignupOpeningCredit credit = new SignupOpeningCredit(MAX, MIN);
        // QLD and VIC take MAX from GV_PRESA, CL_SPPAY and CL_ACCES, with the flag either set or
        // cleared.
        assertEquals(MAX, calculator.calculateCredit(Tenant.LINKT_QLD, product(LegacyProductType.GV_PRESA, credit), true).getMaxCredit());
        assertEquals(MAX, calculator.calculateCredit(Tenant.LINKT_VIC, product(LegacyProductType.CL_SPPAY, credit), true).getMaxCredit());
        assertEquals(MAX, calculator.calculateCredit(Tenant.LINKT_VIC, product(LegacyProductType.CL_ACCES, credit), false).getMaxCredit());
    }

    @Test
    public void productOfAnotherTenantIsRefused() {
        // Each product is paired with a tenant that refuses it, and the null opening credit means
        // the refusal comes before any amount is read.
        assertRefused(Tenant.LINKT_NSW, product(LegacyProductType.GV_PRESA, null));
        assertRefused(Tenant.LINKT_QLD, product(LegacyProductType.CL_SPPAY, null));
        assertRefused(Tenant.LINKT_VIC, product(LegacyProductType.CL_PAYG, null));
    }
}
