/*
 * Binds the dashboard layout. inflate creates it under an optional parent, and bind resolves
 * twenty views beneath the FrameLayout root, five of which are included sections wrapped in their
 * own binding classes. Lookups run through the two buttons, the two layouts, the loading overlay,
 * the five sections, four labels, the scroll view and five more labels, and stop at the first one
 * missing. The finished binding holds every reference in final public fields, so bind returns only
 * if the layout contains all of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class DashboardBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final LoadingOverlay loadingOverlay;

  public final SettingsSwitchBinding sectionOne;

  public final SwitcherScreenBinding sectionTwo;

  public final IconLabelBinding sectionThree;

  public final SettingsItemBinding sectionFour;

  public final CheckableItemBinding5 sectionFive;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final ScrollView scrollView;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  /**
   * Takes the nested section bindings, not their raw views. Callers reach a section's children
   * through fields such as sectionOne instead of searching again.
   */
  private DashboardBinding(FrameLayout rootView, MaterialButton primaryButton,
      MaterialButton secondaryButton, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, LoadingOverlay loadingOverlay,
      SettingsSwitchBinding sectionOne, SwitcherScreenBinding sectionTwo,
      IconLabelBinding sectionThree, SettingsItemBinding sectionFour,
      CheckableItemBinding5 sectionFive, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour,
      ScrollView scrollView, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.loadingOverlay = loadingOverlay;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.scrollView = scrollView;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static DashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so both paths return a binding over the same newly
    // inflated root.
    return bind(root);
  }

  /**
   * A failed lookup leaves id at the failing resource. For example, if sectionThree is absent, id
   * equals ResourceIds.sectionThree at the break; the first two sections were already bound, and
   * that work is dropped when the exception is thrown.
   */
  public static DashboardBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.dashboardPrimaryButton;
      MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.dashboardSecondaryButton;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.loadingOverlay;
      // LoadingOverlay is a custom widget type. The cast requires the view with this id to be that
      // class or a subclass.
      LoadingOverlay loadingOverlay = (LoadingOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Section containers are fetched as plain View with no cast, because only the nested bind
      // needs their concrete type.
      id = ResourceIds.sectionOne;
      View sectionOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // A nested bind that throws aborts this method too. Its exception passes through as is and
      // is not turned into a missing-id message here.
      SettingsSwitchBinding binding_sectionOne = SettingsSwitchBinding.bind(sectionOne);

      id = ResourceIds.sectionTwo;
      View sectionTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      SwitcherScreenBinding binding_sectionTwo = SwitcherScreenBinding.bind(sectionTwo);

      id = ResourceIds.sectionThree;
      View sectionThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      IconLabelBinding binding_sectionThree = IconLabelBinding.bind(sectionThree);

      id = ResourceIds.sectionFour;
      View sectionFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      SettingsItemBinding binding_sectionFour = SettingsItemBinding.bind(sectionFour);

      id = ResourceIds.sectionFive;
      View sectionFive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      CheckableItemBinding5 binding_sectionFive = CheckableItemBinding5.bind(sectionFive);

      id = ResourceIds.labelOne;
      TextView labelOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.labelThree;
      TextView labelThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.labelFour;
      TextView labelFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // scrollView sits among the labels in lookup order. A missing labelFive is therefore
      // detected only after the scroll view was found.
      id = ResourceIds.scrollView;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.labelFive;
      TextView labelFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.labelSix;
      TextView labelSix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.labelSeven;
      TextView labelSeven = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ResourceIds.labelEight;
      TextView labelEight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ResourceIds.labelNine;
      TextView labelNine = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      // The root cast comes last, so the layout's root must be a FrameLayout. A different root
      // fails with ClassCastException only once every child lookup has succeeded.
      return new DashboardBinding((FrameLayout) rootView, primaryButton, secondaryButton,
          topLayout, bottomLayout, loadingOverlay, binding_sectionOne, binding_sectionTwo,
          binding_sectionThree, binding_sectionFour, binding_sectionFive, labelOne, labelTwo,
          labelThree, labelFour, scrollView, labelFive, labelSix, labelSeven, labelEight,
          labelNine);
    }
    // id here is the last value assigned before the break, never a later entry in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
