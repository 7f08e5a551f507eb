/*
 * Binds the three controls of the payment_methods layout, a cancel button, a confirm button and a
 * payment method view under a LinearLayout root, and exposes them as final fields. inflate creates
 * the view, can attach it to a parent, and hands it to bind. bind looks up each ID in order and
 * throws with the resource name of the first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

public final class PaymentMethodsBinding2 implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    /**
     * Filled from R.id.payment_method_selector, an ID whose name differs from the field name.
     */
    public final PaymentMethodView paymentMethodView;

    private PaymentMethodsBinding2(LinearLayout root, MaterialButton cancelButton, MaterialButton confirmButton, PaymentMethodView paymentMethodView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.paymentMethodView = paymentMethodView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is added to parent only after inflation, so bind receives the layout root.
     * attachToParent true requires a non-null parent.
     */
    public static PaymentMethodsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentMethodsBinding2 bind(View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cancel_button;
            MaterialButton cancelButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.payment_method_selector;
            PaymentMethodView paymentMethodView = (PaymentMethodView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (paymentMethodView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose top element is another
            // type fails with ClassCastException.
            return new PaymentMethodsBinding2((LinearLayout) view, cancelButton, confirmButton, paymentMethodView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
