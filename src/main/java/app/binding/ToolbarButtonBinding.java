/*
 * Binds a LinearLayout screen with a button, a toolbar and a title text view. The one-argument
 * inflate forwards a null parent with no attachment. The three-argument form inflates detached,
 * adds the root to parent when attachToParent is true, and binds the result. bind looks up the
 * button, then the toolbar, then the title, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarButtonBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton button, @NonNull final Toolbar toolbar,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // inflater gives the root no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.toolbar_button_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The button and title use ids of their own, toolbar_button and toolbar_button_title. The
      // toolbar shares the toolbar id that TabbedScreenBinding also uses.
      id = com.calviren.citylink.ResourceIds.toolbar_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar_button_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarButtonBinding((LinearLayout) rootView, button, toolbar, titleText);
    }
    // This is reached only by a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
