/*
 * Inflates or binds the create-password screen, whose root is a FrameLayout. Both inflate
 * overloads end in bind, which looks up six required child views in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root itself is exposed twice, as
 * rootView and as the container field. The one-argument inflate leaves the new root detached from
 * any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.features.authenticate.password.presentation.CreatePasswordView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class CreatePasswordBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CreatePasswordView passwordForm;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private CreatePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull CreatePasswordView passwordForm,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull FrameLayout container, @NonNull CardView card,
      @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordForm = passwordForm;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.container = container;
    this.card = card;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // without adding the view; the explicit addView below attaches it only when asked. Calling
    // with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.createPassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID last tried, so the thrown message names the view that was missing.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.submitButton;
      MaterialButton submitButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.passwordForm;
      CreatePasswordView passwordForm = (CreatePasswordView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root is cast directly. A root that is not a FrameLayout fails here with
      // ClassCastException, before card and loadingOverlay are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = com.calviren.citylink.ResourceIds.card;
      CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // rootView and container receive the same FrameLayout.
      return new CreatePasswordBinding((FrameLayout) rootView, submitButton, passwordForm, toolbar,
          titleText, container, card, loadingOverlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
