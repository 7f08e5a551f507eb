/*
 * Binds an already inflated text entry screen. It is a FrameLayout root under which bind finds a
 * submit button, an input field and its layout, a progress bar, a toolbar and a footer frame.
 * There is no inflate here, so the caller must inflate the layout and pass its root to bind. bind
 * either returns a complete binding or throws.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Same object as the private root field; bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout footerFrame;

  private TextEntryBinding(@NonNull FrameLayout rootFrame, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout footerFrame) {
    this.rootFrame = rootFrame;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.footerFrame = footerFrame;
  }

  @NonNull
  public static TextEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.entry_submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // entry_input is stored as emailInput and entry_input_layout as emailLayout; only these ids
      // tie the fields to the layout.
      id = R.id.entry_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.entry_input_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The root frame is also exposed as the content frame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // The root cast above runs before the progress bar, toolbar and footer are checked. A
      // non-FrameLayout root therefore throws ClassCastException even when one of those later
      // views is missing.
      id = R.id.entry_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts yield the same object.
      return new TextEntryBinding((FrameLayout) rootView, submitButton, emailInput, emailLayout,
          contentFrame, progressBar, toolbar, footerFrame);
    }
    // Reached only by a break, with id holding the first absent view in lookup order. For example,
    // it names entry_input when the submit button exists but the input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootFrame;
  }
}
