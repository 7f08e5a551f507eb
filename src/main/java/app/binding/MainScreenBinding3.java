/*
 * Binds a LinearLayout screen containing an extended floating action button, a HelpFab, a
 * ViewFlipper, three cards, an included toolbar section, a toolbar, nine text views and a
 * full-screen error view. inflate builds ResourceIdsGroupOne.screen_driver and passes the root to
 * bind. bind looks up eighteen ids in a fixed order and throws NullPointerException naming the
 * first one absent. The toolbar section is itself bound through ToolbarContentBinding during that
 * sequence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to extended_action_button, the first id bind checks, so its absence is reported ahead of
   * every other missing view.
   */
  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  /**
   * HelpFab is a custom class; a view of another type under help_fab throws ClassCastException in
   * bind.
   */
  @NonNull
  public final HelpFab helpFab;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * headerCard, statusCard and detailsCard map to header_card, status_card and details_card, which
   * are checked in that order.
   */
  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final MaterialCardView detailsCard;

  /**
   * Holds the nested ToolbarContentBinding, not the include's view. The toolbar field below comes
   * from a separate lookup of the toolbar id.
   */
  @NonNull
  public final ToolbarContentBinding toolbarSection;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * text1 to text8 are label and value pairs for action, reference, source and updated, in that
   * order. For example, text3 is reference_label and text4 is reference_value. text9 is
   * details_text.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Bound to error_view, the last id checked, so it is reported only when every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final FullScreenErrorView errorView;

  private MainScreenBinding3(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton actionButton, @NonNull HelpFab helpFab,
      @NonNull ViewFlipper viewFlipper, @NonNull MaterialCardView headerCard,
      @NonNull MaterialCardView statusCard, @NonNull MaterialCardView detailsCard,
      @NonNull ToolbarContentBinding toolbarSection, @NonNull MaterialToolbar toolbar,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.helpFab = helpFab;
    this.viewFlipper = viewFlipper;
    this.headerCard = headerCard;
    this.statusCard = statusCard;
    this.detailsCard = detailsCard;
    this.toolbarSection = toolbarSection;
    this.toolbar = toolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top LinearLayout, which bind casts.
    // The parent, if given, still supplies layout parameters.
    View root = inflater.inflate(ResourceIdsGroupOne.screen_driver, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every break exits with id set to the lookup that failed. For example, if view_flipper is
    // absent, extended_action_button and help_fab were already found, and view_flipper's resource
    // name is reported.
    missingId: {
      id = ResourceIds.extended_action_button;
      ExtendedFloatingActionButton actionButton =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.help_fab;
      HelpFab helpFab = (HelpFab) ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = ResourceIds.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = ResourceIds.header_card;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ResourceIds.status_card;
      MaterialCardView statusCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = ResourceIds.details_card;
      MaterialCardView detailsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_section;
      // Found as a plain View because its typed children are resolved by
      // ToolbarContentBinding.bind in the next step.
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // This runs before the toolbar and text lookups, so anything the nested bind throws surfaces
      // before any later missing id here.
      ToolbarContentBinding binding_toolbarSection = ToolbarContentBinding.bind(toolbarSection);

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.action_label;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.action_value;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.reference_label;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.reference_value;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.source_label;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.source_value;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.updated_label;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.updated_value;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.details_text;
      TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = ResourceIds.error_view;
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen children are found, so a wrong
      // root type is never reported ahead of a missing child.
      return new MainScreenBinding3((LinearLayout) rootView, actionButton, helpFab, viewFlipper,
          headerCard, statusCard, detailsCard, binding_toolbarSection, toolbar, text1, text2, text3,
          text4, text5, text6, text7, text8, text9, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
