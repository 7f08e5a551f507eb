/*
 * Declares the data-binding type for the full-screen layout: fourteen typed view fields filled by
 * a protected constructor, plus inflate factories that go through ViewDataBinding. Unlike the
 * view-binding classes beside it, it does no id lookups itself; subclasses supply the views to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public abstract class FullScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view in
   * the order given, so argument order must match the field list.
   */
  protected FullScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, MaterialButton neutralButton,
      ConstraintLayout headerLayout, CoordinatorLayout coordinatorLayout,
      FullScreenErrorView errorView, LottieAnimationView loadingAnimation, ImageView iconImage,
      ConstraintLayout bodyLayout, LinearLayout actionsLayout, LoadingOverlay loadingOverlay,
      ProgressBar progressBar, ImageView closeIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.loadingAnimation = loadingAnimation;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.actionsLayout = actionsLayout;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever was set process-wide and may be
   * null.
   */
  @NonNull
  public static FullScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates full_screen with no parent and without attaching, so the root's layout params are not
   * applied until the caller adds it; the cast succeeds only if data binding produced a
   * FullScreenBinding2 for that layout.
   */
  @NonNull
  @Deprecated
  public static FullScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FullScreenBinding2) ViewDataBinding.inflateInternal(inflater,
        ResourceIdsGroupOne.full_screen, null, false, component);
  }
}
