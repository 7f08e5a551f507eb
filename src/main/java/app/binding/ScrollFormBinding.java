/*
 * A data binding for a FrameLayout-rooted form with a scroll view, a label, a radio group and two
 * plain views. The constructor maps the view tree into slots using VIEW_IDS, passes the typed
 * views to the superclass and marks the binding dirty. It declares no variables and observes no
 * fields, so executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calviren.citylink.ResourceIds;

public class ScrollFormBinding extends RadioGroupBinding5 {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Maps view ids to their slots in the bindings array.
    static {
        VIEW_IDS.put(ResourceIds.scroll_view, 1);
        VIEW_IDS.put(ResourceIds.label, 2);
        VIEW_IDS.put(ResourceIds.card_group, 3);
        VIEW_IDS.put(ResourceIds.name_value, 4);
        VIEW_IDS.put(ResourceIds.divider, 5);
    }

    // views
    private final FrameLayout mboundView0;
    /**
     * Starts nonzero, so a new binding reports pending bindings until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills six slots: slot 0 is the root and slots 1 to 5 come from VIEW_IDS,
        // e.g. card_group goes to slot 3, which the other constructor casts to RadioGroup.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RadioGroup) bindings[3],
                (View) bindings[4], (ScrollView) bindings[1],
                (View) bindings[5],
                (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }
}
