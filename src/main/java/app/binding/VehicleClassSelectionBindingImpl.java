/*
 * Connects a vehicle class selection screen to its view model through data binding. Three
 * observables from the view model drive the visibility of the list, the progress bar and the error
 * layout, and the text of the error message. The continue button is given mCallback11, built with
 * this object as its callback, and onPositionClick calls reloadClasses on the view model.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags, and
 * requestRebind leads to executeBindings, which reads and clears those bits under the lock and
 * updates only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.account.VehicleClassSelectionViewModel;
import app.ui.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VehicleClassSelectionBindingImpl extends VehicleClassSelectionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar's id to slot 6 of the array that mapBindings fills, so the toolbar is
        // found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback11;

    // long is used as bit flags.
    private long mDirtyFlags = -1L;

    public VehicleClassSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, matching slots 0 to 6 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VehicleClassSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observables this binding tracks, matching local field ids 0, 1 and 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (MaterialButton) bindings[5]
            , (ListView) bindings[1]
            , (ProgressBar) bindings[2]
            , (MaterialToolbar) bindings[6]
            );
        this.contentRoot.setTag(null);
        this.continueButton.setTag(null);
        this.vehicleClassList.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        // Each bound view's tag is reset to null once the view has been mapped, and setRootTag
        // then associates the root with this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        // Called last, so the first executeBindings pass sees every field assigned and runs all
        // updates.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. Bit 0x10 is part of every mask
                // in executeBindings, so it alone forces a full pass, and it replaces the initial
                // -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelflag, int fieldId) {
        // Local field 0 is the observable registered from getIsLoading; a change sets 0x1, which
        // masks 0x19 and 0x1b pick up. Only fieldId 0 marks it dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableBoolean ViewModelunit, int fieldId) {
        // Local field 1 is the getHasError observable; bit 0x2 feeds only mask 0x1b, which
        // controls the error layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<CharSequence> ViewModeltext, int fieldId) {
        // Local field 2 is the getHintText observable; bit 0x4 feeds mask 0x1c, which controls the
        // message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUnit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VehicleClassSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1b and 0x1c, so a new view model refreshes every bound
            // value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleClassSelectionViewModel viewModel = mViewModel;
        CharSequence viewModelErrorTextGet = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelErrorGet = false;
        boolean showError = false;
        int vehicleClassListVisibility = 0;
        int progressBarVisibility = 0;
        int errorLayoutVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loading
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getIsLoading();
                    }
                    // Registering even a null observable replaces what slot 0 watched before, so
                    // an old view model's value stops driving rebinds.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                // Bits 0x20 and above are set only on the local copy and never reach mDirtyFlags;
                // of these, only 0x100 is tested later.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // the list hides while loading, the progress bar shows
                    vehicleClassListVisibility = viewModelLoadingGet ? 8 : 0;
                    progressBarVisibility = viewModelLoadingGet ? 0 : 8;
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                    // read viewModel.error
                    ObservableBoolean viewModelError = null;
                    if (viewModel != null) {
                        viewModelError = viewModel.getHasError();
                    }
                    updateRegistration(1, viewModelError);

                    if (viewModelError != null) {
                        viewModelErrorGet = viewModelError.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.errorText
                    ObservableField<CharSequence> viewModelErrorText = null;
                    if (viewModel != null) {
                        viewModelErrorText = viewModel.getHintText();
                    }
                    updateRegistration(2, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }

        // 0x100 is set only when the error observable read true, so loading is read again here to
        // decide showError.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.getIsLoading();
                }
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                showError = !viewModelLoadingGet;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // the error layout shows only on an error while not loading
                showError = viewModelErrorGet ? showError : false;
            if((dirtyFlags & 0x1bL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // With error false, showError is false whatever loading is, which gives 8
                // (View.GONE). With error true and loading false it is true, which gives 0
                // (View.VISIBLE).
                errorLayoutVisibility = showError ? 0 : 8;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.continueButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.vehicleClassList.setVisibility(vehicleClassListVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView3.setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // viewModelErrorTextGet stays null when no view model or no observable is present.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorTextGet);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        VehicleClassSelectionViewModel viewModel = mViewModel;

        // With no view model set, the click does nothing; both arguments are ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if(viewModelJavaLangObjectNull) {

            viewModel.reloadClasses();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable id, which tells callers whether this
        // binding accepted the variable.
        if (com.calviren.citylink.BR.viewModel == variableId) {
            setViewModel((VehicleClassSelectionViewModel) variable);
            return true;
        }
        return false;
    }
}
