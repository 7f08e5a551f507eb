/*
 * Binds an already inflated ConstraintLayout row to its button and image. There is no inflate
 * method. bind throws a NullPointerException naming whichever of panelButton or panelImage it
 * finds missing first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class PanelRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  private PanelRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks panelButton before panelImage, so if both are absent the message names panelButton. A
   * root that is not a ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static PanelRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.panelButton;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.panelImage;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PanelRowBinding((ConstraintLayout) rootView, button, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
