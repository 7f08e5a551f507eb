/*
 * Checks the payment-method label that PaymentMethodTypeCalculator reports for a top-up mode
 * ("Auto" or "Manual"), a product type and the payment choice made. With "Auto", a saved card, a
 * new card or a new bank account reports the matching direct-debit or unsaved-card label, and a
 * postpaid product changes the new-card case.
 */
package signup.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel.PaymentMethodChoice;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType;

public class PaymentMethodTypeCalculatorTest {
    private final PaymentMethodTypeCalculator calculator = new PaymentMethodTypeCalculator();
    private final ProductType prepaid = new GalileoProductType.Prepaid(null);

    @Test
    public void autoTopUpReportsDirectDebitByChoice() {
        assertEquals("DirectDebitCreditCard", calculator.calculatePaymentMethodType("Auto", prepaid, PaymentMethodChoice.SAVED_CARD));
        assertEquals("UnSavedCreditCard", calculator.calculatePaymentMethodType("Auto", prepaid, PaymentMethodChoice.NEW_CARD));
        assertEquals("DirectDebitBankAccount", calculator.calculatePaymentMethodType("Auto", prepaid, PaymentMethodChoice.NEW_BANK));
    }

    @Test
    public void postpaidNewCardIsReportedAsADirectDebitCard() {
        // For a prepaid product the same Auto new-card choice reports UnSavedCreditCard, so the
        // product type alone changes the label.
        assertEquals("DirectDebitCreditCard",
                calculator.calculatePaymentMethodType("Auto", GalileoProductType.Postpaid.INSTANCE, PaymentMethodChoice.NEW_CARD));
    }

    @Test
    public void manualTopUpIsSavedOnlyForASavedCard() {
        assertEquals("SavedCreditCard", calculator.calculatePaymentMethodType("Manual", prepaid, PaymentMethodChoice.SAVED_CARD));
        // With "Manual", only SAVED_CARD reports SavedCreditCard; a saved bank account still
        // reports UnSavedCreditCard.
        assertEquals("UnSavedCreditCard", calculator.calculatePaymentMethodType("Manual", prepaid, PaymentMethodChoice.SAVED_BANK));
    }
}
