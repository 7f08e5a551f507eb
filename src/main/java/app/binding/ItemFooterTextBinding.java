/*
 * Wraps the item_footer_text layout, whose root is itself a TextView, so there are no children to
 * look up. The inflate overloads inflate detached, attach when asked and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calviren.citylink.R;

/**
 * Holds the views of the item_footer_text layout. bind throws rather than leaving a field null.
 */
public final class ItemFooterTextBinding implements androidx.viewbinding.ViewBinding {
  private final TextView rootView;

  private ItemFooterTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemFooterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFooterTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent means no attachment.
    return inflate(inflater, parent, parent != null);
  }

  public static ItemFooterTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFooterTextBinding bind(View rootView) {
    // No lookup happens; the cast throws ClassCastException if the root is any other view type.
    return new ItemFooterTextBinding((TextView) rootView);
  }
}
