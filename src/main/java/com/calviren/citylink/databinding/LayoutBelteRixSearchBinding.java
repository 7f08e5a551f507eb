/*
 * Binds the layout_toll_notice_search layout under a FrameLayout root: a ViewPager, a search
 * button and two help controls. inflate builds the tree, and bind resolves the four views with
 * nested null checks, constructing the binding only in the innermost branch. Any failed check
 * falls through to the exception, which names the id set last.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calviren.citylink.R;
import com.calviren.citylink.common.compose.HelpFab;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the layout_toll_notice_search layout: the search pages, the search button
 * and the two help controls. bind throws rather than leaving a field null.
 */
public final class LayoutBelteRixSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to FrameLayout, so the layout's root must
     * be one.
     */
    private final FrameLayout rootView;

    public final ViewPager viewPager;

    public final MaterialButton btnSearch;

    public final ExtendedFloatingActionButton btnOpenHelpCentre;

    public final HelpFab expandingHelpButton;

    private LayoutBelteRixSearchBinding(FrameLayout rootView, ViewPager viewPager, MaterialButton btnSearch,
            ExtendedFloatingActionButton btnOpenHelpCentre, HelpFab expandingHelpButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.btnSearch = btnSearch;
        this.btnOpenHelpCentre = btnOpenHelpCentre;
        this.expandingHelpButton = expandingHelpButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutBelteRixSearchBinding inflate(LayoutInflater inflater) {
        // Only the one- and three-argument inflate exist here. This one inflates with no parent
        // and leaves the root detached.
        return inflate(inflater, null, false);
    }

    public static LayoutBelteRixSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only provides layout params. When attachToParent is true
        // the root is added afterwards, so parent must be non-null.
        View root = inflater.inflate(R.layout.layout_toll_notice_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBelteRixSearchBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed check it holds the missing view's
        // id. For example, a missing btnOpenHelpCentre leaves id at R.id.btnOpenHelpCentre.
        int id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch != null) {
                id = R.id.btnOpenHelpCentre;
                ExtendedFloatingActionButton btnOpenHelpCentre = ViewBindings.findChildViewById(rootView, id);
                if (btnOpenHelpCentre != null) {
                    id = R.id.expandingHelpButton;
                    HelpFab expandingHelpButton = ViewBindings.findChildViewById(rootView, id);
                    if (expandingHelpButton != null) {
                        return new LayoutBelteRixSearchBinding((FrameLayout) rootView, viewPager, btnSearch,
                                btnOpenHelpCentre, expandingHelpButton);
                    }
                }
            }
        }
        // Reached whenever any nested check fails, since each success path ends in the return
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
