/*
 * Binds a list screen with a ConstraintLayout root: toolbar and title, a RecyclerView, a scroll
 * area, three buttons, an error view and a progress bar. inflate creates the tree and hands the
 * root to bind. bind finds twelve required children in a fixed order and throws an exception on
 * the first absent id. The constructor stores six of those views a second time under other names,
 * so two public fields can point at one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

public final class RecyclerScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final LinearLayout headerLayout;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    public final LinearLayout contentLayout;

    public final FullScreenErrorView errorView;

    public final CalvirenProgressBar progressBar;

    public final LinearLayout footerLayout;

    /** The same views under the names the vehicle class picker screen uses. */
    public final MaterialButton btnAddVehicle;

    /**
     * The same object as secondaryButton.
     */
    public final MaterialButton btnAddVehicleEmptyView;

    /**
     * The same object as tertiaryButton.
     */
    public final MaterialButton btnAddVehicleOnWarning;

    /**
     * The same object as headerLayout.
     */
    public final LinearLayout buttonContainer;

    /**
     * The same object as scrollView.
     */
    public final NestedScrollView viewData;

    /**
     * The same object as contentLayout.
     */
    public final LinearLayout viewEmptyState;

    /**
     * Private so only bind creates instances, and bind passes a non-null value for every argument.
     */
    private RecyclerScreenBinding(ConstraintLayout root, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialButton tertiaryButton, LinearLayout headerLayout,
            RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText,
            NestedScrollView scrollView, LinearLayout contentLayout, FullScreenErrorView errorView,
            CalvirenProgressBar progressBar, LinearLayout footerLayout) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        // The aliases are set from the same parameters, so btnAddVehicle == primaryButton holds
        // for every instance, and a listener set through one name is on the view the other name
        // sees.
        this.btnAddVehicle = primaryButton;
        this.btnAddVehicleEmptyView = secondaryButton;
        this.btnAddVehicleOnWarning = tertiaryButton;
        this.buttonContainer = headerLayout;
        this.viewData = scrollView;
        this.viewEmptyState = contentLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and attaches by hand below, so bind receives the new root
        // rather than the parent.
        View root = inflater.inflate(R.layout.view_recycler_screen_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static RecyclerScreenBinding bind(View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A failed lookup breaks out with id set; for example, a missing errorView leaves id ==
        // R.id.errorView, and progressBar and footerLayout are never searched.
        missingId: {
            id = R.id.primaryButton;
            MaterialButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            MaterialButton tertiaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorView;
            FullScreenErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CalvirenProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, primaryButton,
                    secondaryButton, tertiaryButton, headerLayout, recyclerView, toolbar, titleText,
                    scrollView, contentLayout, errorView, progressBar, footerLayout);
        }
        // Names the missing view in package:type/entry form rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
