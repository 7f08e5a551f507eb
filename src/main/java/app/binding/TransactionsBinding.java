/*
 * Binds a FrameLayout row that holds a divider view and a transaction view. inflate creates it
 * from its layout resource, optionally adds it to a parent, and then binds it. bind throws naming
 * the first of the two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calviren.citylink.R;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View dividerView;

  public final TransactionView transactionView;

  private TransactionsBinding(FrameLayout rootView, View dividerView,
      TransactionView transactionView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.transactionView = transactionView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TransactionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so any widget type is accepted under this id.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.transaction_view;
      TransactionView transactionView = (TransactionView) ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      return new TransactionsBinding((FrameLayout) rootView, dividerView, transactionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int r = R.layout.transactions;
    // attachToRoot is false so the parent only supplies layout params. The view is added manually
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TransactionsBinding.bind(root);
  }
}
