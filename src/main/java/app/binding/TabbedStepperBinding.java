/*
 * Holds typed references to the views of a tabbed stepper layout, whose root must be a
 * LinearLayout: an error view, a view flipper, a view pager, a progress stepper, tabs and a
 * toolbar. bind finds the six by resource ID in a fixed order and throws with the name of the
 * first absent one. inflate creates the layout and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.ProgressStepperView;
import com.calviren.citylink.presentation.ui.view.SwipeDisabledViewPager;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class TabbedStepperBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FullScreenErrorView errorView;
  public final ViewFlipper viewFlipper;
  public final SwipeDisabledViewPager viewPager;
  public final ProgressStepperView stepperView;
  public final TabLayout tabLayout;
  /**
   * An androidx.appcompat Toolbar, so the view under the toolbar ID must be that class or a
   * subclass.
   */
  public final Toolbar toolbar;

  private TabbedStepperBinding(LinearLayout rootView, FullScreenErrorView errorView,
      ViewFlipper viewFlipper, SwipeDisabledViewPager viewPager, ProgressStepperView stepperView,
      TabLayout tabLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
    this.stepperView = stepperView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id holds the ID being searched when a break happens, so the message names the first missing
   * view. For example, if stepper_error_view is found and stepper_view_flipper is not, the
   * exception names stepper_view_flipper and the remaining four IDs are skipped. The root is cast
   * to LinearLayout only after all six are found.
   */
  @NonNull
  public static TabbedStepperBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.stepper_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) break missingId;

      id = ResourceIds.stepper_view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) break missingId;

      id = ResourceIds.stepper_view_pager;
      SwipeDisabledViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;

      id = ResourceIds.progress_stepper_view;
      ProgressStepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) break missingId;

      id = ResourceIds.stepper_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      // Return full binding with all views
      return new TabbedStepperBinding(
          (LinearLayout) rootView,
          errorView,
          viewFlipper,
          viewPager,
          stepperView,
          tabLayout,
          toolbar);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static TabbedStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. parent, when given,
    // supplies its layout params, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(ResourceIdsGroupOne.tabbed_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
