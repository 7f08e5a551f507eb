/*
 * Binds a product choice layout made of three ProductSelectItemView children and a continue button
 * inside a ConstraintLayout root. Only bind is provided, so inflation happens elsewhere and the
 * inflated root is passed in. Lookups run button first, then the items in order. The first one not
 * found stops the search and is reported by name in a NullPointerException. The root is cast to
 * ConstraintLayout only once all four exist.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.signup.presentation.productselect.widget.ProductSelectItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ProductSelectItemView firstProductItem;

  @NonNull
  public final ProductSelectItemView secondProductItem;

  @NonNull
  public final ProductSelectItemView thirdProductItem;

  private ProductSelectBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton continueButton,
      @NonNull final ProductSelectItemView firstProductItem,
      @NonNull final ProductSelectItemView secondProductItem,
      @NonNull final ProductSelectItemView thirdProductItem) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.firstProductItem = firstProductItem;
    this.secondProductItem = secondProductItem;
    this.thirdProductItem = thirdProductItem;
  }

  @NonNull
  public static ProductSelectBinding bind(@NonNull final View rootView) {
    // Kept outside the labeled block so the failing id is still known after the break.
    int id;
    missingId: {
      id = ResourceIds.continueButton;
      final MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Each item must be a ProductSelectItemView; a different view type under this id fails the
      // cast with a ClassCastException, not the missing-view exception.
      id = ResourceIds.firstProductItem;
      final ProductSelectItemView firstProductItem = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (firstProductItem == null) {
        break missingId;
      }

      id = ResourceIds.secondProductItem;
      final ProductSelectItemView secondProductItem = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (secondProductItem == null) {
        break missingId;
      }

      id = ResourceIds.thirdProductItem;
      final ProductSelectItemView thirdProductItem = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (thirdProductItem == null) {
        break missingId;
      }

      return new ProductSelectBinding((ConstraintLayout) rootView, continueButton, firstProductItem,
          secondProductItem, thirdProductItem);
    }
    // Example: if only thirdProductItem is absent, the first three lookups succeed, id is left at
    // thirdProductItem, and its resource name ends up in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
