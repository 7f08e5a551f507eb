/*
 * Binds a screen with two radio buttons, a RadioGroup, a ViewSwitcher, three included panels held
 * through their own binding classes, and a caption. bind resolves these by id in field order,
 * passes each included panel to its binding's bind as soon as its root is found, and throws naming
 * the first id with no view. layoutRoot is not looked up; it is rootView cast to ConstraintLayout,
 * so it holds the same object as root.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitcherScreenBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final RadioButton firstRadio;

  public final ViewSwitcher viewSwitcher;

  public final ImageTextBinding2 firstPanel;

  public final IconLabelBinding2 secondPanel;

  public final ImageTextBinding3 thirdPanel;

  public final RadioButton secondRadio;

  public final RadioGroup radioGroup;

  /**
   * Holds the root view itself, not a child found by id.
   */
  public final ConstraintLayout layoutRoot;

  public final TextView captionView;

  private SwitcherScreenBinding(ConstraintLayout root, RadioButton firstRadio,
      ViewSwitcher viewSwitcher, ImageTextBinding2 firstPanel, IconLabelBinding2 secondPanel,
      ImageTextBinding3 thirdPanel, RadioButton secondRadio, RadioGroup radioGroup,
      ConstraintLayout layoutRoot, TextView captionView) {
    this.root = root;
    this.firstRadio = firstRadio;
    this.viewSwitcher = viewSwitcher;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.layoutRoot = layoutRoot;
    this.captionView = captionView;
  }

  /**
   * For example, if switcherSecondRadio is missing, the three panel bindings are already built
   * when the block breaks on the sixth lookup, and the message names switcherSecondRadio;
   * radioGroup and captionView are never searched.
   */
  public static SwitcherScreenBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.switcherFirstRadio;
      RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ResourceIds.switcherViewSwitcher;
      ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Included panels are found as a plain View and then bound, because the found view is the
      // included layout's root rather than a single widget.
      id = ResourceIds.switcherFirstPanel;
      View firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      ImageTextBinding2 binding_firstPanel = ImageTextBinding2.bind(firstPanel);

      id = ResourceIds.switcherSecondPanel;
      View secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      IconLabelBinding2 binding_secondPanel = IconLabelBinding2.bind(secondPanel);

      id = ResourceIds.switcherThirdPanel;
      View thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }
      ImageTextBinding3 binding_thirdPanel = ImageTextBinding3.bind(thirdPanel);

      id = ResourceIds.switcherSecondRadio;
      RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = ResourceIds.switcherRadioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast here, between the radio group and caption lookups, so a root of another
      // type throws ClassCastException after seven successful lookups, before the caption is
      // searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ResourceIds.switcherCaptionView;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // rootView is cast again for root; both casts give the same reference, so root and
      // layoutRoot are identical.
      return new SwitcherScreenBinding((ConstraintLayout) rootView, firstRadio, viewSwitcher,
          binding_firstPanel, binding_secondPanel, binding_thirdPanel, secondRadio, radioGroup,
          layoutRoot, captionView);
    }
    // Turns the id of the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view passed to bind, the same object exposed as layoutRoot.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
