/*
 * Binds an already inflated screen layout to typed fields. bind looks up seven required views
 * under a ConstraintLayout root, hands three of them to nested bindings for their own subtrees,
 * and builds a holder whose view fields are all final. There is no inflate method, so the caller
 * must inflate the layout elsewhere and pass its root. Any missing ID stops the lookup and raises
 * a NullPointerException naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.lib.tuui.widget.banner.BannerView;

public final class BannerScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  /**
   * Holds the nested binding built from the header view, so the views inside that subtree are
   * reached through that binding's fields rather than through this class.
   */
  @NonNull
  public final ButtonFlipperBinding2 header;

  @NonNull
  public final HelpFab helpButton;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final FlipperScreenBinding4 panel;

  @NonNull
  public final DetailCardBinding2 footer;

  private BannerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView banner,
      @NonNull ExtendedFloatingActionButton actionButton, @NonNull ButtonFlipperBinding2 header,
      @NonNull HelpFab helpButton, @NonNull ViewFlipper flipper,
      @NonNull FlipperScreenBinding4 panel, @NonNull DetailCardBinding2 footer) {
    this.rootView = rootView;
    this.banner = banner;
    this.actionButton = actionButton;
    this.header = header;
    this.helpButton = helpButton;
    this.flipper = flipper;
    this.panel = panel;
    this.footer = footer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException after every
   * lookup has already passed.
   */
  @NonNull
  public static BannerScreenBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, and after a break it still names the view that was missing,
    // which the error message reports. Example: if banner is found but actionButton is absent, id
    // is left at the actionButton ID.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.banner;
      BannerView banner = (BannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.actionButton;
      ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.header;
      View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs on the header view right away, so an exception raised inside it
      // surfaces before helpButton and the later IDs are checked.
      ButtonFlipperBinding2 binding_header = ButtonFlipperBinding2.bind(header);

      id = com.calviren.citylink.ResourceIds.helpButton;
      HelpFab helpButton = (HelpFab) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.flipper;
      ViewFlipper flipper = (ViewFlipper) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.panel;
      View panel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      FlipperScreenBinding4 binding_panel = FlipperScreenBinding4.bind(panel);

      id = com.calviren.citylink.ResourceIds.footer;
      View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      DetailCardBinding2 binding_footer = DetailCardBinding2.bind(footer);

      return new BannerScreenBinding((ConstraintLayout) rootView, banner, actionButton,
          binding_header, helpButton, flipper, binding_panel, binding_footer);
    }
    // Reached only through break missingId; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
