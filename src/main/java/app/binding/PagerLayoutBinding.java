/*
 * Binds the pager screen layout: a LinearLayout root holding a ViewPager, a CirclePageIndicator,
 * and a button bar with three MaterialButtons and a Space. inflate creates the layout detached,
 * optionally adds it to a parent, and then calls bind. bind finds the seven children by ID before
 * constructing the holder. Callers reach the views only through the public final fields, which
 * stay fixed for the life of the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order differs from the field declaration order. bind passes its arguments in
   * this constructor's order, spacer first and page indicator last, so the two must change
   * together.
   */
  private PagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Space spacer,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull LinearLayout buttonBar,
      @NonNull ViewPager viewPager, @NonNull CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonBar = buttonBar;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pagerLayout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers asking for attachment must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
    // The lookup order, from spacer to indicator, decides which ID is reported when more than one
    // view is missing. With buttons two and three both absent, id stops at pagerSecondButton.
    int id;
    missingId: {
      id = ResourceIds.pagerSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.pagerFirstButton;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.pagerSecondButton;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.pagerThirdButton;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.pagerButtonBar;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = ResourceIds.pagerViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.pagerIndicator;
      // If a view of a different class carries this ID, the cast throws ClassCastException instead
      // of reaching the null check.
      CirclePageIndicator pageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // rootView's type is checked only here, after all seven children were found. A root that is
      // not a LinearLayout fails this cast.
      return new PagerLayoutBinding((LinearLayout) rootView, spacer, firstButton, secondButton,
          thirdButton, buttonBar, viewPager, pageIndicator);
    }
    // Reached only through a break. id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
