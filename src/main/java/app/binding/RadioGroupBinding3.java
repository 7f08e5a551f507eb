/*
 * Data-binding class for a radio option row that declares no variables or observed fields, so its
 * binding pass only clears a dirty flag. ViewDataBinding.mapBindings fills a six-slot view array
 * using viewIdMap. The private constructor casts the slots for RadioOptionsBinding2, then marks
 * the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calviren.citylink.ResourceIds;

public class RadioGroupBinding3 extends RadioOptionsBinding2 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ResourceIds.option_radio, 1);
        viewIdMap.put(ResourceIds.option_content, 2);
        viewIdMap.put(ResourceIds.option_title, 3);
        viewIdMap.put(ResourceIds.option_subtitle, 4);
        viewIdMap.put(ResourceIds.option_divider, 5);
    }

    public RadioGroupBinding3(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        6,
                        null,
                        viewIdMap));
    }

    private RadioGroupBinding3(
            DataBindingComponent component,
            View root,
            Object[] views) {
        // Slots are passed in the superclass's parameter order, not slot order: 2 as LinearLayout,
        // 5 as View, 0 as RelativeLayout, 1 as RadioButton, then 4 and 3 as TextViews. Slot 0 has
        // no entry in viewIdMap.
        super(component, root, 0, (LinearLayout)views[2], (View)views[5], (RelativeLayout)views[0], (RadioButton)views[1], (TextView)views[4], (TextView)views[3]);
        this.optionsLayout.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing just clears the pending flag; hasPendingBindings then
            // returns false until markDirty runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int var1, Object var2, int var3) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Setting 1 replaces the -1 from the field initializer, which runs after the
            // superclass constructor returns.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }
}
