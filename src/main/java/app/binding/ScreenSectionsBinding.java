/*
 * Binds a screen built from three included sections, each wrapped in its own binding class instead
 * of being exposed as a raw view. bind finds each section's root view by id and immediately hands
 * it to that section binding's bind, so the nested bindings use the found view as their root.
 * inflate creates the layout detached, optionally adds it to the parent, and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold nested bindings, so callers reach a section's views through that binding's
   * own fields rather than through this class.
   */
  @NonNull
  public final AddressDetailsBinding headerSection;

  @NonNull
  public final AddressSearchBinding listSection;

  @NonNull
  public final PanelRowBinding footerSection;

  private ScreenSectionsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AddressDetailsBinding headerSection,
      @NonNull final AddressSearchBinding listSection,
      @NonNull final PanelRowBinding footerSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.listSection = listSection;
    this.footerSection = footerSection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSectionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, and addView below attaches it only
    // on request, which then needs a non-null parent.
    final View root = inflater.inflate(ResourceIdsGroupOne.screenSections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSectionsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.headerSection;
      final View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested bind runs before the next section is looked up, so anything
      // AddressDetailsBinding.bind throws surfaces before listSection or footerSection are
      // searched.
      final AddressDetailsBinding binding_headerSection = AddressDetailsBinding.bind(headerSection);

      id = ResourceIds.listSection;
      final View listSection = ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }
      final AddressSearchBinding binding_listSection = AddressSearchBinding.bind(listSection);

      id = ResourceIds.footerSection;
      final View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      final PanelRowBinding binding_footerSection = PanelRowBinding.bind(footerSection);

      return new ScreenSectionsBinding((ConstraintLayout) rootView, binding_headerSection,
          binding_listSection, binding_footerSection);
    }
    // Reached only when one of the three section roots is itself missing; the message names that
    // section's id, while exceptions from the nested bind calls propagate directly.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
