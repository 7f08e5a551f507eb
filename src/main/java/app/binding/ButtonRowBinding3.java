/*
 * Holds typed references to the five child views of a row layout whose root is a LinearLayout: two
 * MaterialButtons and three TextViews. Both inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind finds every child by id and builds the instance. The
 * fields are final and set once by the private constructor, which only bind calls, so a binding
 * either has all five views or bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ButtonRowBinding3(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding3 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // for the root without adding it. The next line does the attaching when asked. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.buttonRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the descendants of rootView
   * and not rootView itself. The final cast needs rootView to be a LinearLayout, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static ButtonRowBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.rowPrimaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.rowSecondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.rowLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.rowLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.rowLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      return new ButtonRowBinding3((LinearLayout) rootView, primaryButton, secondaryButton,
          labelOne, labelTwo, labelThree);
    }
    // id still holds the lookup that failed. For example, if rowPrimaryButton is found but
    // rowSecondaryButton is not, the message names the rowSecondaryButton resource and the last
    // three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
