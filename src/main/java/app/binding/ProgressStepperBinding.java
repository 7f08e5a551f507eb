/*
 * Binds a LinearLayout holding a ProgressStepperView and a toolbar. The one-argument inflate
 * forwards with a null parent and no attaching. The three-argument form inflates the layout,
 * optionally adds the root to the parent, and calls bind. bind resolves the stepper first, then
 * the toolbar, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.ProgressStepperView;

import androidx.viewbinding.ViewBinding;

public final class ProgressStepperBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressStepperView progressTabs;

  public final Toolbar toolbar;

  private ProgressStepperBinding(LinearLayout rootView,
      ProgressStepperView progressTabs, Toolbar toolbar) {
    this.rootView = rootView;
    this.progressTabs = progressTabs;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProgressStepperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it.
   */
  public static ProgressStepperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.progressStepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressStepperBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.progressTabs;
      ProgressStepperView progressTabs = ViewBindings.findChildViewById(rootView, id);
      if (progressTabs == null) {
        break missingId;
      }

      // The toolbar field is filled from ResourceIds.progressToolbar, not from the
      // ResourceIds.toolbar id that other bindings use.
      id = ResourceIds.progressToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root type; another root raises ClassCastException
      // after both lookups succeed.
      return new ProgressStepperBinding((LinearLayout) rootView, progressTabs, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
