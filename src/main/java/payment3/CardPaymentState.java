/*
 * Card form of a payment selection: it returns the card and a balance, reports validity, sets a
 * saved flag and takes a confirm callback.
 */
package payment3;

import com.calviren.lib.core.domain.model.CreditCard;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface CardPaymentState extends PaymentSelection {
    public CreditCard getPaymentMethod();

    public void onConfirm(Function0<Unit> callback);

    public BigDecimal getBalance();

    public boolean isValid();

    public void setSaved(boolean saved);

    @Override // payment3.PaymentSelection
    boolean forceValidate(boolean force);
}
