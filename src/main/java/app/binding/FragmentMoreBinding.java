/*
 * Binds the fragment_more layout and keeps typed references to eighteen of its child views under a
 * LinearLayout root. Most children are looked up directly by id. layoutSettings is an included
 * section: its root view is found first and then wrapped by MoreSettingsBinding.bind. bind checks
 * the ids one at a time in field order and stops at the first one that is absent, so when several
 * are missing only the earliest is reported. inflate only builds the tree and hands it to bind, so
 * both entry points go through the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Typed references to the fragment_more layout: the More tab with its links, settings and help buttons.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. getRoot narrows the ViewBinding return type
   * to LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final FullScreenErrorView errorView;

  /**
   * Holds the binding of the included settings section, not a View. The section's own root is
   * reached through that binding.
   */
  @NonNull
  public final MoreSettingsBinding layoutSettings;

  @NonNull
  public final TextView txtPayBelteRix;

  @NonNull
  public final TextView txtBuyPass;

  @NonNull
  public final TextView txtCalculateToll;

  @NonNull
  public final TextView txtTripCompare;

  @NonNull
  public final TextView txtLinktWebsite;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final TextView txtM5SouthWest;

  @NonNull
  public final TextView txtLtrvtr;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final ExtendedFloatingActionButton btnOpenHelpCentre;

  @NonNull
  public final HelpFab expandingHelpButton;

  /**
   * Arguments are stored as given. Only bind calls this private constructor, and only after every
   * lookup returned a non-null view.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewFlipper viewFlipper, @NonNull FullScreenErrorView errorView, @NonNull MoreSettingsBinding layoutSettings, @NonNull TextView txtPayBelteRix, @NonNull TextView txtBuyPass, @NonNull TextView txtCalculateToll, @NonNull TextView txtTripCompare, @NonNull TextView txtLinktWebsite, @NonNull MaterialCardView headerCard, @NonNull TextView txtM5SouthWest, @NonNull TextView txtLtrvtr, @NonNull MaterialCardView detailsCard, @NonNull MaterialCardView statusCard, @NonNull TextView txtTerms, @NonNull TextView txtPrivacy, @NonNull ExtendedFloatingActionButton btnOpenHelpCentre, @NonNull HelpFab expandingHelpButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
    this.errorView = errorView;
    this.layoutSettings = layoutSettings;
    this.txtPayBelteRix = txtPayBelteRix;
    this.txtBuyPass = txtBuyPass;
    this.txtCalculateToll = txtCalculateToll;
    this.txtTripCompare = txtTripCompare;
    this.txtLinktWebsite = txtLinktWebsite;
    this.headerCard = headerCard;
    this.txtM5SouthWest = txtM5SouthWest;
    this.txtLtrvtr = txtLtrvtr;
    this.detailsCard = detailsCard;
    this.statusCard = statusCard;
    this.txtTerms = txtTerms;
    this.txtPrivacy = txtPrivacy;
    this.btnOpenHelpCentre = btnOpenHelpCentre;
    this.expandingHelpButton = expandingHelpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so the inflated layout root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The result is cast to MaterialToolbar at this assignment. If a view with this id has
      // another type, ClassCastException is thrown here instead of jumping to the error below.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      // Typed as View because the section root is only passed to the nested binding in the next
      // step.
      View layoutSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsView == null) {
        break missingId;
      }
      // This call is not covered by the null checks. An exception it throws leaves bind directly,
      // without the missing-id message.
      MoreSettingsBinding layoutSettings = MoreSettingsBinding.bind(layoutSettingsView);

      id = R.id.txtPayBelteRix;
      TextView txtPayBelteRix = ViewBindings.findChildViewById(rootView, id);
      if (txtPayBelteRix == null) {
        break missingId;
      }

      id = R.id.txtBuyPass;
      TextView txtBuyPass = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyPass == null) {
        break missingId;
      }

      id = R.id.txtCalculateToll;
      TextView txtCalculateToll = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculateToll == null) {
        break missingId;
      }

      id = R.id.txtTripCompare;
      TextView txtTripCompare = ViewBindings.findChildViewById(rootView, id);
      if (txtTripCompare == null) {
        break missingId;
      }

      id = R.id.txtLinktWebsite;
      TextView txtLinktWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtLinktWebsite == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.txtM5SouthWest;
      TextView txtM5SouthWest = ViewBindings.findChildViewById(rootView, id);
      if (txtM5SouthWest == null) {
        break missingId;
      }

      id = R.id.txtLtrvtr;
      TextView txtLtrvtr = ViewBindings.findChildViewById(rootView, id);
      if (txtLtrvtr == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.btnOpenHelpCentre;
      ExtendedFloatingActionButton btnOpenHelpCentre = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenHelpCentre == null) {
        break missingId;
      }

      id = R.id.expandingHelpButton;
      // This is the last lookup, so reaching the constructor below means all eighteen children
      // were found.
      HelpFab expandingHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (expandingHelpButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentMoreBinding((LinearLayout) rootView, toolbar, viewFlipper, errorView, layoutSettings, txtPayBelteRix, txtBuyPass, txtCalculateToll, txtTripCompare, txtLinktWebsite, headerCard, txtM5SouthWest, txtLtrvtr, detailsCard, statusCard, txtTerms, txtPrivacy, btnOpenHelpCentre, expandingHelpButton);
    }
    // The name comes back in package:id/name form, for example ending in ":id/txtPrivacy" when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
