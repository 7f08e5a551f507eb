/*
 * Inflates or binds the banner card layout: a ConstraintLayout root holding a banner, an action
 * button, an icon, a title and an included form that gets its own EditFormBinding. Only the
 * three-argument inflate exists, so callers always choose a parent and an attach mode. bind
 * resolves the children in declaration order and fails with a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.banner.BannerView;

import androidx.viewbinding.ViewBindings;

public final class BannerCardBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Binding for the included layout, created from the included child's view inside bind.
   */
  @NonNull
  public final EditFormBinding includedLayout;

  @NonNull
  public final TextView titleText;

  private BannerCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull BannerView banner,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull EditFormBinding includedLayout, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Parent may be null only when attachToParent is false; passing true with a null parent fails at
   * addView.
   */
  @NonNull
  public static BannerCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.banner;
      BannerView banner = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.included_layout;
      // The included layout is found as a plain View and wrapped afterwards, so the nested binding
      // sees only a view that exists.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      EditFormBinding binding_includedLayout = EditFormBinding.bind(includedLayout);

      // Title is checked after the nested binding is built; a missing title still aborts the whole
      // bind, and the nested binding is discarded.
      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BannerCardBinding2((ConstraintLayout) rootView, banner, actionButton, iconImage,
          binding_includedLayout, titleText);
    }
    // id holds the last id tried, for example ResourceIds.icon_image when the icon is absent, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
