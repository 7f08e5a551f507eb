/*
 * Data-binding class for a footer layout with two buttons and three text views. The public
 * constructor maps the inflated views into numbered slots, the private one passes those slots to
 * the superclass, and the dirty-flag methods track rebinding. It accepts no variables and observes
 * no field changes, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

public class ActionsBinding extends FooterButtonsBinding {
  /**
   * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the root
   * layout, which the private constructor reads.
   */
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.footer_text, 1);
    sViewIds.put(R.id.footer_title_text, 2);
    sViewIds.put(R.id.footer_message_text, 3);
    sViewIds.put(R.id.footer_primary_button, 4);
    sViewIds.put(R.id.footer_secondary_button, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0, and
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1;
  public ActionsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in sViewIds. The null argument maps no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }
  private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by number, so buttons 4 and 5 and texts 2, 3 and 1 must stay in step with
    // the values put in sViewIds.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending bind, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No variables are bound, so executing only marks the binding clean; hasPendingBindings then
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
