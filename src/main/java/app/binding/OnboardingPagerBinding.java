/*
 * Binds an ImageButton, a MaterialButton, a ViewPager and a CirclePageIndicator held under a
 * LinearLayout root. The one-argument inflate delegates with no parent. The three-argument form
 * inflates onboarding_pager, attaches it if asked, and passes the inflated root to bind. bind
 * looks up back button, next button, pager and indicator in that order and throws an exception
 * naming the first id not found. getRootView and getRoot return the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Held only as a view reference; nothing in this class connects it to pager.
   */
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Arguments follow bind's lookup order: back, next, pager, indicator.
   */
  private OnboardingPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull MaterialButton nextButton,
      @NonNull ViewPager pager, @NonNull CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pageIndicator = pageIndicator;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and is not shown until someone adds it to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds.onboarding_pager, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The first null breaks out with id left at that view. For example, a layout with no pager
    // reports pager even if pageIndicator is also absent.
    missingId: {
      id = ResourceIds.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.pageIndicator;
      CirclePageIndicator pageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four children are found.
      return new OnboardingPagerBinding((LinearLayout) rootView, backButton, nextButton, pager,
          pageIndicator);
    }
    // Only a break reaches here, so id is always one of the four lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
