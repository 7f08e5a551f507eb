/*
 * Binds a ConstraintLayout with a button, a panel, two included layouts, a ViewSwitcher and a
 * ToggleButtonBar. inflate inflates detached, adds the root to parent only on request, and passes
 * it to bind. bind resolves the children in a fixed order. The included panel is bound through
 * ProductSelectListBinding and the footer through DualTextBinding. The first absent child ends
 * binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.presentation.ui.ToggleButtonBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ProductSelectListBinding includedPanel;

  @NonNull
  public final DualTextBinding includedFooter;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ToggleButtonBar toggleBar;

  private ToggleBarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton button, @NonNull final LinearLayout panel,
      @NonNull final ProductSelectListBinding includedPanel,
      @NonNull final DualTextBinding includedFooter, @NonNull final ViewSwitcher switcher,
      @NonNull final ToggleButtonBar toggleBar) {
    this.rootView = rootView;
    this.button = button;
    this.panel = panel;
    this.includedPanel = includedPanel;
    this.includedFooter = includedFooter;
    this.switcher = switcher;
    this.toggleBar = toggleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.toggle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.action_button;
      // The button field is found under action_button, the same id TabbedScreenBinding uses for
      // its action button, so changing that id affects both bindings.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.panel;
      LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.included_panel;
      // The include is found by its own id and then handed to ProductSelectListBinding.bind. Any
      // exception that call throws propagates before the footer is looked up.
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      ProductSelectListBinding binding_includedPanel = ProductSelectListBinding.bind(includedPanel);

      id = com.calviren.citylink.ResourceIds.included_footer;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // If DualTextBinding.bind throws, switcher and toggle_bar are never looked up, so only the
      // first failure is reported.
      DualTextBinding binding_includedFooter = DualTextBinding.bind(includedFooter);

      id = com.calviren.citylink.ResourceIds.switcher;
      ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toggle_bar;
      ToggleButtonBar toggleBar = (ToggleButtonBar) ViewBindings.findChildViewById(rootView, id);
      if (toggleBar == null) {
        break missingId;
      }

      return new ToggleBarBinding((ConstraintLayout) rootView, button, panel, binding_includedPanel,
          binding_includedFooter, switcher, toggleBar);
    }
    // id is the last lookup tried. For example, with the button, panel and both includes present
    // but no switcher, the message names the switcher id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
