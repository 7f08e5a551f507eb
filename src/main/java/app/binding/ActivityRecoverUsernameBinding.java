/*
 * Gives typed, non-null references to the views of the activity_recover_username layout so an
 * activity can reach them without repeated id lookups. A caller can inflate the layout through
 * either inflate method, both of which end in bind, or can pass an already inflated root straight
 * to bind. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds; the first absent view ends the search with a NullPointerException. After
 * construction the object only hands out the same view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

/**
 * Holds the views of activity_recover_username: the email, mobile number and account number
 * fields in one flipper, the next button and the loading overlay.
 */
public final class ActivityRecoverUsernameBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout because bind casts the root to that type; getRoot exposes it
   * with that narrower return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText editMobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberInputLayout;

  @NonNull
  public final TextInputEditText editAccount;

  @NonNull
  public final TextInputLayout accountInputLayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityRecoverUsernameBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ScrollView scrollView, @NonNull ViewFlipper flipper, @NonNull TextInputEditText editEmail, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText editMobileNumber, @NonNull TextInputLayout mobileNumberInputLayout, @NonNull TextInputEditText editAccount, @NonNull TextInputLayout accountInputLayout, @NonNull MaterialButton btnNext, @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.flipper = flipper;
    this.editEmail = editEmail;
    this.emailInputLayout = emailInputLayout;
    this.editMobileNumber = editMobileNumber;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.editAccount = editAccount;
    this.accountInputLayout = accountInputLayout;
    this.btnNext = btnNext;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the root detached, so it gets no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make it return the parent instead of the layout's root. The parent is still
    // passed so the inflater can build layout parameters for the root, and the root is then added
    // by hand.
    View root = inflater.inflate(R.layout.activity_recover_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the id of the first view that is missing from the layout. */
  @NonNull
  public static ActivityRecoverUsernameBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message then names.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports the earliest
      // one; with both edit_email and btn_next missing, the search stops at edit_email.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_mobile_number;
      TextInputEditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_input_layout;
      TextInputLayout mobileNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_account;
      TextInputEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.account_input_layout;
      TextInputLayout accountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view. The cast requires the root to be a
      // FrameLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityRecoverUsernameBinding((FrameLayout) rootView, toolbar, scrollView, flipper, editEmail, emailInputLayout, editMobileNumber, mobileNumberInputLayout, editAccount, accountInputLayout, btnNext, loadingOverlay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
