/*
 * Gives typed access to the eight views of a balance section layout that is inflated straight into
 * a caller-supplied parent. inflate adds the layout's views to that parent and then hands the same
 * parent to bind, so the parent becomes the binding's root. bind resolves each view by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. When all eight are found, it passes them to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.balance.AccountBalanceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountBalanceSectionBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate makes the caller's parent the root, so no
   * layout-specific root type can be assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AccountBalanceView balanceView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView dateText;

  private AccountBalanceSectionBinding(@NonNull final View rootView,
      @NonNull final LinearLayout contentLayout, @NonNull final TextView titleText,
      @NonNull final MaterialButton actionButton, @NonNull final TextView subtitleText,
      @NonNull final AccountBalanceView balanceView, @NonNull final TextView detailText,
      @NonNull final TextView noteText, @NonNull final TextView dateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.balanceView = balanceView;
    this.detailText = detailText;
    this.noteText = noteText;
    this.dateText = dateText;
  }

  @NonNull
  public static AccountBalanceSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Checked explicitly so a null parent fails with the message "parent" before anything is
    // inflated; the layout is always attached straight into this parent, so this class offers no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIdsGroupOne.accountBalanceSection, parent);
    // bind searches from the parent, so getRoot on the result returns the parent itself.
    return bind(parent);
  }

  @NonNull
  public static AccountBalanceSectionBinding bind(@NonNull final View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first null: if contentLayout exists but titleText
    // does not, id is left at balanceTitleText and the later views are never searched.
    missingId: {
      id = ResourceIds.balanceContentLayout;
      final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.balanceTitleText;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.balanceActionButton;
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.balanceSubtitleText;
      final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.balanceView;
      // A view of another class under this id fails the cast with a ClassCastException, not the
      // missing-view exception.
      final AccountBalanceView balanceView = (AccountBalanceView) ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = ResourceIds.balanceDetailText;
      final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.balanceNoteText;
      final TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.balanceDateText;
      final TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new AccountBalanceSectionBinding(rootView, contentLayout, titleText, actionButton,
          subtitleText, balanceView, detailText, noteText, dateText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
