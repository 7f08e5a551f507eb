/*
 * Binds the retrieval-method selection screen: a RelativeLayout root holding two MaterialButtons,
 * two RetrievalMethodSelectItemView entries, a button container, a progress bar, a toolbar and
 * three text labels. inflate delegates to inflateAttached, which passes the inflated view to bind,
 * and callers may also pass an existing view to bind directly. bind looks up each child by ID in a
 * fixed order and builds the binding only when all are found. When one is missing, it throws a
 * NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.RetrievalMethodSelectItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetrievalMethodSelectBinding implements ViewBinding {
    /**
     * The root is not looked up. bind casts the view it was given to RelativeLayout only at
     * construction, after every child has been found.
     */
    private final RelativeLayout rootLayout;
    public final MaterialButton firstButton;
    public final RetrievalMethodSelectItemView firstSelectItem;
    public final RetrievalMethodSelectItemView secondSelectItem;
    public final MaterialButton secondButton;
    public final LinearLayout buttonContainer;
    public final ProgressBar progressBar;
    public final TextView firstLabel;
    public final Toolbar toolbar;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    private RetrievalMethodSelectBinding(RelativeLayout rootLayout, MaterialButton firstButton,
            RetrievalMethodSelectItemView firstSelectItem, RetrievalMethodSelectItemView secondSelectItem,
            MaterialButton secondButton, LinearLayout buttonContainer, ProgressBar progressBar, TextView firstLabel,
            Toolbar toolbar, TextView secondLabel, TextView thirdLabel) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstSelectItem = firstSelectItem;
        this.secondSelectItem = secondSelectItem;
        this.secondButton = secondButton;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.toolbar = toolbar;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so nothing supplies layout parameters for the root. The caller is
     * responsible for adding getRoot() to a hierarchy.
     */
    public static RetrievalMethodSelectBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static RetrievalMethodSelectBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, addView below adds it
        // instead, and that needs a non-null parent.
        View view = inflater.inflate(ResourceIdsGroupOne.retrievalMethodSelectLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RetrievalMethodSelectBinding bind(View view) {
        // Each lookup reassigns id before calling findChildViewById, so after a null result the
        // error path resolves the ID of exactly the view that failed. Only the first missing view
        // in this order is reported.
        int id = ResourceIds.retrievalFirstButton;
        // A found view of a different class than the declared one fails its cast with
        // ClassCastException instead of the missing-view error.
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ResourceIds.retrievalFirstSelectItem;
            RetrievalMethodSelectItemView firstSelectItem = (RetrievalMethodSelectItemView) ViewBindings.findChildViewById(view, id);
            if (firstSelectItem != null) {
                id = ResourceIds.retrievalSecondSelectItem;
                RetrievalMethodSelectItemView secondSelectItem = (RetrievalMethodSelectItemView) ViewBindings.findChildViewById(view, id);
                if (secondSelectItem != null) {
                    id = ResourceIds.retrievalSecondButton;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (secondButton != null) {
                        id = ResourceIds.retrievalButtonContainer;
                        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (buttonContainer != null) {
                            id = ResourceIds.retrievalProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ResourceIds.retrievalFirstLabel;
                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (firstLabel != null) {
                                    id = ResourceIds.retrievalToolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = ResourceIds.retrievalSecondLabel;
                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (secondLabel != null) {
                                            id = ResourceIds.retrievalThirdLabel;
                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (thirdLabel != null) {
                                                // The argument order must match the constructor's
                                                // parameter order. The three TextView labels share a
                                                // type, so swapping two of them would compile yet
                                                // wire the wrong views.
                                                return new RetrievalMethodSelectBinding((RelativeLayout) view, firstButton, firstSelectItem, secondSelectItem, secondButton, buttonContainer, progressBar, firstLabel, toolbar, secondLabel, thirdLabel);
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
        // getResourceName turns the integer ID into its full package:type/entry name. For example,
        // with every view up to the toolbar present but no toolbar, the message ends with the
        // toolbar's ID name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
