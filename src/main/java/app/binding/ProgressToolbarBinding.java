/*
 * Binds a screen that places a progress state over content: a FrameLayout root with a retry
 * button, a content LinearLayout, an included credentials form with its own binding, a progress
 * bar, a message text and a toolbar. Both inflate forms end in bind. bind checks the children in a
 * fixed order and throws naming the first ID missing. A child missing inside the included form is
 * reported by CredentialsFormBinding.bind instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ProgressToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CredentialsFormBinding includedHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  private ProgressToolbarBinding(@NonNull FrameLayout rootView, @NonNull Button retryButton,
      @NonNull FrameLayout progressContainer, @NonNull LinearLayout contentLayout,
      @NonNull CredentialsFormBinding includedHeader, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.progressContainer = progressContainer;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root has no container layout parameters until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIdsGroupOne.progress_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressToolbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.retry_button;
      Button retryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search only covers views
      // below the root. id is left unchanged here, so no missing-ID message can name this field.
      FrameLayout progressContainer = (FrameLayout) rootView;

      id = ResourceIds.progress_content_layout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.included_form;
      // Found as a plain View; CredentialsFormBinding.bind then casts and checks the form's own
      // children.
      View includedHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // May throw its own missing-view error before the progress bar, message and toolbar are even
      // checked.
      CredentialsFormBinding binding_includedHeader = CredentialsFormBinding.bind(includedHeader);

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_message_text;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Checked last. If retry_button and this toolbar are both absent, only retry_button is named
      // in the message.
      id = ResourceIds.progress_screen_toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the earlier progressContainer
      // cast hits this first.
      return new ProgressToolbarBinding((FrameLayout) rootView, retryButton, progressContainer,
          contentLayout, binding_includedHeader, progressBar, messageText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
