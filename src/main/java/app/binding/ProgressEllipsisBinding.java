/*
 * Binds a FrameLayout-rooted progress view made of a LottieAnimationView and an
 * AnimatedEllipsisTextView. Both inflate overloads create the view and pass it to bind. bind finds
 * the two children, reuses the root as container, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView;

public final class ProgressEllipsisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The root FrameLayout again, so container and getRoot return one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AnimatedEllipsisTextView ellipsisText;

  private ProgressEllipsisBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout container,
      @NonNull AnimatedEllipsisTextView ellipsisText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
    this.ellipsisText = ellipsisText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressEllipsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressEllipsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent; the view
    // is added below only on request.
    View root = inflater.inflate(ResourceIdsGroupOne.progressEllipsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressEllipsisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With two lookups there are two failure cases. A missing animation leaves id at
    // progressAnimation, and a missing text view leaves it at progressEllipsisText.
    missingId: {
      id = ResourceIds.progressAnimation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // There is no id lookup, so this step cannot break out; a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = ResourceIds.progressEllipsisText;
      AnimatedEllipsisTextView ellipsisText = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisText == null) {
        break missingId;
      }

      return new ProgressEllipsisBinding((FrameLayout) rootView, animationView, container,
          ellipsisText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
