/*
 * Binds the settings screen: inflate builds it from ResourceIdsGroupOne.settingsScreen, and bind
 * resolves sixteen children by id. Six of those children are included layouts held through their
 * own binding classes. For each one, bind finds the included root as a plain View and immediately
 * calls that class's bind on it, so the nested bindings are built in the same pass and before any
 * later lookup runs. A returned instance has all sixteen fields non-null and its root as a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsScreenBinding3 implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A binding object rather than a raw view; the view found under settingsFirstPanel is passed to
   * ButtonImageBinding.bind and is not kept separately.
   */
  public final ButtonImageBinding firstPanel;

  public final ButtonImageBinding secondPanel;

  public final MaterialButton actionButton;

  public final FrameLayout frameContainer;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  /**
   * firstItem and secondItem share one binding class, as do firstDetail and secondDetail, so
   * equal-named fields are reached through separate instances found under different ids.
   */
  public final FormDetailsBinding firstItem;

  public final TextInputBinding firstDetail;

  public final LinearLayout rowThree;

  public final FormDetailsBinding secondItem;

  public final TextInputBinding secondDetail;

  public final ScrollView scrollView;

  public final SwitchCompat toggleSwitch;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LoadingOverlay loadingOverlay;

  /**
   * Private, so the only path to an instance is bind, which has null-checked each plain view and
   * built each nested binding first.
   */
  private SettingsScreenBinding3(ConstraintLayout root, ButtonImageBinding firstPanel,
      ButtonImageBinding secondPanel, MaterialButton actionButton, FrameLayout frameContainer,
      LinearLayout rowOne, LinearLayout rowTwo, FormDetailsBinding firstItem,
      TextInputBinding firstDetail, LinearLayout rowThree, FormDetailsBinding secondItem,
      TextInputBinding secondDetail, ScrollView scrollView, SwitchCompat toggleSwitch,
      TextView titleView, TextView subtitleView, LoadingOverlay loadingOverlay) {
    this.root = root;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.firstItem = firstItem;
    this.firstDetail = firstDetail;
    this.rowThree = rowThree;
    this.secondItem = secondItem;
    this.secondDetail = secondDetail;
    this.scrollView = scrollView;
    this.toggleSwitch = toggleSwitch;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.loadingOverlay = loadingOverlay;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent supplies layout params while the inflater does not attach; addView attaches only
   * when attachToParent is true, which then requires a non-null parent.
   */
  public static SettingsScreenBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.settingsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs, even after attaching, so a missing child throws with the view already
    // added to parent.
    return bind(root);
  }

  /**
   * Plain views are null-checked and cast in one step. Included layouts are null-checked as a View
   * first and then passed to the nested bind. For example, a missing settingsFirstDetail breaks on
   * the eighth lookup and names that id, so rowThree and everything after it are never searched.
   */
  public static SettingsScreenBinding3 bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.settingsFirstPanel;
      View firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      // Binding right after the null check means that when a later id is missing, the nested
      // binding built here is simply discarded along with the rest.
      ButtonImageBinding binding_firstPanel = ButtonImageBinding.bind(firstPanel);

      id = ResourceIds.settingsSecondPanel;
      View secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      ButtonImageBinding binding_secondPanel = ButtonImageBinding.bind(secondPanel);

      id = ResourceIds.settingsActionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.settingsFrameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowOne;
      LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ResourceIds.settingsRowTwo;
      LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.settingsFirstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The first of two FormDetailsBinding instances; the second, built from settingsSecondItem a
      // few lookups later, is independent of this one.
      FormDetailsBinding binding_firstItem = FormDetailsBinding.bind(firstItem);

      id = ResourceIds.settingsFirstDetail;
      View firstDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstDetail == null) {
        break missingId;
      }
      TextInputBinding binding_firstDetail = TextInputBinding.bind(firstDetail);

      id = ResourceIds.settingsRowThree;
      LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ResourceIds.settingsSecondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      FormDetailsBinding binding_secondItem = FormDetailsBinding.bind(secondItem);

      id = ResourceIds.settingsSecondDetail;
      View secondDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondDetail == null) {
        break missingId;
      }
      TextInputBinding binding_secondDetail = TextInputBinding.bind(secondDetail);

      id = ResourceIds.settingsScrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.settingsToggleSwitch;
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.settingsTitleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.settingsSubtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The unprefixed loadingOverlay id is shared with ListScreenBinding4.
      id = ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException only after all sixteen lookups and six nested binds succeeded.
      return new SettingsScreenBinding3((ConstraintLayout) rootView, binding_firstPanel,
          binding_secondPanel, actionButton, frameContainer, rowOne, rowTwo, binding_firstItem,
          binding_firstDetail, rowThree, binding_secondItem, binding_secondDetail, scrollView,
          toggleSwitch, titleView, subtitleView, loadingOverlay);
    }
    // Converts the id from the lookup that broke out into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
