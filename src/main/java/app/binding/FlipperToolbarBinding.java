/*
 * Binds a layout whose root is a ViewFlipper holding a toolbar, an error view, a banner and a list
 * area; two of these are nested bindings. The one-argument inflate forwards to the three-argument
 * form with a null parent and no attaching. That form inflates the layout, optionally adds the
 * root to the parent, then calls bind. bind casts the root first, then resolves seven ids in
 * order, delegating the button bar and list content to their own bind methods. It throws a
 * NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.tuui.widget.banner.BannerViewSlim;

import androidx.viewbinding.ViewBinding;

public final class FlipperToolbarBinding implements ViewBinding {
  /**
   * rootView and flipperToolbar end up as the same object, because bind uses the root both as the
   * root and as the flipper field.
   */
  private final ViewFlipper rootView;

  public final ViewFlipper flipperToolbar;

  public final Toolbar toolbar;

  public final ButtonBarBinding includeButton;

  public final FullScreenErrorView errorView;

  public final FrameLayout flipperErrorToolbar;

  public final BannerViewSlim bannerView;

  public final RecyclerListBinding3 listContent;

  public final ViewSwitcher flipperToolbarListContent;

  private FlipperToolbarBinding(ViewFlipper rootView, ViewFlipper flipperToolbar,
      Toolbar toolbar, ButtonBarBinding includeButton, FullScreenErrorView errorView,
      FrameLayout flipperErrorToolbar, BannerViewSlim bannerView,
      RecyclerListBinding3 listContent, ViewSwitcher flipperToolbarListContent) {
    this.rootView = rootView;
    this.flipperToolbar = flipperToolbar;
    this.toolbar = toolbar;
    this.includeButton = includeButton;
    this.errorView = errorView;
    this.flipperErrorToolbar = flipperErrorToolbar;
    this.bannerView = bannerView;
    this.listContent = listContent;
    this.flipperToolbarListContent = flipperToolbarListContent;
  }

  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a container, and nothing
   * is attached.
   */
  public static FlipperToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipperToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(ResourceIdsGroupOne.flipperToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipperToolbarBinding bind(View rootView) {
    // This cast happens outside the labeled block. A root that is not a ViewFlipper therefore
    // fails with ClassCastException before any id is checked, and that failure never reaches the
    // missing-view message.
    ViewFlipper flipperToolbar = (ViewFlipper) rootView;

    int id;
    missingId: {
      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.includeButton;
      View includeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      ButtonBarBinding includeButton;
      if (includeButtonContainer == null) {
        break missingId;
      } else {
        // Any exception from ButtonBarBinding.bind is not caught here, so it stops the binding
        // before errorView is looked up.
        includeButton = ButtonBarBinding.bind(includeButtonContainer);
      }

      id = ResourceIds.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.flipperErrorToolbar;
      FrameLayout flipperErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flipperErrorToolbar == null) {
        break missingId;
      }

      id = ResourceIds.bannerView;
      BannerViewSlim bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ResourceIds.listContent;
      View listContentRootContainer = ViewBindings.findChildViewById(rootView, id);
      RecyclerListBinding3 listContent;
      if (listContentRootContainer == null) {
        break missingId;
      } else {
        // Like the button bar, the list content container is handed to its own binding, and any
        // failure there is not caught here.
        listContent = RecyclerListBinding3.bind(listContentRootContainer);
      }

      id = ResourceIds.flipperToolbarListContent;
      ViewSwitcher flipperToolbarListContent = ViewBindings.findChildViewById(rootView, id);
      if (flipperToolbarListContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flipperToolbar. The order of the
      // two nested bindings and the views around them must match the constructor parameters.
      return new FlipperToolbarBinding((ViewFlipper) rootView, flipperToolbar, toolbar,
          includeButton, errorView, flipperErrorToolbar, bannerView, listContent,
          flipperToolbarListContent);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
