/*
 * Binds a ConstraintLayout screen holding three buttons, a frame, two linear layouts, an included
 * button panel, a full-screen error view and a loading overlay. Either inflate overload builds
 * ResourceIdsGroupOne.view_sector_recently and hands the root to bind. bind looks up nine ids in
 * order and throws NullPointerException naming the first one missing. The included panel is bound
 * through ButtonPanelBinding, so that nested binding is created part-way through the sequence and
 * exposed as errorBanner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import app.binding2.ButtonPanelBinding;

public final class ErrorOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ButtonPanelBinding errorBanner;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private ErrorOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull ButtonPanelBinding errorBanner, @NonNull FullScreenErrorView errorView,
      @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.frameLayout = frameLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.errorBanner = errorBanner;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, and bind
    // must receive that root.
    View root = inflater.inflate(ResourceIdsGroupOne.view_sector_recently, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorOverlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ResourceIds.gtm_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.offer_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.original_button;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = ResourceIds.state_for_error;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.state_for_normal;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.info_badge;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.error_banner;
      // The include is fetched as a plain View because its typed children are resolved by the
      // nested binding below, not here.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // This runs before full_screen_error and loading_overlay are checked. Any exception from the
      // panel's own bind therefore surfaces first, even if those later ids are also absent.
      ButtonPanelBinding binding_errorBanner = ButtonPanelBinding.bind(errorBanner);

      id = ResourceIds.full_screen_error;
      // FullScreenErrorView and LoadingOverlay are custom widget classes. The cast throws
      // ClassCastException if the layout declares a different class under these ids.
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.loading_overlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // errorBanner stores the nested ButtonPanelBinding rather than the raw include view found
      // above.
      return new ErrorOverlayBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          tertiaryButton, frameLayout, firstLayout, secondLayout, binding_errorBanner, errorView,
          loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
