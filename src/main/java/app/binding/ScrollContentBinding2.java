/*
 * Inflates or binds a scrolling content layout whose root is a NestedScrollView, exposing a
 * primary button, a button container and body text. Both inflate overloads finish in bind, which
 * checks the three children in that order and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootScroll;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView bodyText;

  private ScrollContentBinding2(@NonNull NestedScrollView rootScroll,
      @NonNull MaterialButton primaryButton, @NonNull LinearLayout buttonContainer,
      @NonNull TextView bodyText) {
    this.rootScroll = rootScroll;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.bodyText = bodyText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static ScrollContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params but never attaches the root itself; attaching is the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static ScrollContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup; for example, if only bodyText is absent, the break leaves id
    // as ResourceIds.body_text.
    missingId: {
      id = ResourceIds.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ResourceIds.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a NestedScrollView raises ClassCastException
      // only after all three children are found.
      return new ScrollContentBinding2((NestedScrollView) rootView, primaryButton, buttonContainer,
          bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
