/*
 * Gives callers direct, typed references to the widgets of the account_details layout, so they
 * need no repeated lookups. inflate builds the view from R.layout.account_details, can add it to a
 * parent, and passes it to bind. bind finds each required child by ID and then either builds the
 * binding or throws an exception that names the first ID it could not find. The constructor only
 * stores the views it receives. The references are final once built, and the root is reached
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;
import com.calviren.citylink.presentation.ui.AccessibleEditText;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

public final class AccountDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated layout's top view, cast to ConstraintLayout in bind; it stays private and is
     * returned by getRoot as the ViewBinding interface requires.
     */
    private final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final FrameLayout containerLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View divider;
    public final AccessibleEditText emailInput;
    public final AccessibleEditText passwordInput;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextInputLayout emailLayout;
    public final LoadingOverlay loadingOverlay;
    public final LinearLayout contentLayout;
    /**
     * Unlike the other fields, formLayout is not looked up by ID: bind assigns it the root view
     * itself, so formLayout and getRoot() refer to the same ConstraintLayout object.
     */
    public final ConstraintLayout formLayout;
    public final TextInputLayout passwordLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout rootContent;
    public final TextView titleText;
    public final TextView subtitleText;
    public final PaymentMethodView paymentMethodView;
    public final FullScreenErrorView errorView;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned a
     * non-null view.
     */
    private AccountDetailsBinding(ConstraintLayout root, MaterialButton submitButton, FrameLayout containerLayout, CoordinatorLayout coordinatorLayout, View divider, AccessibleEditText emailInput, AccessibleEditText passwordInput, ImageView startIcon, ImageView endIcon, TextInputLayout emailLayout, LoadingOverlay loadingOverlay, LinearLayout contentLayout, ConstraintLayout formLayout, TextInputLayout passwordLayout, Toolbar toolbar, ConstraintLayout rootContent, TextView titleText, TextView subtitleText, PaymentMethodView paymentMethodView, FullScreenErrorView errorView) {
        this.root = root;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.emailLayout = emailLayout;
        this.loadingOverlay = loadingOverlay;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
        this.rootContent = rootContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.paymentMethodView = paymentMethodView;
        this.errorView = errorView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied. The
     * caller must add getRoot() to a view hierarchy itself.
     */
    public static AccountDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachment off, so the returned view is the layout's own root and not
     * the parent. When attachToParent is true, the view is added afterward, and parent must then
     * be non-null or addView throws a NullPointerException.
     */
    public static AccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets the inflater build layout params from it, even though
        // attaching is deferred.
        View view = inflater.inflate(R.layout.account_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // All checking happens in bind, so a layout that lacks a required ID fails at this call
        // with bind's exception.
        return bind(view);
    }

    /**
     * Looks up 18 child views by ID in a fixed order and casts each one to its field type. A view
     * found under the right ID but of another type fails the cast with ClassCastException, not the
     * missing-view error. view must itself be a ConstraintLayout, because it is cast to one for
     * both root and formLayout.
     */
    public static AccountDetailsBinding bind(View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup leaves this labeled block by break. That skips the return and falls
        // through to the throw below, with id still holding the ID that was just tried.
        missingId: {
            id = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.container_layout;
            FrameLayout containerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email_input;
            AccessibleEditText emailInput = (AccessibleEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.password_input;
            AccessibleEditText passwordInput = (AccessibleEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.start_icon;
            ImageView startIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.end_icon;
            ImageView endIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.email_layout;
            TextInputLayout emailLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.loading_overlay;
            LoadingOverlay loadingOverlay = (LoadingOverlay) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root view is reused here instead of being looked up, so this step cannot fail
            // and it leaves id unchanged.
            ConstraintLayout formLayout = (ConstraintLayout) view;

            id = R.id.password_layout;
            TextInputLayout passwordLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.root_content;
            ConstraintLayout rootContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rootContent == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.payment_method_view;
            PaymentMethodView paymentMethodView = (PaymentMethodView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (paymentMethodView == null) {
                break missingId;
            }

            id = R.id.error_view;
            FullScreenErrorView errorView = (FullScreenErrorView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the same view object is passed as both
            // root and formLayout.
            return new AccountDetailsBinding((ConstraintLayout) view, submitButton, containerLayout, coordinatorLayout, divider, emailInput, passwordInput, startIcon, endIcon, emailLayout, loadingOverlay, contentLayout, formLayout, passwordLayout, toolbar, rootContent, titleText, subtitleText, paymentMethodView, errorView);
        }
        // Example: if the layout lacks email_input, the first four lookups succeed and id is
        // R.id.email_input. getResourceName then returns its full name in the
        // package:id/email_input form, and that becomes part of the exception message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
