/*
 * Binds settings_screen_notifications: a toolbar, a banner, a notice row, four sections that each
 * pair a LinearLayout with a SwitchMaterial, a footer under the first, an error view, a loading
 * bar and an action button, all below a LinearLayout root. Every inflate overload funnels into
 * bind, which resolves the fifteen child ids one after another in field order. The first absent id
 * stops the lookups and becomes a NullPointerException naming it; later ids go unchecked. A built
 * binding holds only final references into the caller's inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.tuui.widget.banner.BannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of the settings_screen_notifications layout. bind throws rather than leaving a field null.
 */
public final class SettingsScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not looked up by id but cast from the
   * view given to bind.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final BannerView banner;

  public final LinearLayout noticeView;

  /**
   * Each section and its switch are found separately from rootView, so bind does not check that a
   * switch sits inside its own section.
   */
  public final LinearLayout firstSection;

  public final SwitchMaterial firstSwitch;

  /**
   * Only the first section has a footer field.
   */
  public final TextView firstFooter;

  public final LinearLayout secondSection;

  public final SwitchMaterial secondSwitch;

  public final LinearLayout thirdSection;

  public final SwitchMaterial thirdSwitch;

  public final LinearLayout fourthSection;

  public final SwitchMaterial fourthSwitch;

  public final FullScreenErrorView errorView;

  public final CalvirenProgressBar loadingBar;

  public final MaterialButton actionButton;

  private SettingsScreenBinding(LinearLayout rootView, MaterialToolbar toolbar, BannerView banner, LinearLayout noticeView, LinearLayout firstSection, SwitchMaterial firstSwitch, TextView firstFooter, LinearLayout secondSection, SwitchMaterial secondSwitch, LinearLayout thirdSection, SwitchMaterial thirdSwitch, LinearLayout fourthSection, SwitchMaterial fourthSwitch, FullScreenErrorView errorView, CalvirenProgressBar loadingBar, MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.banner = banner;
    this.noticeView = noticeView;
    this.firstSection = firstSection;
    this.firstSwitch = firstSwitch;
    this.firstFooter = firstFooter;
    this.secondSection = secondSection;
    this.secondSwitch = secondSwitch;
    this.thirdSection = thirdSection;
    this.thirdSwitch = thirdSwitch;
    this.fourthSection = fourthSection;
    this.fourthSwitch = fourthSwitch;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.actionButton = actionButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the returned root stands alone until the caller adds it somewhere.
   */
  public static SettingsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches exactly when a parent is given, so this form cannot reach addView with a null
    // parent.
    return inflate(inflater, parent, parent != null);
  }

  public static SettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching so the root gets that parent's layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.settings_screen_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsScreenBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order; if the toolbar is absent, the banner and every later id go
      // unchecked and the error names the toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.noticeView;
      LinearLayout noticeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.firstSection;
      LinearLayout firstSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      // Example: a layout lacking firstSwitch passes the three views above and firstSection, then
      // breaks here with id still set to firstSwitch, so the message names it even if later views
      // are missing too.
      id = R.id.firstSwitch;
      SwitchMaterial firstSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.firstFooter;
      TextView firstFooter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstFooter == null) {
        break missingId;
      }

      id = R.id.secondSection;
      LinearLayout secondSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchMaterial secondSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.thirdSection;
      LinearLayout thirdSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.thirdSwitch;
      SwitchMaterial thirdSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.fourthSection;
      LinearLayout fourthSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.fourthSwitch;
      SwitchMaterial fourthSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      CalvirenProgressBar loadingBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // actionButton is the final lookup; only when it too is found does bind build the binding.
      id = R.id.actionButton;
      MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; all fifteen children were found by this point, so the
      // constructor never sees a null.
      return new SettingsScreenBinding((LinearLayout) rootView, toolbar, banner, noticeView, firstSection, firstSwitch, firstFooter, secondSection, secondSwitch, thirdSection, thirdSwitch, fourthSection, fourthSwitch, errorView, loadingBar, actionButton);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing banner
    // yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
