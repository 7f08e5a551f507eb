/*
 * Binds a checkable list item layout holding a check box, a flipper, two icons, a barrier and six
 * text labels. inflate always inflates without attaching, optionally adds the result to parent,
 * and then calls bind. bind resolves every child id in declaration order and builds the holder
 * only when all eleven lookups succeed. The shared int id records which lookup is in progress so
 * the failure path can name it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding4 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final MaterialCheckBox checkBox;

  public final ViewFlipper flipper;

  public final ImageView iconView;

  public final ImageView secondIconView;

  public final ConstraintLayout layout;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public final TextView tertiaryLabel;

  public final TextView valueLabel;

  public final TextView amountLabel;

  public final TextView statusLabel;

  private CheckableItemBinding4(ConstraintLayout rootView, Barrier barrier,
      MaterialCheckBox checkBox, ViewFlipper flipper,
      ImageView iconView, ImageView secondIconView,
      ConstraintLayout layout, TextView primaryLabel,
      TextView secondaryLabel, TextView tertiaryLabel,
      TextView valueLabel, TextView amountLabel, TextView statusLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.flipper = flipper;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.layout = layout;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.valueLabel = valueLabel;
    this.amountLabel = amountLabel;
    this.statusLabel = statusLabel;
  }

  public static CheckableItemBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. addView below does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckableItemBinding4 bind(View rootView) {
    int id;
    missingId: {
      // The Barrier is a ConstraintLayout helper but is still required here. A layout without it
      // fails before any other view is checked.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check_box;
      // Each cast assumes the view with that id has the listed class. A view of another type
      // raises ClassCastException rather than the missing-view error.
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.second_icon_view;
      ImageView secondIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      // The root doubles as the layout field, so layout and getRoot() refer to the same
      // ConstraintLayout. This cast runs only after the first five lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.primary_label;
      TextView primaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.secondary_label;
      TextView secondaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.tertiary_label;
      TextView tertiaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts see the same object, so they pass or fail
      // together.
      return new CheckableItemBinding4((ConstraintLayout) rootView, barrier, checkBox, flipper,
          iconView, secondIconView, layout, primaryLabel, secondaryLabel, tertiaryLabel, valueLabel,
          amountLabel, statusLabel);
    }
    // Control arrives here only by break, and id is the last value assigned. For example, it is
    // R.id.value_label if the first eight lookups succeeded and the ninth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
