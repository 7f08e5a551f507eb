/*
 * Binds a layout with a LinearLayout root, holding a toolbar and a content FrameLayout, to its
 * superclass fields. mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2
 * are the ids in the static table. There are no variables or observed fields, so the dirty flag
 * only records whether the single empty rebind scheduled by invalidateAll has run yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calviren.citylink.R;

public class ToolbarContentBinding extends FrameToolbarBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarContentLayout, 2);
    }
    private final LinearLayout mboundView0;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass parameter order: slot 2, the content layout, before slot
        // 1, the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags becomes
        // 1.
        invalidateAll();
    }

    /**
     * Binds an already inflated toolbar section, as an including layout does.
     */
    public static ToolbarContentBinding bind(View view) {
        // Uses the default component held by DataBindingUtil, since the caller supplies none.
        return new ToolbarContentBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Clearing the flag ends the pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
