/*
 * Binds a login screen rooted in a RelativeLayout: two buttons, a spacer, the form layout, two
 * progress bars with a message view, a toolbar, a helper text and a text input. The one-argument
 * inflate builds a detached tree, and the three-argument form can attach it to a parent. Both end
 * in bind, which resolves the ten children in a fixed order and throws on the first one it cannot
 * find. Callers then reach the widgets through the public fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LoginBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final TextView firstMessageView;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final TextInputEditText inputField;

  private LoginBinding2(@NonNull RelativeLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull Space spacer,
      @NonNull LinearLayout formLayout, @NonNull ProgressBar firstProgressBar,
      @NonNull TextView firstMessageView, @NonNull ProgressBar secondProgressBar,
      @NonNull Toolbar toolbar, @NonNull TextView helperTextView,
      @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.formLayout = formLayout;
    this.firstProgressBar = firstProgressBar;
    this.firstMessageView = firstMessageView;
    this.secondProgressBar = secondProgressBar;
    this.toolbar = toolbar;
    this.helperTextView = helperTextView;
    this.inputField = inputField;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a tree that is attached to nothing, and its
    // root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below does the attaching. The parent is
    // still passed so the inflater can create suitable layout parameters for the root.
    View root = inflater.inflate(ResourceIdsGroupOne.login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id set to that view's ID, which skips the
    // return and reaches the exception below.
    missingId: {
      id = ResourceIds.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.loginForm;
      LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // ResourceIds.progressBar is an ID name that ToolbarPanelBinding also looks up. Here the
      // second bar is told apart by the separate secondaryProgressBar ID below.
      id = ResourceIds.progressBar;
      ProgressBar firstProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.progressMessage;
      TextView firstMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstMessageView == null) {
        break missingId;
      }

      id = ResourceIds.secondaryProgressBar;
      ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.helperText;
      TextView helperTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      // Last lookup, so a missing input field is reported only when the nine views before it are
      // all present.
      id = ResourceIds.loginInput;
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten children are found. A root of
      // another type throws ClassCastException at this point.
      return new LoginBinding2((RelativeLayout) rootView, primaryButton, secondaryButton, spacer,
          formLayout, firstProgressBar, firstMessageView, secondProgressBar, toolbar,
          helperTextView, inputField);
    }
    // Example: with every view present except the input field, id is ResourceIds.loginInput, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
