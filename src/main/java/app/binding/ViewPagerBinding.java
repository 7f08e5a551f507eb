/*
 * Gives typed access to a paged screen rooted in a LinearLayout: a ViewPager with a
 * CirclePageIndicator, plus back, next and skip buttons. Both inflate overloads build the layout
 * from ResourceIdsGroupOne.viewPagerScreen and end in bind. bind looks up five required children
 * in a fixed order. It stops at the first missing one and otherwise constructs a holder whose
 * fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.viewpagerindicator.CirclePageIndicator;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  private ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton skipButton,
      @NonNull ViewPager viewPager, @NonNull CirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits using getRoot directly as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root layout params from the
    // parent while leaving placement to the next step.
    View root = inflater.inflate(ResourceIdsGroupOne.viewPagerScreen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any missing child breaks out here with id set to its resource. A layout lacking both the
    // skip button and the pager reports only ResourceIds.skipButton, since that is checked first.
    missingId: {
      id = ResourceIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIds.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.pageIndicator;
      // The found view is cast to CirclePageIndicator at this assignment. A view of another class
      // under this id throws ClassCastException instead of the missing-view message.
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The next and skip buttons share the
      // MaterialButton type, so their order here must match the constructor's.
      return new ViewPagerBinding((LinearLayout) rootView, backButton, nextButton, skipButton,
          viewPager, pageIndicator);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
