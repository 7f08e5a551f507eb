/*
 * Binds a ConstraintLayout root that holds a primary and a secondary MaterialButton, and can be
 * built only through bind. The root is stored both as rootView and as container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class TwoButtonBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  private TwoButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }

  @NonNull
  public static TwoButtonBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a missing button gives the
      // missing-id error even when the root type is also wrong.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView and container receive the same object.
      return new TwoButtonBinding2((ConstraintLayout) rootView, primaryButton, secondaryButton,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message names whichever button was missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
