/*
 * Binds a LinearLayout that stacks six included panels, each held through its own binding class.
 * bind finds each panel's root view by id, passes it at once to that class's bind, and stops at
 * the first id with no view. The container field is never looked up: it is the root LinearLayout
 * itself, so container and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StackedPanelsBinding implements ViewBinding {
  private final LinearLayout root;

  public final FourTextBinding firstPanel;

  /**
   * Set from the same cast of rootView that fills root, so it always refers to the root layout and
   * is not found by id.
   */
  public final LinearLayout container;

  public final TextRowBinding2 secondPanel;

  public final DetailsTextBinding thirdPanel;

  public final SimpleTextBinding2 fourthPanel;

  public final RowsBinding fifthPanel;

  public final SummaryBinding6 sixthPanel;

  private StackedPanelsBinding(LinearLayout root, FourTextBinding firstPanel, LinearLayout container,
      TextRowBinding2 secondPanel, DetailsTextBinding thirdPanel, SimpleTextBinding2 fourthPanel,
      RowsBinding fifthPanel, SummaryBinding6 sixthPanel) {
    this.root = root;
    this.firstPanel = firstPanel;
    this.container = container;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static StackedPanelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the stacked layout itself, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(ResourceIdsGroupOne.stackedPanels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each panel is bound as soon as it is found. For example, if stackedThirdPanel is missing, the
   * first two nested bindings are already built when the block breaks, they are discarded, and the
   * message names stackedThirdPanel.
   */
  public static StackedPanelsBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.stackedFirstPanel;
      View firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      FourTextBinding binding_firstPanel = FourTextBinding.bind(firstPanel);

      // The cast sits after the first panel, so a root that is not a LinearLayout passes the first
      // lookup and nested bind, then throws ClassCastException here before the second panel is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds.stackedSecondPanel;
      View secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      TextRowBinding2 binding_secondPanel = TextRowBinding2.bind(secondPanel);

      id = ResourceIds.stackedThirdPanel;
      View thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }
      DetailsTextBinding binding_thirdPanel = DetailsTextBinding.bind(thirdPanel);

      id = ResourceIds.stackedFourthPanel;
      View fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }
      SimpleTextBinding2 binding_fourthPanel = SimpleTextBinding2.bind(fourthPanel);

      id = ResourceIds.stackedFifthPanel;
      View fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }
      RowsBinding binding_fifthPanel = RowsBinding.bind(fifthPanel);

      id = ResourceIds.stackedSixthPanel;
      View sixthPanel = ViewBindings.findChildViewById(rootView, id);
      if (sixthPanel == null) {
        break missingId;
      }
      SummaryBinding6 binding_sixthPanel = SummaryBinding6.bind(sixthPanel);

      // rootLayout is passed twice, as root and as container, which is why both fields hold the
      // same reference.
      return new StackedPanelsBinding(rootLayout, binding_firstPanel, rootLayout,
          binding_secondPanel, binding_thirdPanel, binding_fourthPanel, binding_fifthPanel,
          binding_sixthPanel);
    }
    // The id still holds the last id searched, the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
