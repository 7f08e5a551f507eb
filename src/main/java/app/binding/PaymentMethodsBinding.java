/*
 * Binds a payment-methods screen whose ConstraintLayout root holds two PaymentMethodView widgets,
 * three buttons, a loading overlay, a toolbar, header and status texts and images, a footer and
 * three detail texts. inflate builds the view from the paymentMethods layout, optionally attaches
 * it, and calls bind. bind looks up the children by resource ID, and along the way it also stores
 * the root itself as contentLayout. It either returns a binding with every field set or throws an
 * exception naming the first child not found. All fields are final, so the binding never changes
 * after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodsBinding implements ViewBinding {
    /**
     * The view passed to bind; contentLayout refers to this same object.
     */
    private final ConstraintLayout root;

    /**
     * One of two PaymentMethodView instances bound under distinct IDs; the other is
     * secondPaymentMethodView.
     */
    public final PaymentMethodView paymentMethodView;

    public final LinearLayout container;

    public final TextView titleText;

    /**
     * The three buttons are looked up one after another after titleText, so their order decides
     * which one the error names when more than one is absent.
     */
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    /**
     * The same LoadingOverlay class that LoadingOverlayBinding2 binds on its own, here found as
     * one child among many.
     */
    public final LoadingOverlay loadingOverlay;

    public final PaymentMethodView secondPaymentMethodView;

    public final ImageView iconImage;

    public final LinearLayout section;

    /**
     * Not looked up by ID: bind assigns it the root view itself, so this field and getRoot return
     * the same ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;

    public final LinearLayout footer;

    public final TextView footerText;

    /**
     * The androidx.appcompat Toolbar, as imported, not the platform one; the cast in bind expects
     * that class.
     */
    public final Toolbar toolbar;

    public final TextView headerText;

    public final TextView subheaderText;

    public final ImageView statusImage;

    public final TextView statusText;

    /**
     * A ConstraintLayout found by ID under the root, distinct from contentLayout, which is the
     * root.
     */
    public final ConstraintLayout statusLayout;

    public final TextView detailOne;

    public final TextView detailTwo;

    public final TextView detailThree;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as root and again as
     * contentLayout.
     */
    private PaymentMethodsBinding(final ConstraintLayout root,
            final PaymentMethodView paymentMethodView, final LinearLayout container,
            final TextView titleText, final MaterialButton primaryButton,
            final MaterialButton secondaryButton, final MaterialButton tertiaryButton,
            final LoadingOverlay loadingOverlay, final PaymentMethodView secondPaymentMethodView,
            final ImageView iconImage, final LinearLayout section,
            final ConstraintLayout contentLayout, final LinearLayout footer,
            final TextView footerText, final Toolbar toolbar, final TextView headerText,
            final TextView subheaderText, final ImageView statusImage, final TextView statusText,
            final ConstraintLayout statusLayout, final TextView detailOne, final TextView detailTwo,
            final TextView detailThree) {
        this.root = root;
        this.paymentMethodView = paymentMethodView;
        this.container = container;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.loadingOverlay = loadingOverlay;
        this.secondPaymentMethodView = secondPaymentMethodView;
        this.iconImage = iconImage;
        this.section = section;
        this.contentLayout = contentLayout;
        this.footer = footer;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The 21 lookups run in field order. The first null from ViewBindings.findChildViewById stops the chain, so with
     * several views missing only the earliest one in this order is reported. Moving a check
     * changes which ID appears in the error, and it also changes whether the root cast below runs
     * first.
     */
    public static PaymentMethodsBinding bind(final View view) {
        // Overwritten before each lookup, so after a failed check it holds the absent child's ID;
        // the throw at the end relies on no later assignment running.
        int id;
        id = ResourceIds.paymentMethodView;
        // A child that has the right ID but another class fails this cast with ClassCastException
        // before the null check runs.
        final PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(view, id);
        if (paymentMethodView != null) {
            id = ResourceIds.paymentContainer;
            final LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = ResourceIds.paymentTitleText;
                final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.paymentPrimaryButton;
                    final MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (primaryButton != null) {
                        id = ResourceIds.paymentSecondaryButton;
                        final MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (secondaryButton != null) {
                            id = ResourceIds.paymentTertiaryButton;
                            final MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (tertiaryButton != null) {
                                id = ResourceIds.paymentLoadingOverlay;
                                final LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(view, id);
                                if (loadingOverlay != null) {
                                    // secondPaymentMethodView is checked right after
                                    // loadingOverlay, not next to paymentMethodView, so its
                                    // absence is reported only once the first seven children
                                    // exist.
                                    id = ResourceIds.secondPaymentMethodView;
                                    final PaymentMethodView secondPaymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(view, id);
                                    if (secondPaymentMethodView != null) {
                                        id = ResourceIds.paymentIconImage;
                                        final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (iconImage != null) {
                                            id = ResourceIds.paymentSection;
                                            final LinearLayout section = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (section != null) {
                                                // The cast is unconditional and sits between the
                                                // section and footer checks: a root that is not a
                                                // ConstraintLayout but has the first ten children
                                                // throws ClassCastException here, even if footer is
                                                // also missing.
                                                final ConstraintLayout contentLayout = (ConstraintLayout) view;
                                                id = ResourceIds.paymentFooter;
                                                final LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (footer != null) {
                                                    id = ResourceIds.paymentFooterText;
                                                    final TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (footerText != null) {
                                                        id = ResourceIds.paymentToolbar;
                                                        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            id = ResourceIds.paymentHeaderText;
                                                            final TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (headerText != null) {
                                                                id = ResourceIds.paymentSubheaderText;
                                                                final TextView subheaderText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (subheaderText != null) {
                                                                    // The status image, text and layout are checked in
                                                                    // that order, so a missing statusLayout is reported
                                                                    // only when the image and text both exist.
                                                                    id = ResourceIds.paymentStatusImage;
                                                                    final ImageView statusImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (statusImage != null) {
                                                                        id = ResourceIds.paymentStatusText;
                                                                        final TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (statusText != null) {
                                                                            id = ResourceIds.paymentStatusLayout;
                                                                            final ConstraintLayout statusLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (statusLayout != null) {
                                                                                id = ResourceIds.paymentDetailOne;
                                                                                final TextView detailOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (detailOne != null) {
                                                                                    id = ResourceIds.paymentDetailTwo;
                                                                                    final TextView detailTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (detailTwo != null) {
                                                                                        // detailThree is the last lookup, so a binding is
                                                                                        // built only after every earlier child has been
                                                                                        // found.
                                                                                        id = ResourceIds.paymentDetailThree;
                                                                                        final TextView detailThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (detailThree != null) {
                                                                                            // The root is cast again here on the same object
                                                                                            // already held in contentLayout, and it fills the
                                                                                            // root field.
                                                                                            return new PaymentMethodsBinding((ConstraintLayout) view,
                                                                                                    paymentMethodView, container, titleText, primaryButton,
                                                                                                    secondaryButton, tertiaryButton, loadingOverlay,
                                                                                                    secondPaymentMethodView, iconImage, section,
                                                                                                    contentLayout, footer, footerText, toolbar, headerText,
                                                                                                    subheaderText, statusImage, statusText, statusLayout,
                                                                                                    detailOne, detailTwo, detailThree);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolbar is the first missing view, id was last set to paymentToolbar, and
        // the message ends with that resource's full name; views after it are never looked up.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PaymentMethodsBinding inflate(final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached view whose layout
        // params are not taken from any parent.
        return inflate(inflater, null, false);
    }

    public static PaymentMethodsBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
        // return the parent instead of the new view, and bind needs the layout's own root.
        final View view = inflater.inflate(ResourceIdsGroupOne.paymentMethods, parent, false);
        // With attachToParent true, parent must be non-null since addView is called on it; the
        // single-argument overload always passes false.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
