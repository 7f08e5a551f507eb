/*
 * Gives typed access to the views of a form held in a CardView: two text input fields with their
 * TextInputLayouts, a label, two LinearLayout sections, a switch, and helper and footer text. bind
 * resolves ten ids against the root in a fixed order. It either returns a binding with every field
 * set or throws a NullPointerException naming the first id that is not found. The root must be a
 * CardView, since bind casts it for getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding2 implements ViewBinding {
  private final CardView rootView;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextView label;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final LinearLayout firstSection;

  public final LinearLayout secondSection;

  public final SwitchCompat rememberSwitch;

  public final TextView helperText;

  public final TextView footerText;

  private CardFormBinding2(CardView rootView, TextInputEditText emailInput,
      TextInputEditText passwordInput, TextView label,
      TextInputLayout emailLayout, TextInputLayout passwordLayout,
      LinearLayout firstSection, LinearLayout secondSection,
      SwitchCompat rememberSwitch, TextView helperText,
      TextView footerText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.label = label;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.rememberSwitch = rememberSwitch;
    this.helperText = helperText;
    this.footerText = footerText;
  }

  public static CardFormBinding2 bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Each step writes id before its lookup, so after a break id is exactly the view that was not
    // found; views after it are never looked up.
    missingId: {
      id = ResourceIds.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.form_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when both the label and the email layout are missing,
      // the error names form_label.
      id = ResourceIds.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = ResourceIds.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ResourceIds.remember_switch;
      SwitchCompat rememberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberSwitch == null) {
        break missingId;
      }

      id = ResourceIds.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = ResourceIds.card_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the binding is null; the cast
      // throws ClassCastException if the root is not a CardView.
      return new CardFormBinding2((CardView) rootView, emailInput, passwordInput, label,
          emailLayout, passwordLayout, firstSection, secondSection, rememberSwitch, helperText,
          footerText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // the name of helper_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
