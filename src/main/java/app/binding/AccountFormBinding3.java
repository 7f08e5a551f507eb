/*
 * Binds an account-form layout to an AddressEditViewModel in both directions. Observable-field
 * changes and the view model's own property changes set bits in one shared 64-bit dirty mask, and
 * each bit stands for one value. requestRebind then leads to executeBindings, which snapshots and
 * clears the mask, re-reads only the values whose bits are set, and writes them into the matching
 * views. User edits travel back through text watchers and a checked-change listener that write
 * into the view model, while focus and click events are routed by numeric source id to view-model
 * callbacks. The constructor must end with invalidateAll so that the first pass sets every value
 * and attaches those listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ColorIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.account.AddressEditViewModel;
import com.calviren.citylink.presentation.ui.AccessibleEditText;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;
import app.ui.listeners.FocusChangeListener;
import ui.ViewUtils;

/**
 * Mask layout: bits 0 to 12 stand for the observable fields registered under local ids 0 to 12,
 * bit 13 (0x2000) for the view model itself, bits 14 to 18 (0x4000 to 0x40000) for five of its
 * text properties, and bit 19 (0x80000) for a full invalidation. Bits 20 to 25 are only set during
 * executeBindings, to record which way a boolean went in that pass.
 */
public class AccountFormBinding3 extends AccountFormBinding2 implements FocusChangeListener.FocusChangeCallback, ClickListener.ClickCallback {

    /**
     * Maps the toolbar's resource id to slot 19, so mapBindings finds it by id and stores it at
     * bindings[19], which is where the constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.idToolbar, 19);
    }
    // views
    @NonNull
    private final LinearLayout sectionContainer;
    /**
     * Its enabled state and label come from the view model, and its clicks reach the view model
     * through source id 7.
     */
    @NonNull
    private final MaterialButton emailSubmitButton;
    /**
     * Set to 0 (VISIBLE) while the loading field is true and to 8 (GONE) otherwise.
     */
    @NonNull
    private final LinearLayout actionContainer;
    /**
     * Re-tinted on every pass that carries bit 19; no other property of it is bound.
     */
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView title;
    /**
     * Gets the same visibility value as sectionContainer, so the two appear and disappear
     * together.
     */
    @NonNull
    private final View sectionDivider;
    // listeners
    @Nullable
    private final View.OnFocusChangeListener accessibleInputFocusListener;
    /**
     * Each of these listeners carries a fixed source id and calls back into this object, which
     * dispatches on that id in onPositionFocusChanged or onPositionClick.
     */
    @Nullable
    private final View.OnFocusChangeListener usernameInputFocusListener;
    @Nullable
    private final View.OnClickListener confirmInputClickListener;
    @Nullable
    private final View.OnClickListener rememberCheckBoxClickListener;
    @Nullable
    private final View.OnFocusChangeListener newPasswordInputFocusListener;
    @Nullable
    private final View.OnClickListener submitButtonClickListener;
    @Nullable
    private final View.OnFocusChangeListener passwordInputFocusListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener rememberCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's new state and stores it in the view model's checked field. With no
            // view model or no field, the change stays only in the view. Setting the field
            // notifies the observer registered under local id 0, which sets bit 0, so the next
            // pass reads the value back into the box.
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<Boolean> viewModelChecked = viewModel.getChecked();
                if (viewModelChecked != null) {
                    viewModelChecked.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text into the view model through setUsernameText; if no view model
            // is bound, the edit is dropped. The four text listeners below follow the same
            // pattern, each with its own setter.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsernameText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener accessibleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The accessible input is read through the same text adapter as the standard inputs,
            // so its text reaches the view model as a String in the same way.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accessibleInput);
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccessibleInputText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener confirmInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setConfirmText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener newPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordInput);
            AddressEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPasswordText(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with bit 19 alone
     * before any pass runs. Every read and write happens inside a synchronized block on this
     * object, so bits set by change callbacks are not lost while a pass copies and clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array with the tagged views, plus
     * the toolbar located through sViewsWithIds.
     */
    public AccountFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AccountFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 14 passed here is the number of local observer slots, ids 0 to 13, used later with
        // updateRegistration. The views the parent type exposes are handed over by their slot
        // index.
        super(bindingComponent, root, 14
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (Toolbar) bindings[19]
            , (CheckBox) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (AccessibleEditText) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[10]
            , (FrameLayout) bindings[0]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[18]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[9]
            );

        // Clears the tags that mapBindings used to locate each view, so that none of them remains
        // on the view after binding.
        this.usernameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.accessibleInput.setTag(null);
        this.confirmInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.container.setTag(null);
        this.sectionContainer = (LinearLayout) bindings[1];
        this.sectionContainer.setTag(null);
        this.emailSubmitButton = (MaterialButton) bindings[15];
        this.emailSubmitButton.setTag(null);
        this.actionContainer = (LinearLayout) bindings[16];
        this.actionContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[17];
        this.progressBar.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.sectionDivider = (View) bindings[4];
        this.sectionDivider.setTag(null);
        this.hintLayout.setTag(null);
        this.messageText.setTag(null);
        this.confirmLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        accessibleInputFocusListener = new FocusChangeListener(this, 6);
        // Source ids: clicks are 1 for the checkbox, 5 for the confirm input and 7 for the submit
        // button; focus changes are 2 for username, 3 for password, 4 for new password and 6 for
        // the accessible input. These ids must match the cases in the two dispatch methods.
        usernameInputFocusListener = new FocusChangeListener(this, 2);
        confirmInputClickListener = new ClickListener(this, 5);
        rememberCheckBoxClickListener = new ClickListener(this, 1);
        newPasswordInputFocusListener = new FocusChangeListener(this, 4);
        submitButtonClickListener = new ClickListener(this, 7);
        passwordInputFocusListener = new FocusChangeListener(this, 3);
        // Must come last, because the pass it requests reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Copies and zeroes the mask under the lock, then works in two phases. First it re-reads each
     * value whose mask test hits a set bit, re-registering field observers as it goes. Then it
     * writes into only those views whose bits are set. Bits that arrive while this runs stay in
     * mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressEditViewModel viewModel = mViewModel;
        int loadingVisibility;
        CharSequence newPasswordError;
        boolean sectionEnabled;
        CharSequence usernameError;
        CharSequence submitText;
        CharSequence accessibleInputError;
        CharSequence newPasswordText;
        CharSequence confirmText;
        CharSequence loadingMessage;
        boolean submitEnabled;
        CharSequence passwordError;
        boolean checked;
        CharSequence titleText;
        CharSequence passwordText;
        boolean inputsEnabled;
        CharSequence usernameText;
        CharSequence confirmError;
        CharSequence accessibleInputText;
        // 0xfffff covers bits 0 to 19; if none of them is set, the else branch gives every value a
        // default.
        if ((0xfffffL & dirtyFlags) != 0L) {
            // Each mask joins the value's own bit with bit 13 (a new view model) and bit 19 (full
            // invalidation). For example, 0x82001 is bits 19, 13 and 0, so checked is re-read
            // after invalidateAll, after setViewModel, or after the checked field itself changes.
            if ((dirtyFlags & 0x82001L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getChecked();
                } else {
                    field = null;
                }
                // Registers the current field under local id 0; passing null removes the previous
                // observer, so a field from a replaced view model no longer triggers rebinds.
                updateRegistration(0, field);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // unchecks the box.
                checked = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                checked = false;
            }
            // Plain view-model properties are not observed fields. They are re-read only for bit
            // 19, bit 13 or their own property bit, here 0x40000, which onChangeViewModel sets for
            // property id 6.
            if ((dirtyFlags & 0xc2000L) != 0L && viewModel != null) {
                accessibleInputText = viewModel.getAccessibleInputText();
            } else {
                accessibleInputText = null;
            }
            if ((dirtyFlags & 0x86000L) != 0L && viewModel != null) {
                usernameText = viewModel.getUsernameText();
            } else {
                usernameText = null;
            }
            // 0xa2000 adds bit 17, which property id 7 sets.
            if ((dirtyFlags & 0xa2000L) != 0L && viewModel != null) {
                confirmText = viewModel.getConfirmText();
            } else {
                confirmText = null;
            }
            if ((dirtyFlags & 0x82002L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getAccessibleInputError();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    accessibleInputError = field.get();
                } else {
                    accessibleInputError = null;
                }
            } else {
                accessibleInputError = null;
            }
            if ((dirtyFlags & 0x82004L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getLoadingMessage();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    loadingMessage = field.get();
                } else {
                    loadingMessage = null;
                }
            } else {
                loadingMessage = null;
            }
            if ((dirtyFlags & 0x82008L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getPasswordError();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    passwordError = field.get();
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
            }
            if ((dirtyFlags & 0x82010L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getInputsEnabled();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                // A null field or a null value gives false, which disables all five inputs further
                // down.
                inputsEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                inputsEnabled = false;
            }
            if ((dirtyFlags & 0x82020L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getConfirmError();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    confirmError = field.get();
                } else {
                    confirmError = null;
                }
            } else {
                confirmError = null;
            }
            if ((dirtyFlags & 0x82040L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getSubmitEnabled();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                submitEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x82080L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getTitle();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    titleText = field.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // 0x8a000 adds bit 15, which property id 2 sets.
            if ((dirtyFlags & 0x8a000L) != 0L && viewModel != null) {
                passwordText = viewModel.getPasswordText();
            } else {
                passwordText = null;
            }
            if ((dirtyFlags & 0x82100L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getSubmitText();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    submitText = field.get();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }
            // Besides the visibility value, the section field's result is stored in a branch bit:
            // 0x800000 when true and 0x400000 when false. Only 0x800000 is read again, below.
            long sectionFlags = dirtyFlags & 0x82200L;
            if (sectionFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getSectionVisible();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                sectionEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (sectionFlags != 0L) {
                    if (sectionEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                sectionEnabled = false;
            }
            long loadingFlags = dirtyFlags & 0x82400L;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getLoading();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                boolean loading = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (loadingFlags != 0L) {
                    // 2097152 is 0x200000 and 1048576 is 0x100000; they record whether loading was
                    // true or false in this pass.
                    dirtyFlags |= loading ? 2097152L : 1048576L;
                }
                // true gives 0 (VISIBLE) and false gives 8 (GONE).
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the container is written only under the same
                // 0x82400 test that computes the real value.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x82800L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getUsernameError();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    usernameError = field.get();
                } else {
                    usernameError = null;
                }
            } else {
                usernameError = null;
            }
            if ((dirtyFlags & 0x83000L) != 0L) {
                ObservableField<CharSequence> field;
                if (viewModel != null) {
                    field = viewModel.getNewPasswordError();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    newPasswordError = field.get();
                } else {
                    newPasswordError = null;
                }
            } else {
                newPasswordError = null;
            }
            // 0x92000 adds bit 16, which property id 8 sets.
            if ((dirtyFlags & 0x92000L) != 0L && viewModel != null) {
                newPasswordText = viewModel.getNewPasswordText();
            } else {
                newPasswordText = null;
            }
        } else {
            // No bit from 0 to 19 is set, so none of the view writes below runs and these defaults
            // never reach a view.
            sectionEnabled = false;
            submitText = null;
            confirmText = null;
            submitEnabled = false;
            usernameError = null;
            checked = false;
            newPasswordText = null;
            usernameText = null;
            accessibleInputText = null;
            passwordError = null;
            passwordText = null;
            inputsEnabled = false;
            newPasswordError = null;
            confirmError = null;
            loadingMessage = null;
            accessibleInputError = null;
            titleText = null;
            loadingVisibility = 0;
        }
        // The section shows only while it is enabled and the view model does not hide it
        boolean showSection;
        // Reached only when this pass read the section field as true. isSectionHidden is called
        // directly and is not observed, so a change to it alone shows up only on a later pass
        // triggered by bit 19, 13 or 9.
        if ((dirtyFlags & 0x800000L) != 0L) {
            showSection = !(viewModel != null ? viewModel.isSectionHidden() : false);
        } else {
            showSection = false;
        }
        long sectionFlags = dirtyFlags & 0x82200L;
        int sectionVisibility;
        if (sectionFlags != 0L) {
            // Example: section field true and isSectionHidden() false give showSection true and
            // visibility 0. A false section field forces 8, whatever isSectionHidden returns.
            if (!sectionEnabled) {
                showSection = false;
            }
            if (sectionFlags != 0L) {
                dirtyFlags |= showSection ? 33554432L : 16777216L;
            }
            sectionVisibility = showSection ? 0 : 8;
        } else {
            sectionVisibility = 0;
        }
        if ((dirtyFlags & 0x82800L) != 0L) {
            this.usernameLayout.setError(usernameError);
        }
        if ((dirtyFlags & 0x82008L) != 0L) {
            this.passwordLayout.setError(passwordError);
        }
        // Runs only when bit 0, 13 or 19 is set, so the box is not rewritten on unrelated changes.
        if ((dirtyFlags & 0x82001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, checked);
        }
        // One-time listener setup on the first full bind
        if ((0x80000L & dirtyFlags) != 0L) {
            // Runs on every pass with bit 19, so each invalidateAll attaches these listeners again
            // and re-tints the bar. Each text input gets a watcher whose after-change callback is
            // the matching inverse listener, so typing writes into the view model.
            this.rememberCheckBox.setOnClickListener(rememberCheckBoxClickListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberCheckBoxandroidCheckedAttrChanged);
            this.usernameInput.setOnFocusChangeListener(usernameInputFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInputandroidTextAttrChanged);
            this.passwordInput.setOnFocusChangeListener(passwordInputFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.accessibleInput.setOnFocusChangeListener(accessibleInputFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.accessibleInput, null, null, null, accessibleInputandroidTextAttrChanged);
            this.confirmInput.setOnClickListener(confirmInputClickListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmInputandroidTextAttrChanged);
            this.newPasswordInput.setOnFocusChangeListener(newPasswordInputFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInputandroidTextAttrChanged);
            this.emailSubmitButton.setOnClickListener(submitButtonClickListener);
            // The colour resource is resolved against the progress bar's own context before it is
            // handed to ViewUtils.tintIndeterminate.
            ViewUtils.tintIndeterminate(progressBar, ViewDataBinding.getColorFromResource(progressBar, ColorIds.progressTint));
        }
        // One value drives all five inputs, so a false inputsEnabled locks every field of the form
        // at once.
        if ((dirtyFlags & 0x82010L) != 0L) {
            this.usernameInput.setEnabled(inputsEnabled);
            this.passwordInput.setEnabled(inputsEnabled);
            this.accessibleInput.setEnabled(inputsEnabled);
            this.confirmInput.setEnabled(inputsEnabled);
            this.newPasswordInput.setEnabled(inputsEnabled);
        }
        // Each text write is gated by that input's own mask, so a single property change touches
        // only one input.
        if ((dirtyFlags & 0x86000L) != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, usernameText);
        }
        if ((dirtyFlags & 0x8a000L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            TextViewBindingAdapter.setText(this.accessibleInput, accessibleInputText);
        }
        if ((dirtyFlags & 0xa2000L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmInput, confirmText);
        }
        if ((0x92000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordText);
        }
        // Both views get the value computed above, either 0 or 8.
        if ((dirtyFlags & 0x82200L) != 0L) {
            this.sectionContainer.setVisibility(sectionVisibility);
            this.sectionDivider.setVisibility(sectionVisibility);
        }
        if ((0x82040L & dirtyFlags) != 0L) {
            this.emailSubmitButton.setEnabled(submitEnabled);
        }
        if ((0x82100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emailSubmitButton, submitText);
        }
        // Uses the value from the loading field: the container is shown only while loading is
        // true.
        if ((0x82400L & dirtyFlags) != 0L) {
            this.actionContainer.setVisibility(loadingVisibility);
        }
        if ((0x82080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The accessible input's error is shown on hintLayout rather than on a layout named after
        // that input.
        if ((dirtyFlags & 0x82002L) != 0L) {
            this.hintLayout.setError(accessibleInputError);
        }
        if ((dirtyFlags & 0x82004L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, loadingMessage);
        }
        if ((0x82020L & dirtyFlags) != 0L) {
            this.confirmLayout.setError(confirmError);
        }
        if ((dirtyFlags & 0x83000L) != 0L) {
            this.newPasswordLayout.setError(newPasswordError);
        }
    }

    /**
     * Returns true while any bit is set, including the branch bits above 19. executeBindings
     * clears the whole mask, so right after a pass this returns false until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Registers the new model under local id 13, which replaces the previous registration, so only
     * the current model's property changes reach onChangeViewModel. Bit 13 is part of every value
     * mask, so the next pass re-reads every value and re-registers the fields of the new model.
     */
    @Override
    public void setViewModel(@Nullable AddressEditViewModel viewModel) {
        updateRegistration(13, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies this binding's own observers of property id 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration reports a change; localFieldId
     * is the slot it was registered under. Slots 0 to 12 are, in order: checked, accessible-input
     * error, loading message, password error, inputs enabled, confirm error, submit enabled,
     * title, submit text, section visible, loading, username error and new-password error. Slot 13
     * is the view model. Whatever its name, each helper for slots 0 to 12 sets bit 1 << slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangemailingAddress((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSubmit((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeEmail((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeEmailInput((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeThirdInput((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeIsChecked((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeTitle((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeFormValid((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeSectionVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeSummaryVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeInput((ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangePassword((ObservableField<CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModel((AddressEditViewModel) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Slot 6 holds submitEnabled. An ObservableField reports its value change with id 0, so only
     * that case sets 0x40 and asks for a rebind.
     */
    private boolean onChangeIsChecked(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the confirm error, and the helper sets bit 0x20.
     */
    private boolean onChangeThirdInput(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds the new-password error, and the helper sets bit 0x1000.
     */
    private boolean onChangePassword(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps view-model property ids to bits. Id 0, the id data binding uses for a change to all
     * properties, sets bit 13 and so re-reads every value. Ids 1, 2, 8, 7 and 6 set bits 14 to 18,
     * and each of those bits appears in just one text mask. Example: property 2 sets 0x8000, which
     * only the 0x8a000 test matches, so only the password input's text is re-read and written.
     */
    private boolean onChangeViewModel(AddressEditViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds the username error, and the helper sets bit 0x800.
     */
    private boolean onChangeInput(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the password error, and the helper sets bit 8.
     */
    private boolean onChangeEmailInput(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds the section-visible flag, and the helper sets bit 0x200.
     */
    private boolean onChangeSectionVisible(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds inputsEnabled, and the helper sets bit 0x10.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the accessible-input error, and the helper sets bit 2.
     */
    private boolean onChangeSubmit(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the loading message, and the helper sets bit 4.
     */
    private boolean onChangeEmail(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds the loading flag, and the helper sets bit 0x400.
     */
    private boolean onChangeSummaryVisible(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds the checked field, and the helper sets bit 1.
     */
    private boolean onChangemailingAddress(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the title, and the helper sets bit 0x80.
     */
    private boolean onChangeTitle(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds the submit text, and the helper sets bit 0x100.
     */
    private boolean onChangeFormValid(ObservableField<CharSequence> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionFocusChanged(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // Reads mViewModel at the time of the event, so focus changes go to whichever model is
        // bound at that moment and are ignored while none is. Only the new focus state is
        // forwarded. Ids 2, 3, 4 and 6 match the focus listeners built in the constructor; any
        // other id does nothing.
        AddressEditViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUsernameFocusChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordFocusChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNewPasswordFocusChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccessibleInputFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Source 1 is the remember checkbox, 5 the confirm input and 7 the submit button. Clicks that
     * arrive while no view model is bound are ignored.
     */
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        AddressEditViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckBoxClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmInputClicked();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }

    /**
     * Returns false for any id other than the view-model variable, telling the caller that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.calviren.citylink.BR.viewModel == variableId) {
            setViewModel((AddressEditViewModel) variable);
            return true;
        }
        return false;
    }
}
