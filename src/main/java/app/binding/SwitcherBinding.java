/*
 * Binds a FrameLayout-rooted screen. It has a title, two buttons, two frames, a scroll view, a
 * ViewSwitcher, an error view, a loading overlay, and six sections that each have their own
 * binding. bind looks up plain children directly. For each section it finds the section's root
 * view by id, hands it to that section's bind, and stores the nested binding as a field. inflate
 * feeds a freshly inflated tree into bind, and the result is either complete or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final IconLabelBinding footerSection;

  @NonNull
  public final CheckboxGroupBinding actionSection;

  @NonNull
  public final SwitcherScreenBinding bodySection;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final SettingsSwitchBinding headerSection;

  @NonNull
  public final ToggleSectionBinding listSection;

  @NonNull
  public final EvenWidthToggleBinding detailSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Parameter order follows neither the field order nor the lookup order in bind. bind passes
   * arguments by position, so reordering either side silently swaps same-typed views such as
   * firstButton and secondButton.
   */
  private SwitcherBinding(@NonNull FrameLayout rootFrame, @NonNull MaterialButton firstButton,
      @NonNull FrameLayout firstFrame, @NonNull IconLabelBinding footerSection,
      @NonNull CheckboxGroupBinding actionSection, @NonNull SwitcherScreenBinding bodySection,
      @NonNull FullScreenErrorView errorView, @NonNull LoadingOverlay loadingOverlay,
      @NonNull MaterialButton secondButton, @NonNull FrameLayout secondFrame,
      @NonNull SettingsSwitchBinding headerSection, @NonNull ToggleSectionBinding listSection,
      @NonNull EvenWidthToggleBinding detailSection, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull ViewSwitcher viewSwitcher) {
    this.rootFrame = rootFrame;
    this.firstButton = firstButton;
    this.firstFrame = firstFrame;
    this.footerSection = footerSection;
    this.actionSection = actionSection;
    this.bodySection = bodySection;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
    this.secondButton = secondButton;
    this.secondFrame = secondFrame;
    this.headerSection = headerSection;
    this.listSection = listSection;
    this.detailSection = detailSection;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static SwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherBinding bind(@NonNull View rootView) {
    // Lookup order is: title, primary and secondary buttons, the two frames, the six sections,
    // then scroll view, switcher, error view and overlay. The first absent id in this order is the
    // one reported.
    int id;
    missingId:
    {
      id = R.id.switcher_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // primary_button is stored as firstButton and secondary_button as secondButton; the field
      // names do not repeat the ids.
      id = R.id.primary_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The id content_frame fills the firstFrame field.
      id = R.id.content_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.header_section;
      // Only the section root is checked here; its inner views are left to the section's own bind
      // on the next line.
      View headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }
      // This call is outside the labeled break path. Any exception it throws leaves this method
      // unchanged instead of producing this method's missing-view message.
      SettingsSwitchBinding headerSection = SettingsSwitchBinding.bind(headerRoot);

      id = R.id.body_section;
      View bodyRoot = ViewBindings.findChildViewById(rootView, id);
      if (bodyRoot == null) {
        break missingId;
      }
      SwitcherScreenBinding bodySection = SwitcherScreenBinding.bind(bodyRoot);

      id = R.id.footer_section;
      View footerRoot = ViewBindings.findChildViewById(rootView, id);
      if (footerRoot == null) {
        break missingId;
      }
      IconLabelBinding footerSection = IconLabelBinding.bind(footerRoot);

      id = R.id.list_section;
      View listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }
      // list_section goes to ToggleSectionBinding and detail_section to EvenWidthToggleBinding.
      // Ids and field names pair up only through these assignments.
      ToggleSectionBinding listSection = ToggleSectionBinding.bind(listRoot);

      id = R.id.detail_section;
      View detailRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailRoot == null) {
        break missingId;
      }
      EvenWidthToggleBinding detailSection = EvenWidthToggleBinding.bind(detailRoot);

      id = R.id.action_section;
      View actionRoot = ViewBindings.findChildViewById(rootView, id);
      if (actionRoot == null) {
        break missingId;
      }
      CheckboxGroupBinding actionSection = CheckboxGroupBinding.bind(actionRoot);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.switcher_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes after all fifteen lookups. A different root type
      // therefore shows as ClassCastException only once every child is present.
      return new SwitcherBinding((FrameLayout) rootView, firstButton, firstFrame, footerSection,
          actionSection, bodySection, errorView, loadingOverlay, secondButton, secondFrame,
          headerSection, listSection, detailSection, scrollView, titleText, viewSwitcher);
    }
    // This message covers only ids looked up directly in this method. A failure inside a section's
    // bind never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
