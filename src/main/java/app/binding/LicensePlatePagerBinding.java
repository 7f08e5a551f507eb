/*
 * Binds a FrameLayout screen made of a header frame, a container frame, a LicensePlateViewV2, a
 * ViewPager2 and a Toolbar. bind requires all five views, and both inflate overloads funnel into
 * bind. The pager is exposed under two field names that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.calviren.lib.tuui.widget.LicensePlateViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LicensePlatePagerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout headerFrame;
    public final LicensePlateViewV2 licensePlateView;
    public final Toolbar toolbar;
    /**
     * Filled from the view with ID ResourceIds.loadingOverlay, which must be a FrameLayout or a
     * subclass of it, or the cast in bind throws ClassCastException.
     */
    public final FrameLayout viewContainer;
    public final ViewPager2 viewPager;
    /** The same pager as viewPager, under the name the flow screens use. */
    public final ViewPager2 pagerContent;

    private LicensePlatePagerBinding(FrameLayout rootView, FrameLayout headerFrame, FrameLayout viewContainer, LicensePlateViewV2 licensePlateView, ViewPager2 viewPager, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerFrame = headerFrame;
        this.viewContainer = viewContainer;
        this.licensePlateView = licensePlateView;
        this.viewPager = viewPager;
        // pagerContent and viewPager hold the same instance, so setting an adapter or current item
        // through either field affects the single pager.
        this.pagerContent = viewPager;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the header frame, the container, the plate view, the pager and the toolbar in that
     * order, stopping at the first one that is missing.
     */
    public static LicensePlatePagerBinding bind(View view) {
        int id = ResourceIds.headerFrame;
        FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (headerFrame != null) {
            id = ResourceIds.loadingOverlay;
            // The container is looked up under ResourceIds.loadingOverlay, so its presence and
            // type depend on the view carrying that ID.
            FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (viewContainer != null) {
                id = ResourceIds.pagerLicensePlate;
                LicensePlateViewV2 licensePlateView = (LicensePlateViewV2) ViewBindings.findChildViewById(view, id);
                if (licensePlateView != null) {
                    id = ResourceIds.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        id = ResourceIds.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            return new LicensePlatePagerBinding((FrameLayout) view, headerFrame, viewContainer, licensePlateView, viewPager, toolbar);
                        }
                    }
                }
            }
        }
        // For example, if the pager is missing, id equals ResourceIds.viewPager and the toolbar
        // lookup is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent and no attach, so the root has no layout params from a container.
     */
    public static LicensePlatePagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is created with the parent's layout params but is added only when attachToParent is
     * true. viewGroup must then be non-null.
     */
    public static LicensePlatePagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsGroupOne.licensePlatePager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
