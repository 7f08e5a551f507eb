/*
 * Binds a ConstraintLayout screen built around a Lottie animation, with an action button, a
 * toolbar and two text views, exposing each as a final field. inflate and bind both end in bind,
 * which fails on the first missing child with a NullPointerException carrying that view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LottieScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private LottieScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton actionButton,
      @NonNull final LottieAnimationView animationView, @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView primaryText, @NonNull final TextView secondaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by inflate, keeping root
    // pointing at the layout's own top view for bind; a null parent with attachToParent true fails
    // at addView.
    final View root = inflater.inflate(ResourceIdsGroupOne.lottieScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieScreenBinding bind(@NonNull final View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the failed lookup, so the throw below
    // reports exactly that view; the order is button, animation, toolbar, primary text, secondary
    // text.
    missingId: {
      id = ResourceIds.lottieActionButton;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.lottieAnimationView;
      final LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.lottiePrimaryText;
      final TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.lottieSecondaryText;
      final TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all five children were found; casting the root requires the layout's top
      // view to be a ConstraintLayout.
      return new LottieScreenBinding((ConstraintLayout) rootView, actionButton, animationView,
          toolbar, primaryText, secondaryText);
    }
    // Reports the last id tried, which is the first required view found missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
