/*
 * Binds the transaction list area: a ViewFlipper together with a progress bar, an empty-state
 * text, an error layout with retry text, and a TransactionView. inflate adds the layout's views
 * directly into the given parent and binds that parent, so the parent doubles as the root. bind
 * can also be used alone on any view that already holds the six children, and it throws if any of
 * them is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionFlipperBinding implements ViewBinding {
  /**
   * For inflate callers this is the parent they passed, so getRoot hands back their own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TransactionView transactionList;

  /**
   * Reached only from bind with all six views found. The argument order, not the field order, must
   * match the call in bind.
   */
  private TransactionFlipperBinding(@NonNull View rootView, @NonNull ViewFlipper contentFlipper,
      @NonNull ProgressBar progressBar, @NonNull TextView emptyTextView,
      @NonNull LinearLayout errorLayout, @NonNull TextView retryText,
      @NonNull TransactionView transactionList) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.progressBar = progressBar;
    this.emptyTextView = emptyTextView;
    this.errorLayout = errorLayout;
    this.retryText = retryText;
    this.transactionList = transactionList;
  }

  @NonNull
  public static TransactionFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the inflated views need a container to be added to
    // and searched in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to it. Its result is
    // ignored, and bind walks parent instead.
    inflater.inflate(LayoutIds.transactionFlipperLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static TransactionFlipperBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the failure message names the first of the six views
    // that is absent.
    int id;
    missingId: {
      id = ResourceIds.transactionFlipper;
      ViewFlipper contentFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = ResourceIds.transactionProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.transactionEmptyText;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = ResourceIds.transactionErrorLayout;
      LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ResourceIds.transactionRetryText;
      TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = ResourceIds.transactionList;
      // If a view of another type is found under this ID, the cast throws ClassCastException
      // instead of the missing-view error.
      TransactionView transactionList = (TransactionView) ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      return new TransactionFlipperBinding(rootView, contentFlipper, progressBar, emptyTextView,
          errorLayout, retryText, transactionList);
    }
    // Reached only through a break. getResourceName converts the remembered numeric ID into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
