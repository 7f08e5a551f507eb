/*
 * Wraps a layout whose only view is a ReceiptView, which serves as both the root and the single
 * exposed field. inflate optionally attaches the detached root; bind rejects null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calviren.lib.tuui.widget.ReceiptView;

import androidx.viewbinding.ViewBinding;
import app.resources2.LayoutIds;

public final class ReceiptBinding implements ViewBinding {
  private final ReceiptView rootView;

  public final ReceiptView receiptView;

  private ReceiptBinding(ReceiptView rootView, ReceiptView receiptView) {
    this.rootView = rootView;
    this.receiptView = receiptView;
  }

  public static ReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReceiptBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, since no child lookup is done; a view of another class fails here
    // with ClassCastException.
    ReceiptView receiptView = (ReceiptView) rootView;

    return new ReceiptBinding((ReceiptView) rootView, receiptView);
  }

  @Override
  public ReceiptView getRoot() {
    return rootView;
  }
}
