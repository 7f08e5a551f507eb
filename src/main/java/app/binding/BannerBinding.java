/*
 * Finds and types the views of the banner layout: a BannerView, an action button, a content frame
 * and two included sub-layouts, each wrapped in its own binding. inflate builds the layout and
 * hands its root to bind. bind looks up each child by ID in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID not found.
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.banner.BannerView;

public final class BannerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bound from the included view's root, so it exposes that sub-layout's own children rather than
   * a single view.
   */
  @NonNull
  public final CardFormBinding2 includedHeader;

  @NonNull
  public final EditFormBinding includedFooter;

  private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView bannerView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout contentFrame,
      @NonNull CardFormBinding2 includedHeader, @NonNull EditFormBinding includedFooter) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters but leaves
    // the view detached; it is added below only when asked. An attachToParent of true with a null
    // parent throws a NullPointerException on addView.
    View root = inflater.inflate(ResourceIdsGroupOne.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. If header and footer are both missing, the message names only included_header,
    // because that one is checked first.
    missingId: {
      id = ResourceIds.banner_view;
      BannerView bannerView = (BannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ResourceIds.banner_action_button;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.content_frame;
      FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.included_header;
      // Found as a plain View, because the nested binding, not this one, casts the include's root
      // to its own type.
      View includedHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for a child missing inside the included
      // layout. In that case it reports that inner child's ID instead of one from this level.
      CardFormBinding2 binding_includedHeader = CardFormBinding2.bind(includedHeader);

      id = ResourceIds.included_footer;
      View includedFooter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      EditFormBinding binding_includedFooter = EditFormBinding.bind(includedFooter);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new BannerBinding((ConstraintLayout) rootView, bannerView, actionButton, contentFrame,
          binding_includedHeader, binding_includedFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
