/*
 * Binds a screen with a ConstraintLayout root, a back ImageButton, a ScrollView and a
 * LoadingOverlay. Both inflate overloads end in bind. bind resolves the three children by id in
 * the order back button, overlay, scroll view, and throws naming the first one absent.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class OverlayScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * bind casts the found view to this type, so the view under this id must be a LoadingOverlay.
   */
  @NonNull
  public final LoadingOverlay overlay;

  @NonNull
  public final ScrollView scrollView;

  private OverlayScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LoadingOverlay overlay,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.overlay = overlay;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is the separate addView step, so the
    // method returns the inflated root.
    View root = inflater.inflate(ResourceIdsGroupOne.overlay_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block exits on the first null lookup; for example, if the overlay is missing, id holds
    // the overlay id and the scroll view is never looked up.
    missingId: {
      id = ResourceIds.overlay_scroll_back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.overlay_scroll_loading_overlay;
      LoadingOverlay overlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.overlay_scroll_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new OverlayScrollBinding((ConstraintLayout) rootView, backButton, overlay, scrollView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
