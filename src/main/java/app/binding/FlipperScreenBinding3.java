/*
 * Binds a screen whose root is a ViewFlipper holding an extended floating action button, a help
 * button, a frame, an error view and an included banner section. inflate builds the tree from a
 * layout resource and calls bind. bind resolves the views in order, wraps the include's view with
 * BannerScreenBinding.bind, and throws naming the first absent id. contentFlipper, getRoot and
 * getRootFlipper all give the same root ViewFlipper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipperScreenBinding3 implements ViewBinding {
  private final ViewFlipper rootView;

  public final ExtendedFloatingActionButton fabExtended;

  public final BannerScreenBinding statusInclude;

  public final HelpFab helpFab;

  public final ViewFlipper contentFlipper;

  public final FrameLayout layoutFrame;

  public final FullScreenErrorView errorView;

  private FlipperScreenBinding3(ViewFlipper rootView,
      ExtendedFloatingActionButton fabExtended,
      BannerScreenBinding statusInclude, HelpFab helpFab,
      ViewFlipper contentFlipper, FrameLayout layoutFrame,
      FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.fabExtended = fabExtended;
    this.statusInclude = statusInclude;
    this.helpFab = helpFab;
    this.contentFlipper = contentFlipper;
    this.layoutFrame = layoutFrame;
    this.errorView = errorView;
  }

  public ViewFlipper getRootFlipper() {
    return rootView;
  }

  public static FlipperScreenBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and the view is added by hand, so the inflated root
    // reaches bind rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipperScreenBinding3 bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = ResourceIds.fab_extended;
      ExtendedFloatingActionButton fabExtended = ViewBindings.findChildViewById(rootView, id);
      if (fabExtended == null) {
        break missingId;
      }

      // The banner section is found by the main_coordinator id, and that view is passed to
      // BannerScreenBinding.bind as its root.
      id = ResourceIds.main_coordinator;
      View statusInclude = ViewBindings.findChildViewById(rootView, id);
      if (statusInclude == null) {
        break missingId;
      }
      BannerScreenBinding bindingBannerScreenBinding = BannerScreenBinding.bind(statusInclude);

      id = ResourceIds.help_fab;
      HelpFab helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      // There is no lookup here: the flipper field is the root itself cast to ViewFlipper, which
      // throws ClassCastException for any other root type.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = ResourceIds.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = ResourceIds.flipper_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new FlipperScreenBinding3((ViewFlipper) rootView, fabExtended,
          bindingBannerScreenBinding, helpFab, contentFlipper, layoutFrame, errorView);
    }
    // For example, if help_fab is absent, the first two lookups succeeded, id is help_fab, and its
    // resource name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ViewFlipper getRoot() {
    return rootView;
  }
}
