/*
 * Wraps an already inflated screen whose root is a FrameLayout, exposing its submit button,
 * CreatePasswordView and toolbar as typed final fields so callers skip repeated view lookups. bind
 * is the only way to build an instance: it resolves each child by resource id in a fixed order and
 * fails fast with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.authenticate.password.presentation.CreatePasswordView;

public final class CreatePasswordBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so container and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CreatePasswordView passwordView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  private CreatePasswordBinding2(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton submitButton,
      @NonNull final CreatePasswordView passwordView, @NonNull final MaterialToolbar toolbar,
      @NonNull final FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.passwordView = passwordView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordBinding2 bind(@NonNull final View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this labeled block leaves id
    // holding the lookup that failed; success returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = ResourceIds.createPasswordSubmitButton;
      final MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.createPasswordView;
      final CreatePasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No search happens here, so this step can never be the reported missing id; it fails only
      // with ClassCastException if the root is not a FrameLayout.
      final FrameLayout container = (FrameLayout) rootView;

      return new CreatePasswordBinding2((FrameLayout) rootView, submitButton, passwordView, toolbar,
          container);
    }
    // getResourceName turns the failed integer id into its full resource name, so the crash
    // message identifies the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
