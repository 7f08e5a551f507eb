/*
 * A payment selection subtype that declares no members of its own.
 */
package payment3;

public interface PaymentMethodContract extends PaymentSelection {
}
