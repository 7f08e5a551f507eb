/*
 * Connects a login screen's views to the LoginViewModel in the presenter field. Model values flow
 * into the views, while clicks, focus changes, editor actions and text edits flow back into the
 * model. onFieldChange and setPresenter record changes as bits in mDirtyFlags. executeBindings
 * later reads and clears those bits and refreshes only the views tied to them. The constructor
 * ends with invalidateAll, so the first pass refreshes everything and attaches the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.FocusChangeListener;

public class LoginFragmentBinding extends LoginBinding implements ClickListener.ClickCallback, FocusChangeListener.FocusChangeCallback, EditorActionListener.EditorActionCallback{

    /**
     * Maps ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills: slots 9, 10 and 11 for the toolbar, the content layout and the container frame.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(ResourceIds.toolbar, 9);
        sViewsWithIds.put(ResourceIds.content_layout, 10);
        sViewsWithIds.put(ResourceIds.container_frame, 11);
    }

    /**
     * Six listeners are built once in the constructor and attached on the full rebind. Each
     * carries an id that the callback methods below switch on to pick the model call.
     */
    private final View.OnClickListener clickListener;

    private final View.OnFocusChangeListener usernameFocusListener;

    private final View.OnFocusChangeListener passwordFocusListener;

    private final View.OnClickListener submitClickListener;

    private final TextView.OnEditorActionListener editorActionListener;

    private final View.OnClickListener footerClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener emailCallback = new InverseBindingListener(){
        // Installed as input's text watcher on the full rebind. Each edit sends input's text to
        // setPassword, and the edit is dropped while no presenter is set.
        @Override
        public void onChange() {
            // Pushes the edited text of the input field to the presenter
            String value = TextViewBindingAdapter.getTextString(input);
            LoginViewModel presenterPassword = presenter;
            boolean passwordJavaLangObjectNull = (presenterPassword) != (null);
            if (passwordJavaLangObjectNull) {
                presenterPassword.setPassword(value);
            }
        }
    };
    /**
     * The same pattern for secondInput, whose edits reach setUsername.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the edited text of the second input field to the presenter
            String value = TextViewBindingAdapter.getTextString(secondInput);
            LoginViewModel presenterUsername = presenter;
            boolean usernameJavaLangObjectNull = (presenterUsername) != (null);
            if (usernameJavaLangObjectNull) {
                presenterUsername.setUsername(value);
            }
        }
    };
    // Common fields
    private long mDirtyFlags = -1;
    /**
     * These two views are held here rather than through LoginBinding: loginButton comes from slot
     * 1 and loadingOverlay from slot 8 of the mapped array.
     */
    private final MaterialButton loginButton;
    private final LoadingOverlay loadingOverlay;
    // Constructor
    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array with the views under root. Tagged views go in by their
        // tag index and the three untagged ones by sViewsWithIds. The private constructor then
        // reads each view by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[0]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (Toolbar) bindings[9]
        );
        // Clears the tags that mapBindings relied on, so after binding the views' tags are free
        // for other uses.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.secondFrame.setTag(null);
        this.input.setTag(null);
        this.inputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.loginButton = (MaterialButton) bindings[1];
        this.loginButton.setTag(null);
        this.loadingOverlay = (LoadingOverlay) bindings[8];
        this.loadingOverlay.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 6);
        usernameFocusListener = new FocusChangeListener(this, 4);
        passwordFocusListener = new FocusChangeListener(this, 2);
        submitClickListener = new ClickListener(this, 5);
        editorActionListener = new EditorActionListener(this, 3);
        footerClickListener = new ClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Sets only bit 0x100, the full-rebind bit, and replaces any pending bits. Every refresh mask
     * in executeBindings includes this bit, so the next pass re-reads all values and also attaches
     * the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass collapse into one refresh.
        requestRebind();
    }
    /**
     * Any nonzero bit means a refresh is pending. After the constructor the field is 0x100, so
     * this returns true until the first executeBindings.
     */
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
        // localFieldId says which registration fired: 0 to 3 are the four observables that
        // executeBindings registers, and 4 is the presenter registered by setPresenter. The casts
        // rely on matching types having been registered under each id.
        switch (localFieldId) {
            case 0 :
                return onChangeTextObservable((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeBooleanObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTextObservable2((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeTextObservable3((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four observable handlers treats only field id 0 as a change, setting that
     * observable's bit (0x1, 0x2, 0x4 or 0x8). Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeTextObservable(ObservableField<CharSequence> PresenterErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanObservable(ObservableBoolean PresenterLoadingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextObservable2(ObservableField<CharSequence> PresenterRegistrationErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextObservable3(ObservableField<CharSequence> PresenterLoadingFailMessageObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Presenter property id 0 sets 0x10, which refreshes every value-driven view. Ids 9, 5 and 4
     * set 0x20, 0x40 and 0x80, which refresh only secondInput's text, input's text and
     * secondButton's enabled state respectively.
     */
    private boolean onChangeViewModel(LoginViewModel oldViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean presenterLoadingObservable = null;
        // Read once, so the whole pass works from a single presenter. With null, every value keeps
        // its default: null text and errors, secondButton disabled, and the overlay at 0x8,
        // hidden.
        LoginViewModel presenter = this.presenter;
        java.lang.CharSequence presenterLoadingFailMessageObservableGet = null;
        ObservableField<CharSequence> presenterLoadingFailMessageObservable = null;
        java.lang.CharSequence presenterErrorsPasswordErrorObservableGet = null;
        ObservableField<CharSequence> presenterErrorsPasswordErrorObservable = null;
        java.lang.CharSequence presenterErrorsUsernameErrorObservableGet = null;
        ObservableField<CharSequence> presenterErrorsUsernameErrorObservable = null;
        java.lang.CharSequence presenterRegistrationErrorObservableGet1 = null;
        boolean presenterLegalLinksHidden = false;
        java.lang.CharSequence presenterLegalLinksMessageObservable = null;
        int presenterLoadingOverlayVisibilityInt8 = 0;
        boolean presenterLoadingObservableGet = false;

        // 0x1ff is every bit that invalidateAll or a field change can set, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on bit 0x1, 0x10 or 0x100. It re-fetches getUsernameErrors, re-registers it as
            // observable 0 and reads the value shown as secondInputLayout's error. Re-registering
            // moves the watch to the new observable when the presenter has changed.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (presenter != null) {
                        presenterErrorsPasswordErrorObservable = presenter.getUsernameErrors();
                    }
                    updateRegistration(0, presenterErrorsPasswordErrorObservable);


                    if (presenterErrorsPasswordErrorObservable != null) {
                        presenterErrorsPasswordErrorObservableGet = presenterErrorsPasswordErrorObservable.get();
                    }
            }
            // The same steps for getLoginInProgress as observable 1; a null observable reads as
            // false.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (presenter != null) {
                        presenterLoadingObservable = presenter.getLoginInProgress();
                    }
                    updateRegistration(1, presenterLoadingObservable);


                    if (presenterLoadingObservable != null) {
                        presenterLoadingObservableGet = presenterLoadingObservable.get();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(presenterLoadingObservableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // View.VISIBLE while loading, View.GONE otherwise
                    presenterLoadingOverlayVisibilityInt8 = ((presenterLoadingObservableGet) ? (0x0) : (0x8));
            }
            // getTimedMessages is registered as observable 2, and its value becomes the overlay's
            // message.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (presenter != null) {
                        presenterLoadingFailMessageObservable = presenter.getTimedMessages();
                    }
                    updateRegistration(2, presenterLoadingFailMessageObservable);


                    if (presenterLoadingFailMessageObservable != null) {
                        presenterLoadingFailMessageObservableGet = presenterLoadingFailMessageObservable.get();
                    }
            }
            // getUsernameText is a plain value and is never registered, so it refreshes only on
            // bit 0x10 or 0x20 or on a full rebind.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (presenter != null) {
                        presenterRegistrationErrorObservableGet1 = presenter.getUsernameText();
                    }
            }
            // getPasswordErrors is registered as observable 3, and its value becomes inputLayout's
            // error.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (presenter != null) {
                        presenterErrorsUsernameErrorObservable = presenter.getPasswordErrors();
                    }
                    updateRegistration(3, presenterErrorsUsernameErrorObservable);


                    if (presenterErrorsUsernameErrorObservable != null) {
                        presenterErrorsUsernameErrorObservableGet = presenterErrorsUsernameErrorObservable.get();
                    }
            }
            // getPasswordText refreshes on 0x40 and getLoginEnabled below on 0x80; neither is
            // registered.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (presenter != null) {
                        presenterLegalLinksMessageObservable = presenter.getPasswordText();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (presenter != null) {
                        presenterLegalLinksHidden = presenter.getLoginEnabled();
                    }
            }
        }
        // Listeners never change, so they are attached only on the full rebind that invalidateAll
        // requests.
        if ((dirtyFlags & 0x100L) != 0) {

            // firstButton carries id 5 and so triggers onSignUpClicked, while secondButton, with
            // id 6, triggers onLoginClicked.
            this.firstButton.setOnClickListener(submitClickListener);
            this.secondButton.setOnClickListener(clickListener);
            this.input.setOnEditorActionListener(editorActionListener);
            this.input.setOnFocusChangeListener(usernameFocusListener);
            // Only the InverseBindingListener argument is given, so each text change on input
            // calls emailCallback.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, emailCallback);
            this.secondInput.setOnFocusChangeListener(passwordFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, passwordCallback);
            this.loginButton.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.secondButton.setEnabled(presenterLegalLinksHidden);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The adapter's setText leaves the view alone when the new text matches the current
            // text, so writing back a value the user just typed does not reset the field.
            TextViewBindingAdapter.setText(this.input, presenterLegalLinksMessageObservable);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.inputLayout.setError(presenterErrorsUsernameErrorObservableGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, presenterRegistrationErrorObservableGet1);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.secondInputLayout.setError(presenterErrorsPasswordErrorObservableGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.loadingOverlay.setVisibility(presenterLoadingOverlayVisibilityInt8);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.loadingOverlay.setMessage(presenterLoadingFailMessageObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onPositionFocusChanged(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // Focus id 4 comes from input and reports setPasswordFocused; id 2 comes from secondInput
        // and reports setUsernameFocused. The boolean passed on is the new focus state. Other ids,
        // or a null presenter, do nothing.
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setPasswordFocused(callbackArg_1);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setUsernameFocused(callbackArg_1);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final boolean onPositionEditorAction(int sourceId, TextView textView, int actionId, KeyEvent event) {
        // sourceId is not consulted, since only one editor listener exists. Returns onEditorDone's
        // result, or false when there is no presenter, which leaves the editor action to its
        // default handling.
        boolean presenterHandled = false;
        LoginViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterHandled = presenter.onEditorDone();
        }
        return presenterHandled;
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // Click id 5 from firstButton calls onSignUpClicked, id 1 from loginButton calls
        // onCallClicked, and id 6 from secondButton calls onLoginClicked; nothing happens without
        // a presenter.
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSignUpClicked();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClicked();
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoginClicked();
                }
                break;
            }
        }
    }
    // Setters
    @Override
    public void setPresenter(LoginViewModel Presenter) {
        // Registering the presenter as local field 4 routes its property changes to
        // onChangeViewModel.
        updateRegistration(4, Presenter);
        this.presenter = Presenter;
        // Bit 0x10 is part of every value mask, so a new presenter refreshes all bound values on
        // the next pass. The listeners are not reattached, because they read presenter only when
        // they fire.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; any other id returns false to signal that it
        // does not belong to this layout.
        if (com.calviren.citylink.BR.presenter == variableId) {
            setPresenter((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
