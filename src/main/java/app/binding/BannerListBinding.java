/*
 * Holds typed references to the views of the banner-list layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind, and bind can also wrap a
 * hierarchy that is already inflated. bind searches for each view by resource ID in a fixed order.
 * The first lookup that returns null ends the search with an exception naming that ID, so an
 * instance exists only when every view was found. The header section is held as a nested binding
 * built from the view found for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.tuui.widget.banner.BannerView;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class BannerListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BannerView bannerView;
  public final ComposeView topComposeView;
  public final MaterialButton actionButton;
  /**
   * A nested binding rather than a view: bind builds it with ButtonTextBinding3.bind from the view
   * found under banner_header_section.
   */
  public final ButtonTextBinding3 headerSection;
  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  public final LinearLayout contentLayout;
  public final Space spacer;
  public final ComposeView middleComposeView;
  public final RecyclerView recyclerView;
  public final ComposeView bottomComposeView;
  public final MaterialToolbar toolbar;
  public final TextView titleText;
  public final FullScreenErrorView errorView;
  public final ViewFlipper viewFlipper;

  private BannerListBinding(LinearLayout rootView, BannerView bannerView,
      ComposeView topComposeView, MaterialButton actionButton, ButtonTextBinding3 headerSection,
      LinearLayout contentLayout, Space spacer, ComposeView middleComposeView,
      RecyclerView recyclerView, ComposeView bottomComposeView, MaterialToolbar toolbar,
      TextView titleText, FullScreenErrorView errorView, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.topComposeView = topComposeView;
    this.actionButton = actionButton;
    this.headerSection = headerSection;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.middleComposeView = middleComposeView;
    this.recyclerView = recyclerView;
    this.bottomComposeView = bottomComposeView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.errorView = errorView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step writes its ID into id before searching, so when a search returns null the break
   * leaves id holding the missing ID. For example, suppose banner_view and banner_top_compose_view
   * are found but banner_action_button is not: control skips the return, later IDs are never
   * searched, and the exception names banner_action_button. A root that is not a LinearLayout
   * fails with ClassCastException at the contentLayout cast.
   */
  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.banner_view;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID but
      // another class throws ClassCastException instead of taking the missing-view path.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) break missingId;

      id = ResourceIds.banner_top_compose_view;
      ComposeView topComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topComposeView == null) break missingId;

      id = ResourceIds.banner_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;

      id = ResourceIds.banner_header_section;
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) break missingId;

      // Reached only after the null check above, so the nested binding always gets a found view;
      // anything it throws propagates out of bind.
      ButtonTextBinding3 headerSection = ButtonTextBinding3.bind(headerSectionView);
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.banner_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) break missingId;

      id = ResourceIds.banner_middle_compose_view;
      ComposeView middleComposeView = ViewBindings.findChildViewById(rootView, id);
      if (middleComposeView == null) break missingId;

      id = ResourceIds.banner_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;

      id = ResourceIds.banner_bottom_compose_view;
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) break missingId;

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      id = ResourceIds.banner_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      id = ResourceIds.banner_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) break missingId;

      id = ResourceIds.banner_view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) break missingId;

      // Return full binding with all views
      return new BannerListBinding(
          (LinearLayout) rootView,
          bannerView,
          topComposeView,
          actionButton,
          headerSection,
          contentLayout,
          spacer,
          middleComposeView,
          recyclerView,
          bottomComposeView,
          toolbar,
          titleText,
          errorView,
          viewFlipper);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with the name getResourceName gives for the failing ID, in its
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With false, inflate returns the
    // layout's own root, which bind needs, while parent still supplies the layout params; addView
    // below does the attaching.
    View root = inflater.inflate(ResourceIdsGroupOne.banner_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
