/*
 * Ties an overlay layout with a CoordinatorLayout root to the view fields of its superclass. The
 * static table maps fourteen view ids to slots 1 to 14 of the array that mapBindings fills, slot 0
 * being the root. The private constructor casts each slot and passes it up. There are no variables
 * or observed fields, so the dirty flag only records whether the single empty rebind has run:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calviren.citylink.R;

public class CoordinatorOverlayBinding extends FullScreenBinding2 {
    /**
     * Slot numbers must stay unique and below 15, the array size given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.neutralButton, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.overlayProgressBar, 5);
        sViewsWithIds.put(R.id.bodyLayout, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.secondIcon, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.overlayTitleText, 10);
        sViewsWithIds.put(R.id.overlayTertiaryButton, 11);
        sViewsWithIds.put(R.id.overlayPrimaryButton, 12);
        sViewsWithIds.put(R.id.overlayErrorView, 13);
        sViewsWithIds.put(R.id.loadingOverlay, 14);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CoordinatorOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CoordinatorOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no local fields to observe. Views go up in the
        // superclass constructor's parameter order, not slot order; for example, slot 12,
        // overlayPrimaryButton, comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.calviren.lib.linktcore.presentation.widget.LoadingOverlay) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root view itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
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
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller this layout declares no variable with
        // that id.
        return false;
    }
}
