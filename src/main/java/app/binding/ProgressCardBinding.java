/*
 * Keeps a card, a progress bar, a text view and an image in step with three observable slots,
 * using a bitmask of dirty flags. Observable callbacks routed through onFieldChange each set one
 * bit. markAllDirty sets a catch-all bit and requests a rebind. executeBindings takes and clears
 * the mask under the object lock, then updates only the views whose bits are set. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so a change that arrives during a
 * binding pass is kept for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calviren.citylink.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressCardBinding extends ViewBindingBase {
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass.
     * Bit 0x1 marks visibility, 0x2 progress, 0x4 text, and 0x10 means rebind everything.
     */
    private long mDirtyFlags = -1;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is located by resource ID. Index 4 places it in the last of the five
        // slots that mapBindings fills in the constructor.
        sViewsWithIds.put(ResourceIds.progressCardImage, 4);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is the frame, 1 the card, 2 the progress bar, 3 the text and 4 the image. The 3
        // before them matches the local field ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (CardView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[0]
                );
        // Clears the tags of the four slot-mapped views once mapping is done. setRootTag then
        // records this binding on the root.
        this.card.setTag(null);
        this.progressBar.setTag(null);
        this.text.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        // Makes the first pass bind all views, replacing the initial -1 with only the catch-all
        // bit.
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observable changed: 0 is visibility, 1 progress and 2 text.
        // Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeProgressFlag((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeTextValue((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableBoolean object, int fieldId) {
        // fieldId 0 is the id for a change of the whole object. Other property ids return false,
        // so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextValue(ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen inside the lock, so bits set by callbacks while views
            // are being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityFlagViewGONEViewVISIBLE = 0;
        int progressFlagViewGONEViewVISIBLE = 0;

        // Each mask combines the field's own bit with 0x10 and 0x8. After markAllDirty the flags
        // are 0x10, which meets 0x19, 0x1a and 0x1c, so every branch runs. A lone progress change
        // (0x2) passes only 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Registering null for slot 0 means no observable is watched there, and the
                // visibility value is set to View.GONE.
                updateRegistration(0, (Observable) null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= 0x20L | 0x200L;
                }
                visibilityFlagViewGONEViewVISIBLE = View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, (Observable) null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= 0x80L;
                }
                progressFlagViewGONEViewVISIBLE = View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, (Observable) null);
            }
        }
        // The card and the text share this mask, so both are updated together; the progress bar
        // has its own mask below.
        if ((dirtyFlags & 0x19L) != 0) {
            this.card.setVisibility(visibilityFlagViewGONEViewVISIBLE);
            this.text.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sets the text content to null whenever the text bit or the catch-all bit is dirty.
            TextViewBindingAdapter.setText(this.text, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this binding, so every id is rejected with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }
}
