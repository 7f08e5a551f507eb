/*
 * Binds a ConstraintLayout screen holding a toolbar, a title, a ListView, a progress bar, a button
 * and a content panel. bind tries each id in a fixed sequence and builds the binding only after
 * all six are found; the first absent one stops the chain and is named in a NullPointerException.
 * inflate either attaches the new root to a parent or leaves it detached before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    public final ListView listView;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final LinearLayout contentPanel;

    public final ProgressBar progressBar;

    /**
     * The private constructor takes listView, progressBar and toolbar in that order to match
     * bind's lookups, which differs from the field order; only bind calls it.
     */
    private ListScreenBinding(
            ConstraintLayout rootView,
            MaterialButton button,
            ListView listView,
            ProgressBar progressBar,
            MaterialToolbar toolbar,
            TextView titleText,
            LinearLayout contentPanel) {
        this.rootView = rootView;
        this.button = button;
        this.listView = listView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentPanel = contentPanel;
    }

    public static ListScreenBinding bind(View view) {
        // findChildViewById returns null for a view that is not a ViewGroup, so binding such a
        // view fails on list_button.
        int id = ResourceIds.list_button;
        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.list_view;
            ListView listView = (ListView)ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = ResourceIds.progress_bar;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ResourceIds.list_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = ResourceIds.list_title;
                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.content_panel;
                            LinearLayout contentPanel = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (contentPanel != null) {
                                // The root is cast to ConstraintLayout only after every child
                                // lookup has succeeded.
                                return new ListScreenBinding((ConstraintLayout)view, button, listView, progressBar, toolbar, titleText, contentPanel);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the id left in id, so
        // a missing progress bar reports the name of ResourceIds.progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsGroupOne.list_screen, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
