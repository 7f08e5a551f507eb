/*
 * Binds the fragment_sign_up_verify_address layout: a toolbar, a top row, two text views, two
 * RadioGroups and a done button under a LinearLayout root. The three inflate overloads narrow to
 * one that builds the tree and passes it to bind. bind looks up each id in field order and leaves
 * the labelled block at the first missing one. It throws with that id's resource name, so the
 * binding is built only when all seven children are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_sign_up_verify_address layout. bind throws rather than leaving a field null.
 */
public final class FragmentSignUpVerifyAddressBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final LinearLayout topRow;

  public final TextView subtitleText;

  /**
   * Held as a RadioGroup. The radio buttons inside it are not bound, so callers work through the
   * group.
   */
  public final RadioGroup rgpPrimaryAddress;

  /**
   * Also a RadioGroup. Its buttons are likewise left unbound and reached through the group.
   */
  public final RadioGroup rgpMailingAddress;

  public final TextView footerText;

  public final MaterialButton btnDone;

  private FragmentSignUpVerifyAddressBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout topRow, TextView subtitleText, RadioGroup rgpPrimaryAddress, RadioGroup rgpMailingAddress, TextView footerText, MaterialButton btnDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topRow = topRow;
    this.subtitleText = subtitleText;
    this.rgpPrimaryAddress = rgpPrimaryAddress;
    this.rgpMailingAddress = rgpMailingAddress;
    this.footerText = footerText;
    this.btnDone = btnDone;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSignUpVerifyAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSignUpVerifyAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given. A null parent yields an unattached tree instead of a
    // NullPointerException from addView.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentSignUpVerifyAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand below makes the returned view the layout root, with the
    // parent used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_sign_up_verify_address, parent, false);
    // Reached with a null parent only through the three-argument form. There, addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSignUpVerifyAddressBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRow;
      // The declared type on the left sets the cast. If this id belongs to a view of another
      // class, ClassCastException is thrown here rather than the missing-id error.
      LinearLayout topRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rgpPrimaryAddress;
      RadioGroup rgpPrimaryAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rgpPrimaryAddress == null) {
        break missingId;
      }

      id = R.id.rgpMailingAddress;
      RadioGroup rgpMailingAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rgpMailingAddress == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentSignUpVerifyAddressBinding((LinearLayout) rootView, toolbar, topRow, subtitleText, rgpPrimaryAddress, rgpMailingAddress, footerText, btnDone);
    }
    // When both RadioGroups are missing, only rgpPrimaryAddress is named, because the lookups stop
    // at the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
