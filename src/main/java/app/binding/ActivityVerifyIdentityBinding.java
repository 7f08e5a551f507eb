/*
 * Binds the activity_verify_identity layout into typed, non-null fields so screen code can use its
 * toolbar, flipper, name, licence plate and account fields, next button and loading overlay
 * directly. Both inflate methods create the layout detached and then call bind, which is also the
 * entry point for a root inflated elsewhere. bind checks thirteen child ids one after another and
 * returns a new instance only when all are present; otherwise it throws a NullPointerException
 * naming the first id that was not found. Fields are final and set once in the private
 * constructor.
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
 * Holds the views of activity_verify_identity: the full-name, licence plate and account number
 * forms in one flipper, the next button and the loading overlay.
 */
public final class ActivityVerifyIdentityBinding implements ViewBinding {
  /**
   * Held privately with the FrameLayout type that bind casts the root to, and returned by getRoot.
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
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputLayout editFirstNameLayout;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputLayout editLastNameLayout;

  @NonNull
  public final TextInputEditText editLpn;

  @NonNull
  public final TextInputLayout editLpnLayout;

  @NonNull
  public final TextInputEditText editAccountNumber;

  @NonNull
  public final TextInputLayout editAccountNumberLayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * Only bind calls this, after it has found every view, so each argument is non-null when
   * assigned.
   */
  private ActivityVerifyIdentityBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ScrollView scrollView, @NonNull ViewFlipper flipper, @NonNull TextInputEditText editFirstName, @NonNull TextInputLayout editFirstNameLayout, @NonNull TextInputEditText editLastName, @NonNull TextInputLayout editLastNameLayout, @NonNull TextInputEditText editLpn, @NonNull TextInputLayout editLpnLayout, @NonNull TextInputEditText editAccountNumber, @NonNull TextInputLayout editAccountNumberLayout, @NonNull MaterialButton btnNext, @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.flipper = flipper;
    this.editFirstName = editFirstName;
    this.editFirstNameLayout = editFirstNameLayout;
    this.editLastName = editLastName;
    this.editLastNameLayout = editLastNameLayout;
    this.editLpn = editLpn;
    this.editLpnLayout = editLpnLayout;
    this.editAccountNumber = editAccountNumber;
    this.editAccountNumberLayout = editAccountNumberLayout;
    this.btnNext = btnNext;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, since attaching would return the parent and bind would
    // then search from the wrong view. The parent is still given so the root receives fitting
    // layout parameters, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the id of the first view that is missing from the layout. */
  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after any break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Order matters only for reporting: when several views are absent, the exception names the
      // first in this sequence.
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

      // Each edit field is checked before its layout, so if both edit_first_name and
      // edit_first_name_layout are absent the message names edit_first_name.
      id = R.id.edit_first_name;
      TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_first_name_layout;
      TextInputLayout editFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_last_name_layout;
      TextInputLayout editLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_lpn;
      TextInputEditText editLpn = ViewBindings.findChildViewById(rootView, id);
      if (editLpn == null) {
        break missingId;
      }

      id = R.id.edit_lpn_layout;
      TextInputLayout editLpnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLpnLayout == null) {
        break missingId;
      }

      id = R.id.edit_account_number;
      TextInputEditText editAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_account_number_layout;
      TextInputLayout editAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNumberLayout == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityVerifyIdentityBinding((FrameLayout) rootView, toolbar, scrollView, flipper, editFirstName, editFirstNameLayout, editLastName, editLastNameLayout, editLpn, editLpnLayout, editAccountNumber, editAccountNumberLayout, btnNext, loadingOverlay);
    }
    // Only a break reaches this; the numeric id is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
