/*
 * Data binding for a layout with a ScrollView root and two text views, with no variables to bind.
 * The public constructor maps the layout's tagged views into a three-slot array and passes the two
 * text views to the superclass. The only binding state is a dirty flag, which executeBindings
 * clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calviren.citylink.R;

public class ScrollTextBinding extends TextPairDataBinding {

    private static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // The constructor reads slot 0 as the ScrollView and these two slots as the text views,
        // passing primary (slot 2) before secondary (slot 1) to the superclass.
        idToIndex.put(R.id.secondary_text, 1);
        idToIndex.put(R.id.primary_text, 2);
    }

    // views
    private final ScrollView scrollView;
    /**
     * Starts at -1 so that hasPendingBindings reports true before the first pass. markDirty then
     * sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public ScrollTextBinding(androidx.databinding.DataBindingComponent f, View root) {
        this(f, root, ViewDataBinding.mapBindings(f, root, 3, null, idToIndex));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ScrollTextBinding(androidx.databinding.DataBindingComponent f, View view, Object[] bindings) {
        super(f, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // initialize views
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no variable can be set on this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }
}
