/*
 * Gives typed access to a screen whose root is a ViewFlipper. It exposes that same flipper, a
 * toolbar, an error view, a content frame, a banner, a view switcher and two included sections
 * wrapped in their own binding classes. bind casts the root first, then looks the children up by
 * id one after another, handing each included section's root view to that section's bind. Any
 * missing id ends the chain with a NullPointerException naming it. The inflate overloads create
 * the layout, optionally attach it, and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.tuui.widget.banner.BannerViewSlim;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperScreenBinding implements ViewBinding {
    private final ViewFlipper rootView;

    public final SimpleLinearBinding headerSection;

    public final RecyclerListBinding3 footerSection;

    public final BannerViewSlim banner;

    public final ViewFlipper contentFlipper;

    public final ViewSwitcher switcher;

    public final FrameLayout contentFrame;

    public final Toolbar toolbar;

    public final FullScreenErrorView errorView;

    private FlipperScreenBinding(
            ViewFlipper rootView,
            ViewFlipper contentFlipper,
            Toolbar toolbar,
            SimpleLinearBinding headerSection,
            FullScreenErrorView errorView,
            FrameLayout contentFrame,
            BannerViewSlim banner,
            RecyclerListBinding3 footerSection,
            ViewSwitcher switcher) {
        this.rootView = rootView;
        this.contentFlipper = contentFlipper;
        this.toolbar = toolbar;
        this.headerSection = headerSection;
        this.errorView = errorView;
        this.contentFrame = contentFrame;
        this.banner = banner;
        this.footerSection = footerSection;
        this.switcher = switcher;
    }

    public static FlipperScreenBinding bind(View view) {
        // The root flipper is also exposed as contentFlipper.
        ViewFlipper flipper = (ViewFlipper)view;
        int id = ResourceIds.flipper_toolbar;
        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = ResourceIds.header_section;
            // This id belongs to the included layout's root; that view, not the screen root, is
            // what SimpleLinearBinding.bind receives.
            View includedView = ViewBindings.findChildViewById(view, id);
            if (includedView != null) {
                SimpleLinearBinding headerSection = SimpleLinearBinding.bind(includedView);
                id = ResourceIds.error_view;
                FullScreenErrorView errorView = (FullScreenErrorView)ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    id = ResourceIds.content_frame;
                    FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                    if (contentFrame != null) {
                        id = ResourceIds.banner;
                        BannerViewSlim banner = (BannerViewSlim)ViewBindings.findChildViewById(view, id);
                        if (banner != null) {
                            id = ResourceIds.footer_section;
                            // includedView is reused here; headerSection was already built from
                            // its earlier value.
                            includedView = ViewBindings.findChildViewById(view, id);
                            if (includedView != null) {
                                RecyclerListBinding3 footerSection = RecyclerListBinding3.bind(includedView);
                                id = ResourceIds.switcher;
                                ViewSwitcher switcher = (ViewSwitcher)ViewBindings.findChildViewById(view, id);
                                if (switcher != null) {
                                    // Arguments must match the constructor's parameter order,
                                    // which follows the lookups rather than the field
                                    // declarations; swapping two arguments of the same type would
                                    // still compile.
                                    return new FlipperScreenBinding(flipper, flipper, toolbar, headerSection, errorView, contentFrame, banner, footerSection, switcher);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FlipperScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FlipperScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsGroupOne.flipper_screen, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ViewFlipper getRoot() {
        return this.rootView;
    }
}
