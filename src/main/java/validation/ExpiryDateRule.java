/*
 * Singleton rule accepting a card expiry string that parses and falls between now and a latest
 * date about twenty years ahead.
 */
package validation;

import com.calviren.lib.core.domain.model.CreditCard;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryDateRule implements ValidationRule<String> {
    public static final ExpiryDateRule INSTANCE = new ExpiryDateRule();

    private ExpiryDateRule() {
    }

    @Override
    public boolean validate(String value) {
        CreditCard.ExpiryDate expiryDate;
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            expiryDate = CreditCard.ExpiryDate.Companion.parse(value);
        } catch (NumberFormatException unused) {
            // A value whose parse throws NumberFormatException is rejected instead of failing the
            // caller; other exceptions from parse are not caught here.
            return false;
        }
        Date date = expiryDate.toDate();
        // Latest accepted expiry: 20 years and 1 month from now
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.add(1, 20);
        calendar.add(2, 1);
        Date date2 = calendar.getTime();
        Date now = new Date();
        // Both comparisons are inclusive, so an expiry date equal to the upper bound still passes.
        return date.compareTo(now) >= 0 && date.compareTo(date2) <= 0;
    }
}
