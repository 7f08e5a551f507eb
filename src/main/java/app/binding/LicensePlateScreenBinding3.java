/*
 * Binds a FrameLayout-rooted screen with several frames, a LoadingOverlay, a LicensePlateViewV2, a
 * Toolbar and two included sub-layouts that get their own nested bindings. The inflate overloads
 * create the screen and defer to bind. bind resolves the children in a fixed order, binds each
 * included view as soon as it is found, and throws naming the first missing id. bottomFrame is the
 * root itself, not a looked-up child, so it and getRoot return the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.tuui.widget.LicensePlateViewV2;

public final class LicensePlateScreenBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds a CardFormBinding built from the view found under plateCardForm.
   */
  @NonNull
  public final CardFormBinding includedToolbarBinding;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final LicensePlateViewV2 licensePlateView;

  /**
   * Same object as rootView, assigned by a cast in bind and not by an id lookup.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DetailsBinding2 includedPlate;

  private LicensePlateScreenBinding3(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CardFormBinding includedToolbarBinding,
      @NonNull FrameLayout overlayFrame, @NonNull LoadingOverlay loadingOverlay,
      @NonNull LicensePlateViewV2 licensePlateView, @NonNull FrameLayout bottomFrame,
      @NonNull Toolbar toolbar, @NonNull DetailsBinding2 includedPlate) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.includedToolbarBinding = includedToolbarBinding;
    this.overlayFrame = overlayFrame;
    this.loadingOverlay = loadingOverlay;
    this.licensePlateView = licensePlateView;
    this.bottomFrame = bottomFrame;
    this.toolbar = toolbar;
    this.includedPlate = includedPlate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensePlateScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlateScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.licensePlateScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlateScreenBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failure inside CardFormBinding.bind or DetailsBinding2.bind propagates from that nested
    // call. The message below therefore names only ids looked up directly here.
    missingId: {
      id = ResourceIds.plateContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.plateCardForm;
      View includedToolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbarBinding == null) {
        break missingId;
      }
      // Bound at once, so a broken included layout is reported before overlayFrame and the later
      // views are checked.
      CardFormBinding binding_includedToolbarBinding = CardFormBinding.bind(includedToolbarBinding);

      id = ResourceIds.plateOverlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ResourceIds.plateLoadingOverlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.plateLicenseView;
      LicensePlateViewV2 licensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. It sits between two id checks but cannot break out
      // itself.
      FrameLayout bottomFrame = (FrameLayout) rootView;

      id = ResourceIds.plateToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.plateDetails;
      View includedPlate = ViewBindings.findChildViewById(rootView, id);
      if (includedPlate == null) {
        break missingId;
      }
      // This is the last step before construction. If the details view is missing, id still holds
      // plateDetails and the throw below names it.
      DetailsBinding2 binding_includedPlate = DetailsBinding2.bind(includedPlate);

      return new LicensePlateScreenBinding3((FrameLayout) rootView, contentFrame,
          binding_includedToolbarBinding, overlayFrame, loadingOverlay, licensePlateView,
          bottomFrame, toolbar, binding_includedPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
