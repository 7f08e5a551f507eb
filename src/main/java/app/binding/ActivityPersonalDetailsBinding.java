/*
 * Binds the activity_personal_details layout: inflate creates the view tree and passes its root to
 * bind, which finds twenty-six child views by id in a fixed order and hands them to the private
 * constructor. Once bind returns, every field is final and non-null, so an activity can use the
 * toolbar, loading overlay, name, email, username, phone, taxi and business views and the save and
 * close-account buttons directly. A layout without any one of these ids fails in bind with that
 * id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the activity_personal_details layout: the account holder's contact, login and business details.
 */
public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot, e.g. for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A custom view type; the lookup result is cast to it, so another view type under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final MaterialButton btnEditName;

  /**
   * Text inputs come in pairs: the TextInputLayout, which carries hint and error state, and the
   * TextInputEditText that holds the text.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputEditText editEmail;

  /**
   * Bound as a plain CheckBox; its checked state and listeners are up to the caller.
   */
  @NonNull
  public final CheckBox checkUseEmailAsUsername;

  @NonNull
  public final TextInputLayout inputUsername;

  @NonNull
  public final TextInputEditText editUsername;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputEditText editMobile;

  @NonNull
  public final TextInputLayout inputAltPhone;

  @NonNull
  public final TextInputEditText editAltPhone;

  @NonNull
  public final TextView txtNumberRequired;

  /**
   * The taxi and business groups are containers bound as LinearLayout, so the layout must declare
   * them as that type or the cast fails.
   */
  @NonNull
  public final LinearLayout layoutTaxi;

  @NonNull
  public final TextView txtDcNumber;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtBusinessNumber;

  @NonNull
  public final TextInputLayout inputBusinessPhone;

  @NonNull
  public final TextInputEditText editBusinessPhone;

  @NonNull
  public final TextInputLayout inputBusinessType;

  @NonNull
  public final TextInputEditText editBusinessType;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Bound as MaterialCardView, separately from btnCloseAccount, so the card and the button can be
   * handled one by one.
   */
  @NonNull
  public final MaterialCardView cardCloseAccount;

  @NonNull
  public final MaterialButton btnCloseAccount;

  /**
   * Only stores the references it is given; bind has already checked each one for null.
   */
  private ActivityPersonalDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LoadingOverlay loadingOverlay, @NonNull TextView txtName, @NonNull MaterialButton btnEditName, @NonNull TextInputLayout inputEmail, @NonNull TextInputEditText editEmail, @NonNull CheckBox checkUseEmailAsUsername, @NonNull TextInputLayout inputUsername, @NonNull TextInputEditText editUsername, @NonNull TextInputLayout inputMobile, @NonNull TextInputEditText editMobile, @NonNull TextInputLayout inputAltPhone, @NonNull TextInputEditText editAltPhone, @NonNull TextView txtNumberRequired, @NonNull LinearLayout layoutTaxi, @NonNull TextView txtDcNumber, @NonNull LinearLayout layoutBusiness, @NonNull TextView txtBusinessName, @NonNull TextView txtBusinessNumber, @NonNull TextInputLayout inputBusinessPhone, @NonNull TextInputEditText editBusinessPhone, @NonNull TextInputLayout inputBusinessType, @NonNull TextInputEditText editBusinessType, @NonNull MaterialButton btnSave, @NonNull MaterialCardView cardCloseAccount, @NonNull MaterialButton btnCloseAccount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingOverlay = loadingOverlay;
    this.txtName = txtName;
    this.btnEditName = btnEditName;
    this.inputEmail = inputEmail;
    this.editEmail = editEmail;
    this.checkUseEmailAsUsername = checkUseEmailAsUsername;
    this.inputUsername = inputUsername;
    this.editUsername = editUsername;
    this.inputMobile = inputMobile;
    this.editMobile = editMobile;
    this.inputAltPhone = inputAltPhone;
    this.editAltPhone = editAltPhone;
    this.txtNumberRequired = txtNumberRequired;
    this.layoutTaxi = layoutTaxi;
    this.txtDcNumber = txtDcNumber;
    this.layoutBusiness = layoutBusiness;
    this.txtBusinessName = txtBusinessName;
    this.txtBusinessNumber = txtBusinessNumber;
    this.inputBusinessPhone = inputBusinessPhone;
    this.editBusinessPhone = editBusinessPhone;
    this.inputBusinessType = inputBusinessType;
    this.editBusinessType = editBusinessType;
    this.btnSave = btnSave;
    this.cardCloseAccount = cardCloseAccount;
    this.btnCloseAccount = btnCloseAccount;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * There is no overload that takes only a parent here, so callers pass attachToParent explicitly;
   * true needs a non-null parent.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's top view; a given parent is
    // still used to build its layout params.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether the root was attached or not, so both paths fail the same way on a missing
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, and the lookups follow the order of the fields, so on failure
    // id holds the first id that could not be found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      MaterialButton btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      // Each input pair is looked up layout first, then the edit text inside it, for email,
      // username, mobile and alternate phone alike.
      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.checkUseEmailAsUsername;
      CheckBox checkUseEmailAsUsername = ViewBindings.findChildViewById(rootView, id);
      if (checkUseEmailAsUsername == null) {
        break missingId;
      }

      id = R.id.inputUsername;
      TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextInputEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      TextInputLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.editMobile;
      TextInputEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.inputAltPhone;
      TextInputLayout inputAltPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputAltPhone == null) {
        break missingId;
      }

      id = R.id.editAltPhone;
      TextInputEditText editAltPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAltPhone == null) {
        break missingId;
      }

      // The note, taxi group and business group follow the phone inputs in the same fixed order.
      id = R.id.txtNumberRequired;
      TextView txtNumberRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberRequired == null) {
        break missingId;
      }

      id = R.id.layoutTaxi;
      LinearLayout layoutTaxi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxi == null) {
        break missingId;
      }

      id = R.id.txtDcNumber;
      TextView txtDcNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDcNumber == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      LinearLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.txtBusinessName;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txtBusinessNumber;
      TextView txtBusinessNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessNumber == null) {
        break missingId;
      }

      // Business phone and business type are input pairs like the contact fields above.
      id = R.id.inputBusinessPhone;
      TextInputLayout inputBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessPhone == null) {
        break missingId;
      }

      id = R.id.editBusinessPhone;
      TextInputEditText editBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessPhone == null) {
        break missingId;
      }

      id = R.id.inputBusinessType;
      TextInputLayout inputBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessType == null) {
        break missingId;
      }

      id = R.id.editBusinessType;
      TextInputEditText editBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessType == null) {
        break missingId;
      }

      // The save and close-account controls come last, so a layout lacking only btnCloseAccount
      // still runs every earlier lookup before failing.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardCloseAccount;
      MaterialCardView cardCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseAccount == null) {
        break missingId;
      }

      id = R.id.btnCloseAccount;
      MaterialButton btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null; the root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new ActivityPersonalDetailsBinding((LinearLayout) rootView, toolbar, loadingOverlay, txtName, btnEditName, inputEmail, editEmail, checkUseEmailAsUsername, inputUsername, editUsername, inputMobile, editMobile, inputAltPhone, editAltPhone, txtNumberRequired, layoutTaxi, txtDcNumber, layoutBusiness, txtBusinessName, txtBusinessNumber, inputBusinessPhone, editBusinessPhone, inputBusinessType, editBusinessType, btnSave, cardCloseAccount, btnCloseAccount);
    }
    // getResourceName gives the full name, package:id/entry, e.g. a missing editMobile names that
    // id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so from inflate too, so a layout mismatch shows when the binding is
    // created, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
