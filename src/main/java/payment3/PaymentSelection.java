package payment3;

import com.calviren.lib.core.domain.model.PaymentMethod;

public interface PaymentSelection {
    public static final PaymentSelectionCompanion Companion = PaymentSelectionCompanion.instance;

    public static final class ForceValidateDefaults {
        /**
         * Bridge for a call that leaves out force. Bit 0 of mask set means force was omitted and false is
         * used. A non-null obj is always rejected.
         */
        public static boolean forceValidate(PaymentSelection paymentSelection, boolean force, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forceValidate");
            }
            if ((mask & 1) != 0) {
                return paymentSelection.forceValidate(false);
            }
            return paymentSelection.forceValidate(force);
        }
    }

    boolean forceValidate(boolean force);

    PaymentMethod getPaymentMethod();

    void setSelected(boolean selected);

    public static final class PaymentSelectionCompanion {
        static final PaymentSelectionCompanion instance = new PaymentSelectionCompanion();

        private PaymentSelectionCompanion() {
        }
    }
}
