/*
 * Binds the quick-payment screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up fifteen required child views by id in
 * a fixed order and stores them, with the root FrameLayout, in one immutable holder. Lookup stops
 * at the first absent view, so a layout that lacks any of them fails at bind time with an
 * exception naming that id, not later with a null field. Callers reach views through the public
 * final fields and attach getRoot() to the screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.R;

public final class ActivityQuickPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts rootView to FrameLayout, so this is the very view
     * passed to bind, not a looked-up child.
     */
    private final FrameLayout root;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final ImageView iconView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final View dividerView;

    public final LinearLayout actionLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TabLayout tabLayout;

    public final TextView firstCaption;

    public final TextView secondCaption;

    public final ConstraintLayout bottomLayout;

    /**
     * Private so instances come only from bind, which passes a non-null value for every argument.
     */
    private ActivityQuickPaymentBinding(FrameLayout root, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            ImageView iconView, TextView firstLabel, TextView secondLabel, View dividerView,
            LinearLayout actionLayout, Toolbar toolbar, TextView titleText, TabLayout tabLayout,
            TextView firstCaption, TextView secondCaption, ConstraintLayout bottomLayout) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.iconView = iconView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.dividerView = dividerView;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the view bind was given, ready to pass to setContentView or to add to a container.
     */
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere; the caller must add getRoot() itself.
     */
    public static ActivityQuickPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQuickPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here because LayoutInflater returns the parent, not the new view,
        // when it attaches, and bind needs the new root. Passing parent still lets the root's
        // layout params be built for that container.
        View root = inflater.inflate(R.layout.activity_quick_payment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must itself be a FrameLayout, or the final cast throws ClassCastException, and
     * its subtree must hold all fifteen ids.
     */
    public static ActivityQuickPaymentBinding bind(View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the view just
        // searched, and the constructor call is skipped. For example, if firstButton and
        // secondButton are found but thirdButton is not, control lands after the block with id ==
        // R.id.thirdButton, and later views are never searched.
        missingId: {
            id = R.id.firstButton;
            // findChildViewById searches only the descendants of rootView, never rootView itself.
            MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            MaterialButton thirdButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.fourthButton;
            MaterialButton fourthButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The field firstLabel is filled from id paymentFirstLabel. secondLabel, actionLayout
            // and titleText below likewise use payment-prefixed ids.
            id = R.id.paymentFirstLabel;
            TextView firstLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.paymentSecondLabel;
            TextView secondLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.paymentActionLayout;
            LinearLayout actionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.paymentTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.firstCaption;
            TextView firstCaption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstCaption == null) {
                break missingId;
            }

            id = R.id.secondCaption;
            TextView secondCaption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondCaption == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new ActivityQuickPaymentBinding((FrameLayout) rootView, firstButton,
                    secondButton, thirdButton, fourthButton, iconView, firstLabel, secondLabel,
                    dividerView, actionLayout, toolbar, titleText, tabLayout, firstCaption,
                    secondCaption, bottomLayout);
        }
        // getResourceName gives the id in package:type/entry form, so the message names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, and a layout mismatch shows up at
        // bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
