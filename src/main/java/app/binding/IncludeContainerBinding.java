/*
 * View binding for a layout that includes an account form. bind finds the included root by id,
 * hands it to AccountFormBinding.bind and wraps the result. inflate creates the layout and then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class IncludeContainerBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A nested binding rather than a view, so the included form's children are reached through it.
   */
  public final AccountFormBinding container;

  private IncludeContainerBinding(@NonNull ConstraintLayout root,
      @NonNull AccountFormBinding container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.included_account_form;
      // Fetched as a plain View because only AccountFormBinding.bind resolves the included root's
      // own type.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; this method's own message covers
      // only the missing include.
      AccountFormBinding binding_container = AccountFormBinding.bind(container);

      return new IncludeContainerBinding((ConstraintLayout) rootView, binding_container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root; with attachToParent true and
    // a null parent, addView throws.
    View root = inflater.inflate(ResourceIdsGroupOne.include_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
