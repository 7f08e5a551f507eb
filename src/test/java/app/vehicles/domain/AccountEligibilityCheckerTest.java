/*
 * Checks AccountEligibilityChecker, a use case that execute runs with a product type and an
 * account status and that returns a boolean typed as Object.
 */
package app.vehicles.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.vehicles.domain.ProductEligibilityUseCase.ProductEligibilityParams;
import com.calviren.lib.linktdomain.model.Account.Status;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType;
import com.calviren.lib.linktdomain.model.ProductType.LegacyProductType;

public class AccountEligibilityCheckerTest {
    private final AccountEligibilityChecker checker = new AccountEligibilityChecker();

    private Object eligible(ProductType product, Status status) {
        // The second argument to execute is null, and the result is compared with a boxed true or
        // false.
        return checker.execute(new ProductEligibilityParams(product, status), null);
    }

    @Test
    public void activeOrLowBalanceNonTaxiAccountsAreEligible() {
        // A GalileoProductType.Prepaid product while ACTIVE and CL_SPPAY while LOW_BALANCE both
        // pass; the tests below show that OVERDUE fails and that CL_TXDPP fails even while ACTIVE.
        assertEquals(true, eligible(new GalileoProductType.Prepaid(null), Status.ACTIVE));
        assertEquals(true, eligible(LegacyProductType.CL_SPPAY, Status.LOW_BALANCE));
    }

    @Test
    public void accountsInArrearsAreNotEligible() {
        assertEquals(false, eligible(GalileoProductType.Postpaid.INSTANCE, Status.OVERDUE));
    }

    @Test
    public void taxiProductsAreNeverEligible() {
        assertEquals(false, eligible(LegacyProductType.CL_TXDPP, Status.ACTIVE));
    }
}
