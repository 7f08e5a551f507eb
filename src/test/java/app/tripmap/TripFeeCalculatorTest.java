/*
 * Checks TripFeeCalculator.calculateNetFee, which takes a total, two fees and a toll fee, followed
 * by a product type.
 */
package app.tripmap;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import com.calviren.lib.linktdomain.model.ProductType;

public class TripFeeCalculatorTest {
    private final TripFeeCalculator calculator = new TripFeeCalculator();

    @Test
    public void legacyFeeIsTotalLessVideoMatchingAndAdminFees() {
        // For legacy products the toll fee is ignored: 10.00 − 1.00 − 2.50 gives 6.50, and 5.00 −
        // 4.00 − 2.00 gives −1.00, so a negative result is allowed. BigDecimal.equals compares
        // scale too.
        assertEquals(new BigDecimal("6.50"), calculator.calculateNetFee(new BigDecimal("10.00"), new BigDecimal("1.00"),
                new BigDecimal("2.50"), new BigDecimal("99"), ProductType.LegacyProductType.CL_ACCES));
        assertEquals(new BigDecimal("-1.00"), calculator.calculateNetFee(new BigDecimal("5.00"), new BigDecimal("4.00"),
                new BigDecimal("2.00"), null, ProductType.LegacyProductType.RX_TGLSS));
    }

    @Test
    public void otherProductsUseTheTollFeeOrZero() {
        // For other products the toll fee is returned as is, and a null toll fee with a null
        // product gives BigDecimal.ZERO.
        assertEquals(new BigDecimal("3.20"), calculator.calculateNetFee(BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE,
                new BigDecimal("3.20"), ProductType.GalileoProductType.Postpaid.INSTANCE));
        assertEquals(BigDecimal.ZERO, calculator.calculateNetFee(BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, null, null));
    }
}
