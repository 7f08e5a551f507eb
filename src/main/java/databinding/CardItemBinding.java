/*
 * Wraps the card_item_empty_models layout and resolves its two labels and its button into final
 * fields. Every inflate overload ends in the three-argument one, which inflates without attaching,
 * attaches only if asked and hands the root to bind. bind looks the children up in a fixed order
 * and builds the holder only when all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the card_item_empty_models layout. bind throws rather than leaving a field null.
 */
public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final MaterialButton btnOther;

  private CardItemBinding(LinearLayout rootView, TextView firstLabel, TextView secondLabel, MaterialButton btnOther) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.btnOther = btnOther;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  /**
   * The inflater gets false so that it returns the layout root rather than parent. The root is
   * then added by hand, so attachToParent true needs a non-null parent.
   */
  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_empty_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run firstLabel, secondLabel, btnOther, and a break jumps straight to the error.
   * For example, a layout without secondLabel fails with a message ending in :id/secondLabel, and
   * btnOther is never searched.
   */
  public static CardItemBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.firstLabel;
      TextView firstLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.btnOther;
      MaterialButton btnOther = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      return new CardItemBinding((LinearLayout) rootView, firstLabel, secondLabel, btnOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
