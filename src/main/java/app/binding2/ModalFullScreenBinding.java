/*
 * Inflates or binds the modal_full_screen layout, whose root is a ConstraintLayout. bind looks up
 * the two material buttons, the close button, the Lottie view and the two texts by id in that
 * order, stopping at the first one not found and throwing a NullPointerException that names its
 * resource; otherwise it wraps all six with the cast root. The one-argument inflate builds the
 * view with no parent and never attaches it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

/**
 * Holds the views of the modal_full_screen layout that ModalFullScreenFragment and its properties
 * set: the two buttons, the close button, the animation and the two texts.
 */
public final class ModalFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvScientificName;

  private ModalFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull ImageButton closeButton, @NonNull LottieAnimationView lottieView,
      @NonNull TextView subtitleView, @NonNull TextView tvScientificName) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.closeButton = closeButton;
    this.lottieView = lottieView;
    this.subtitleView = subtitleView;
    this.tvScientificName = tvScientificName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into layout params until whoever
    // shows the view adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself; attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFullScreenBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it holds the failing one: for
    // example if lottieView is absent, closeButton was the last found, id holds R.id.lottieView,
    // and subtitleView and tvScientificName are skipped.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvScientificName;
      TextView tvScientificName = ViewBindings.findChildViewById(rootView, id);
      if (tvScientificName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six views are found, so a root of another
      // type throws ClassCastException instead of the missing-id message.
      return new ModalFullScreenBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          closeButton, lottieView, subtitleView, tvScientificName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
