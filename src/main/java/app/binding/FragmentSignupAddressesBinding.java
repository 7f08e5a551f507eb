/*
 * Binds the fragment_signup_addresses layout. It holds two parallel address blocks, primary and
 * mailing. Each block has a search section, a manual-entry section and an enter-manually section.
 * Alongside them are a subtitle, a switch, a frame container, a next button and an overlay view.
 * The six sections are included layouts: bind finds each section's root by id and wraps it with
 * TextInputBinding, FormDetailsBinding or EnterAddressManuallyBinding, while the other five
 * children are plain views. Lookups run in field order and stop at the first missing id, which the
 * thrown exception names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the fragment_signup_addresses layout: the primary and mailing addresses of a sign-up, each found by search or typed in by hand.
 */
public final class FragmentSignupAddressesBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextInputBinding primaryAddressSearch;

  @NonNull
  public final FormDetailsBinding primaryAddressManualEntry;

  @NonNull
  public final EnterAddressManuallyBinding btnEnterPrimaryAddressManually;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextInputBinding mailingAddressSearch;

  @NonNull
  public final FormDetailsBinding mailingAddressManualEntry;

  @NonNull
  public final EnterAddressManuallyBinding btnEnterMailingAddressManually;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View disabledOverlay;

  /**
   * Only bind calls this constructor, after all eleven children were found and the six sections
   * were wrapped.
   */
  private FragmentSignupAddressesBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleView, @NonNull TextInputBinding primaryAddressSearch, @NonNull FormDetailsBinding primaryAddressManualEntry, @NonNull EnterAddressManuallyBinding btnEnterPrimaryAddressManually, @NonNull SwitchCompat toggleSwitch, @NonNull FrameLayout frameContainer, @NonNull TextInputBinding mailingAddressSearch, @NonNull FormDetailsBinding mailingAddressManualEntry, @NonNull EnterAddressManuallyBinding btnEnterMailingAddressManually, @NonNull MaterialButton btnNext, @NonNull View disabledOverlay) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.primaryAddressSearch = primaryAddressSearch;
    this.primaryAddressManualEntry = primaryAddressManualEntry;
    this.btnEnterPrimaryAddressManually = btnEnterPrimaryAddressManually;
    this.toggleSwitch = toggleSwitch;
    this.frameContainer = frameContainer;
    this.mailingAddressSearch = mailingAddressSearch;
    this.mailingAddressManualEntry = mailingAddressManualEntry;
    this.btnEnterMailingAddressManually = btnEnterMailingAddressManually;
    this.btnNext = btnNext;
    this.disabledOverlay = disabledOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so the inflated layout root itself is bound.
    View root = inflater.inflate(R.layout.fragment_signup_addresses, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupAddressesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.primaryAddressSearch;
      View primaryAddressSearchView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressSearchView == null) {
        break missingId;
      }
      // The nested bind is not covered by the null checks. If it throws, the exception leaves this
      // method as is, without the missing-id message.
      TextInputBinding primaryAddressSearch = TextInputBinding.bind(primaryAddressSearchView);

      id = R.id.primaryAddressManualEntry;
      View primaryAddressManualEntryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressManualEntryView == null) {
        break missingId;
      }
      FormDetailsBinding primaryAddressManualEntry = FormDetailsBinding.bind(primaryAddressManualEntryView);

      id = R.id.btnEnterPrimaryAddressManually;
      View btnEnterPrimaryAddressManuallyView = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrimaryAddressManuallyView == null) {
        break missingId;
      }
      EnterAddressManuallyBinding btnEnterPrimaryAddressManually = EnterAddressManuallyBinding.bind(btnEnterPrimaryAddressManuallyView);

      id = R.id.toggleSwitch;
      // The cast to SwitchCompat happens at this assignment. A view of another type with this id
      // throws ClassCastException rather than breaking out.
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The mailing block repeats the primary block's three lookups in the same order, after
      // toggleSwitch and frameContainer. A missing primary section is therefore reported before
      // any mailing one.
      id = R.id.mailingAddressSearch;
      View mailingAddressSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressSearchView == null) {
        break missingId;
      }
      TextInputBinding mailingAddressSearch = TextInputBinding.bind(mailingAddressSearchView);

      id = R.id.mailingAddressManualEntry;
      View mailingAddressManualEntryView = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressManualEntryView == null) {
        break missingId;
      }
      FormDetailsBinding mailingAddressManualEntry = FormDetailsBinding.bind(mailingAddressManualEntryView);

      id = R.id.btnEnterMailingAddressManually;
      View btnEnterMailingAddressManuallyView = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterMailingAddressManuallyView == null) {
        break missingId;
      }
      EnterAddressManuallyBinding btnEnterMailingAddressManually = EnterAddressManuallyBinding.bind(btnEnterMailingAddressManuallyView);

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.disabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeeded. A root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentSignupAddressesBinding((LinearLayout) rootView, subtitleView, primaryAddressSearch, primaryAddressManualEntry, btnEnterPrimaryAddressManually, toggleSwitch, frameContainer, mailingAddressSearch, mailingAddressManualEntry, btnEnterMailingAddressManually, btnNext, disabledOverlay);
    }
    // For example, if only disabledOverlay is absent, every earlier lookup passes and the message
    // ends with ":id/disabledOverlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
