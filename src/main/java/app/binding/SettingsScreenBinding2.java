/*
 * Binds a settings screen rooted in a FrameLayout with a toolbar and title, four ConstraintLayout
 * sections, four SwitchMaterial switches, several labels, a banner, an action button, two footers,
 * two separate progress indicators and a full-screen error view. The no-argument inflate delegates
 * with a null parent; the other inflate builds the layout detached, adds it to the parent if
 * asked, and calls bind. bind resolves twenty-two children in the same order as the fields and
 * constructor parameters. It stops at the first absent id and throws a NullPointerException
 * carrying that id's resource name, while a view of the wrong type fails its cast instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;
import com.calviren.lib.tuui.widget.banner.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsScreenBinding2 implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this layout's top-level view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Sections, switches and labels are separate fields; bind does not link a switch to its section,
   * it only finds each view by its own id.
   */
  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final SwitchMaterial thirdSwitch;

  @NonNull
  public final ConstraintLayout thirdSection;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final ConstraintLayout fourthSection;

  @NonNull
  public final SwitchMaterial fourthSwitch;

  /**
   * An androidx appcompat Toolbar, since bind casts to that class rather than to the platform
   * toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CalvirenProgressBar loadingBar;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LinearLayout firstFooter;

  @NonNull
  public final LinearLayout secondFooter;

  /**
   * Takes twenty-three positional arguments, several of the same type (four ConstraintLayouts,
   * four switches, six TextViews), so swapping two same-typed arguments in bind would still
   * compile but wire fields to the wrong views; bind's call must keep the declared order.
   */
  private SettingsScreenBinding2(@NonNull final FrameLayout rootView,
      @NonNull final ConstraintLayout firstSection, @NonNull final SwitchMaterial firstSwitch,
      @NonNull final TextView firstLabel, @NonNull final MaterialButton actionButton,
      @NonNull final ConstraintLayout secondSection, @NonNull final SwitchMaterial secondSwitch,
      @NonNull final TextView secondLabel, @NonNull final BannerView banner,
      @NonNull final SwitchMaterial thirdSwitch, @NonNull final ConstraintLayout thirdSection,
      @NonNull final TextView thirdLabel, @NonNull final ProgressBar progressBar,
      @NonNull final TextView fourthLabel, @NonNull final TextView fifthLabel,
      @NonNull final ConstraintLayout fourthSection, @NonNull final SwitchMaterial fourthSwitch,
      @NonNull final Toolbar toolbar, @NonNull final TextView titleText,
      @NonNull final CalvirenProgressBar loadingBar, @NonNull final FullScreenErrorView errorView,
      @NonNull final LinearLayout firstFooter, @NonNull final LinearLayout secondFooter) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.actionButton = actionButton;
    this.secondSection = secondSection;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
    this.banner = banner;
    this.thirdSwitch = thirdSwitch;
    this.thirdSection = thirdSection;
    this.thirdLabel = thirdLabel;
    this.progressBar = progressBar;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.fourthSection = fourthSection;
    this.fourthSwitch = fourthSwitch;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.errorView = errorView;
    this.firstFooter = firstFooter;
    this.secondFooter = secondFooter;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding2 inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the root itself is returned rather than the parent; addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    final View root = inflater.inflate(ResourceIdsGroupOne.settingsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding2 bind(@NonNull final View rootView) {
    // The labeled block lets each of the twenty-two checks jump to a single error path with id
    // still set to the view that was not found.
    int id;
    missingId: {
      id = ResourceIds.settingsFirstSection;
      final ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = ResourceIds.settingsFirstSwitch;
      final SwitchMaterial firstSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = ResourceIds.settingsFirstLabel;
      final TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.settingsActionButton;
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.settingsSecondSection;
      final ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ResourceIds.settingsSecondSwitch;
      final SwitchMaterial secondSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = ResourceIds.settingsSecondLabel;
      final TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The banner must be a BannerView; another widget under this id fails with a
      // ClassCastException, which the missing-view handling does not catch.
      id = ResourceIds.settingsBanner;
      final BannerView banner = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The third switch is looked up before thirdSection, unlike the other sections, so when both
      // are absent the message names the switch.
      id = ResourceIds.settingsThirdSwitch;
      final SwitchMaterial thirdSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = ResourceIds.settingsThirdSection;
      final ConstraintLayout thirdSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = ResourceIds.settingsThirdLabel;
      final TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Uses the plain progressBar id rather than a settings-prefixed one; only the view found
      // under it within this root is bound.
      id = ResourceIds.progressBar;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.settingsFourthLabel;
      final TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.settingsFifthLabel;
      final TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ResourceIds.settingsFourthSection;
      final ConstraintLayout fourthSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = ResourceIds.settingsFourthSwitch;
      final SwitchMaterial fourthSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      // toolbar is also a shared id; the search is limited to this root, so the same id in other
      // layouts does not affect it.
      id = ResourceIds.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.settingsTitleText;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast needs a CalvirenProgressBar under this id, which is a different view from the
      // ProgressBar above.
      id = ResourceIds.loadingBar;
      final CalvirenProgressBar loadingBar = (CalvirenProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The error view is required as well: a layout without it makes bind throw even if every
      // earlier view exists.
      id = ResourceIds.errorView;
      final FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The two footers are the final lookups, so a missing footer is reported only when all
      // twenty earlier views were found.
      id = ResourceIds.settingsFirstFooter;
      final LinearLayout firstFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstFooter == null) {
        break missingId;
      }

      id = ResourceIds.settingsSecondFooter;
      final LinearLayout secondFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondFooter == null) {
        break missingId;
      }

      // The root is cast last, after every child exists, so a root that is not a FrameLayout
      // raises a ClassCastException only once all lookups succeed.
      return new SettingsScreenBinding2((FrameLayout) rootView, firstSection, firstSwitch,
          firstLabel, actionButton, secondSection, secondSwitch, secondLabel, banner, thirdSwitch,
          thirdSection, thirdLabel, progressBar, fourthLabel, fifthLabel, fourthSection,
          fourthSwitch, toolbar, titleText, loadingBar, errorView, firstFooter, secondFooter);
    }
    // Example: if everything up to toolbar is found but settingsTitleText is absent, id holds
    // settingsTitleText here and its full resource name is appended to the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
