/*
 * Binds a screen with a FrameLayout root holding a Toolbar, a LicensePlateView, two frames, a
 * LoadingOverlay and two included layouts, bound through CardFormBinding and DetailsBinding2. bind
 * walks the IDs in order, binds each included layout as soon as its root is found, and throws
 * naming the first missing ID. frameContainer is not looked up: it is the root itself, so
 * getRoot() and frameContainer return the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.tuui.widget.LicensePlateView;

public final class LicensePlateScreenBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentContainer;

  public final CardFormBinding headerBinding;

  public final FrameLayout secondaryContainer;

  public final LoadingOverlay loadingOverlay;

  public final LicensePlateView licensePlateView;

  /**
   * Same object as the root view; see bind.
   */
  public final FrameLayout frameContainer;

  public final Toolbar toolbar;

  public final DetailsBinding2 footerBinding;

  private LicensePlateScreenBinding2(final FrameLayout rootView,
      final FrameLayout contentContainer, final CardFormBinding headerBinding,
      final FrameLayout secondaryContainer, final LoadingOverlay loadingOverlay,
      final LicensePlateView licensePlateView,
      final FrameLayout frameContainer, final Toolbar toolbar,
      final DetailsBinding2 footerBinding) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerBinding = headerBinding;
    this.secondaryContainer = secondaryContainer;
    this.loadingOverlay = loadingOverlay;
    this.licensePlateView = licensePlateView;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
    this.footerBinding = footerBinding;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LicensePlateScreenBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header is bound right after its view is found, before the later lookups. Any exception
      // from CardFormBinding.bind therefore propagates before toolbar or footer are checked.
      CardFormBinding binding_headerBinding = CardFormBinding.bind(headerBinding);

      id = ResourceIds.secondary_container;
      FrameLayout secondaryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = ResourceIds.loading_overlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.license_plate_view;
      LicensePlateView licensePlateView = (LicensePlateView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      // The root serves as this container, so there is no lookup or null check, and this step can
      // never reach the missing-view error.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.footer;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // Same pattern as the header: the footer's view is handed to DetailsBinding2.bind, which
      // builds the nested binding.
      DetailsBinding2 binding_footerBinding = DetailsBinding2.bind(footerBinding);

      return new LicensePlateScreenBinding2((FrameLayout) rootView, contentContainer,
          binding_headerBinding, secondaryContainer, loadingOverlay, licensePlateView,
          frameContainer, toolbar, binding_footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LicensePlateScreenBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only supplies layout parameters, then adds
    // the root when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.license_plate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No-parent form: the root is left detached and gets no parent-derived layout parameters.
   */
  public static LicensePlateScreenBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
