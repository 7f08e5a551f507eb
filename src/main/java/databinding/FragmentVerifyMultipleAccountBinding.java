/*
 * Binds the fragment_verify_multiple_account layout: a toolbar, a list, a confirm button and a
 * loading overlay, each exposed as a final field. The inflate overloads all reach the
 * three-argument one, which inflates without attaching, attaches only on request and passes the
 * root to bind. bind resolves the four children in order and returns the holder only when all are
 * present; otherwise it throws with the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_verify_multiple_account layout. bind throws rather than leaving a field null.
 */
public final class FragmentVerifyMultipleAccountBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final RecyclerView recyclerView;

  public final MaterialButton btnConfirm;

  public final LoadingOverlay loadingOverlay;

  private FragmentVerifyMultipleAccountBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerView, MaterialButton btnConfirm, LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.btnConfirm = btnConfirm;
    this.loadingOverlay = loadingOverlay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVerifyMultipleAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVerifyMultipleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attachment follows from parent being non-null, so a null parent just inflates.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentVerifyMultipleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which is the view bind
    // expects. Attaching by hand then requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_verify_multiple_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerifyMultipleAccountBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The order is toolbar, recyclerView, btnConfirm, loadingOverlay. If btnConfirm is missing,
      // the error names btnConfirm and loadingOverlay is never searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentVerifyMultipleAccountBinding((LinearLayout) rootView, toolbar, recyclerView, btnConfirm, loadingOverlay);
    }
    // The reported name is package-qualified, for example ending in :id/loadingOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
