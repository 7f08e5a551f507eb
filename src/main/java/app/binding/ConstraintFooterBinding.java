/*
 * Wraps an already inflated ConstraintLayout whose children include three included sub-layouts and
 * two TextViews. There is no inflate method, so callers must pass an existing view to bind. bind
 * resolves the children in order and hands each included view to the matching nested binding's
 * bind. It keeps those nested bindings as fields, so the inner views are reached through them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

public final class ConstraintFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroupBinding includedTitle;

  @NonNull
  public final DetailCardBinding includedAmount;

  @NonNull
  public final SingleTextBinding2 includedStatus;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private ConstraintFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroupBinding includedTitle, @NonNull DetailCardBinding includedAmount,
      @NonNull SingleTextBinding2 includedStatus, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.includedAmount = includedAmount;
    this.includedStatus = includedStatus;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for error reporting. Each nested bind runs right after its view is found, so a
    // fault inside the included title layout is thrown from RadioGroupBinding before any later id
    // here is checked.
    missingId: {
      id = ResourceIds.footerTitle;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The nested binding treats includedTitle as its own root, and any exception it throws
      // propagates unchanged instead of through the message below.
      RadioGroupBinding binding_includedTitle = RadioGroupBinding.bind(includedTitle);

      id = ResourceIds.footerAmount;
      View includedAmount = ViewBindings.findChildViewById(rootView, id);
      if (includedAmount == null) {
        break missingId;
      }
      DetailCardBinding binding_includedAmount = DetailCardBinding.bind(includedAmount);

      id = ResourceIds.footerStatus;
      View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      SingleTextBinding2 binding_includedStatus = SingleTextBinding2.bind(includedStatus);

      id = ResourceIds.footerPrimaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.footerSecondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ConstraintFooterBinding((ConstraintLayout) rootView, binding_includedTitle,
          binding_includedAmount, binding_includedStatus, primaryText, secondaryText);
    }
    // Reached only by a break. getResourceName turns the failed int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
