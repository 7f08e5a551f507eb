/*
 * Binds a panel rooted in a LinearLayout: a content layout, a caption, an overlay frame, a
 * progress bar, a switch, an action button and a toolbar. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves the seven children by ID in a fixed order and returns
 * the binding, or throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ToolbarPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the framework android.widget.Switch, so the view at ResourceIds.toggleSwitch must be
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView captionView, @NonNull FrameLayout overlayLayout,
      @NonNull ProgressBar progressBar, @NonNull Switch toggleSwitch,
      @NonNull MaterialButton actionButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.captionView = captionView;
    this.overlayLayout = overlayLayout;
    this.progressBar = progressBar;
    this.toggleSwitch = toggleSwitch;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters, but attaching is left to
    // addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.toolbarPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPanelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup assigns id first, so a null result breaks out with id naming the
    // view that was not found.
    missingId: {
      id = ResourceIds.panelContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.panelCaption;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.panelOverlay;
      FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // Uses the ResourceIds.progressBar ID name that LoginBinding2 also looks up, so each of
      // these layouts needs its own view with that ID.
      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toggleSwitch;
      Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ToolbarPanelBinding((LinearLayout) rootView, contentLayout, captionView,
          overlayLayout, progressBar, toggleSwitch, actionButton, toolbar);
    }
    // Example: with content, caption, overlay and progress bar found but the switch absent, id is
    // ResourceIds.toggleSwitch, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
