/*
 * Binds the scrolling screen that holds a license plate view, a message and three buttons. Both
 * inflate overloads inflate the layout without attaching it, optionally add the result to the
 * parent, and pass the inflated view to bind. bind resolves the five children in order and throws
 * a NullPointerException naming the first missing id. When all are present, it casts the root to
 * NestedScrollView for the new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.LicensePlateViewV2;

public final class LicensePlateScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LicensePlateViewV2 licensePlateView;

  private LicensePlateScreenBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialButton firstButton, @NonNull final MaterialButton secondButton,
      @NonNull final MaterialButton thirdButton, @NonNull final TextView messageText,
      @NonNull final LicensePlateViewV2 licensePlateView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.messageText = messageText;
    this.licensePlateView = licensePlateView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensePlateScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlateScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets the parent's layout parameters apply to the root without adding it; the
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    final View root = inflater.inflate(ResourceIdsGroupOne.licensePlateScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlateScreenBinding bind(@NonNull final View rootView) {
    // After a break this still holds the id that failed, because each lookup assigns it just
    // before searching.
    int id;
    missingId: {
      id = ResourceIds.licensePlateFirstButton;
      final MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.licensePlateSecondButton;
      final MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.licensePlateThirdButton;
      final MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.licensePlateMessageText;
      final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.licensePlateView;
      final LicensePlateViewV2 licensePlateView = (LicensePlateViewV2) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type raises a ClassCastException only
      // after every child was found.
      return new LicensePlateScreenBinding((NestedScrollView) rootView, firstButton, secondButton,
          thirdButton, messageText, licensePlateView);
    }
    // getResourceName maps the id saved at the break to its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
