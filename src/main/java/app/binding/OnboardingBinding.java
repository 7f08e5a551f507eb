/*
 * Binds the onboarding screen: a ConstraintLayout root with an ImageButton, two MaterialButtons, a
 * FrameLayout, a LottieAnimationView, a ViewPager and a CirclePageIndicator. inflate builds the
 * layout, and bind resolves each required child in order, failing with the resource name of the
 * first one absent. contentLayout is the root itself rather than a looked-up child, so it and
 * getRoot() return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class OnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backButton;

  /**
   * Resolved from the primary_button ID.
   */
  public final MaterialButton primaryButton;

  /**
   * Resolved from the action_button ID, so a layout change must keep that ID on the button meant
   * for this field.
   */
  public final MaterialButton secondaryButton;

  public final FrameLayout frameContainer;

  public final ConstraintLayout contentLayout;

  public final LottieAnimationView animationView;

  public final ViewPager viewPager;

  public final CirclePageIndicator pageIndicator;

  private OnboardingBinding(final ConstraintLayout rootView,
      final ImageButton backButton, final MaterialButton primaryButton,
      final MaterialButton secondaryButton, final FrameLayout frameContainer,
      final ConstraintLayout contentLayout,
      final LottieAnimationView animationView, final ViewPager viewPager,
      final CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.action_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no ID is checked and this step cannot fail; the
      // constructor call repeats the same cast for rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bind only collects references; nothing here connects this indicator to the ViewPager.
      id = ResourceIds.page_indicator;
      CirclePageIndicator pageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new OnboardingBinding((ConstraintLayout) rootView, backButton, primaryButton,
          secondaryButton, frameContainer, contentLayout, animationView, viewPager, pageIndicator);
    }
    // Example: if every view up to view_pager is found but page_indicator is not, id holds
    // page_indicator and its resource name follows "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. The root is attached by addView when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the root detached with no parent-derived layout parameters; the caller must place it.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
