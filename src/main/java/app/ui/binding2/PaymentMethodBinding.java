/*
 * Binds a layout with a LinearLayout root and three payment choices to final fields: a card row
 * with a payment view, a radio and edit and remove buttons; a wallet row with a payment view and a
 * radio; and a bank row with a radio and two texts. inflate creates the root detached, optionally
 * adds it to the parent and binds it. bind needs all twelve child ids and casts the root to
 * LinearLayout. The first missing id ends the lookup chain with a NullPointerException naming that
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PaymentMethodBinding implements ViewBinding {

    /**
     * The inflated root itself, unlike the bindings that adopt the caller's parent as their root.
     */
    private final LinearLayout rootView;

    public final LinearLayout cardOptionLayout;

    /**
     * The cast in bind requires the view under cardPaymentView to be a PaymentMethodView or a
     * subclass of it.
     */
    public final PaymentMethodView cardPaymentView;

    public final RadioButton cardRadio;

    public final MaterialButton cardEditButton;

    public final MaterialButton cardRemoveButton;

    public final LinearLayout walletOptionLayout;

    public final PaymentMethodView walletPaymentView;

    public final RadioButton walletRadio;

    public final LinearLayout bankOptionLayout;

    public final RadioButton bankRadio;

    public final TextView bankTitle;

    public final TextView bankSubtitle;

    private PaymentMethodBinding(LinearLayout linearLayout, LinearLayout linearLayout2, PaymentMethodView paymentMethodView, RadioButton radioButton, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout3, PaymentMethodView paymentMethodView2, RadioButton radioButton2, LinearLayout linearLayout4, RadioButton radioButton3, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cardOptionLayout = linearLayout2;
        this.cardPaymentView = paymentMethodView;
        this.cardRadio = radioButton;
        this.cardEditButton = materialButton;
        this.cardRemoveButton = materialButton2;
        this.walletOptionLayout = linearLayout3;
        this.walletPaymentView = paymentMethodView2;
        this.walletRadio = radioButton2;
        this.bankOptionLayout = linearLayout4;
        this.bankRadio = radioButton3;
        this.bankTitle = textView;
        this.bankSubtitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is inflated with attach false, so viewGroup only supplies layout params. It is
     * added to viewGroup afterwards when attachToParent is true, which then needs viewGroup to be
     * non-null.
     */
    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = inflater.inflate(LayoutIds.paymentMethod, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Inflates without a parent; the root stays detached and gets no parent layout params.
     */
    public static PaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Twelve lookups nested in card, wallet, bank order; i is set before each one so the error
     * reports the failing one. If the wallet radio and the bank title are both missing, only
     * walletRadio is named. Each found child must match its declared class, or its cast throws
     * ClassCastException.
     */
    public static PaymentMethodBinding bind(View view) {
        int i;
        i = ViewIds.cardOptionLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ViewIds.cardPaymentView;
            PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(view, i);
            if (paymentMethodView != null) {
                i = ViewIds.cardRadio;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                if (radioButton != null) {
                    i = ViewIds.cardEditButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton != null) {
                        i = ViewIds.cardRemoveButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (materialButton2 != null) {
                            i = ViewIds.walletOptionLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = ViewIds.walletPaymentView;
                                PaymentMethodView paymentMethodView2 = (PaymentMethodView) ViewBindings.findChildViewById(view, i);
                                if (paymentMethodView2 != null) {
                                    i = ViewIds.walletRadio;
                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                    if (radioButton2 != null) {
                                        i = ViewIds.bankOptionLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = ViewIds.bankRadio;
                                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, i);
                                            if (radioButton3 != null) {
                                                i = ViewIds.bankTitle;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = ViewIds.bankSubtitle;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        // Built only once all twelve children are non-null.
                                                        // The root is cast here, after the lookups, so a
                                                        // non-LinearLayout root with all children present
                                                        // fails at this point rather than during the
                                                        // lookups.
                                                        return new PaymentMethodBinding((LinearLayout) view, linearLayout, paymentMethodView, radioButton, materialButton, materialButton2, linearLayout2, paymentMethodView2, radioButton2, linearLayout3, radioButton3, textView, textView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the failing id to its resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
