/*
 * Screen where the user picks a reason for a name change and edits a title, first name and last
 * name. Every input goes to EditNameViewModel, and the view model's output drives every screen
 * update. onCreate builds the layout, fills the title drop-down, initializes the view model and
 * subscribes four observer objects to its view state, messages, navigation events and loading
 * flag; these call back into render, showMessage, navigate and showLoading. The listenersEnabled
 * flag is shared with the text bindings through property reference objects, and render turns it
 * off while it writes to views. The activity calls finish only in navigate, so back and up both
 * hand the decision to the view model.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import app.binding.FormBinding3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import app.common2.FilterableArrayAdapter;
import dagger.android.AndroidInjection;
import app.messaging.MessageDialogsKt;
import app.resources2.DrawableIds;
import app.resources2.StringIds;
import com.calviren.citylink.LayoutIds;
import edittext.EditTextBindings;
import app.validation.ValidationUtilsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ArrayIds;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktdomain.model.NameChangeReason;
import com.calviren.lib.tuui.model.Message;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui2.LiveDataKt;
import ui2.VisibilityKt;

public final class EditNameActivity extends EditNameHiltActivity {
    /**
     * Set once in onCreate; any access before that throws an uninitialized-property exception
     * naming binding.
     */
    private FormBinding3 binding;
    /**
     * Starts true; render clears it while updating views, and the three text bindings get read and
     * write access to it through property reference objects.
     */
    private boolean listenersEnabled;
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    /**
     * Resolved on first getValue, which happens in onCreate, from this activity's view model
     * store, default factory and default creation extras. Because the instance lives in the store,
     * a recreated activity gets the same view model back.
     */
    private final Lazy viewModel;
    /**
     * Title choices from the titles string array, read on first use so resources are not touched
     * while the activity is still being constructed.
     */
    private final Lazy titles;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras, since the screen needs no input to start.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, EditNameActivity.class);
        }

        /**
         * Reads back the message that navigate stores under RESULT_MESSAGE; returns null when data
         * is null or carries no such extra.
         */
        public final Message.TransientRes getResultMessage(Intent data) {
            if (data != null) {
                return (Message.TransientRes) data.getParcelableExtra("RESULT_MESSAGE");
            }
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** Static forms of Companion.createIntent and Companion.getResultMessage, for Kotlin callers. */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static Message.TransientRes getResultMessage(Intent data) {
        return Companion.getResultMessage(data);
    }

    /**
     * Only lazies are set up here; the view model and the titles are first read in onCreate, once
     * the activity can supply its store and resources.
     */
    public EditNameActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditNameViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this));
        final class TitlesLoader extends Lambda<String[]> implements Function0<String[]> {
            TitlesLoader() {
                super(0);
            }

            @Override
            public final String[] invoke() {
                return EditNameActivity.this.getResources().getStringArray(ArrayIds.titles);
            }
        }
        this.titles = LazyKt.lazy(new TitlesLoader());
        this.listenersEnabled = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        FormBinding3 inflate = FormBinding3.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        FormBinding3 formBinding3 = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        FormBinding3 formBinding32 = this.binding;
        if (formBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding32 = null;
        }
        // The toolbar becomes the action bar; its home button shows a close icon and is handled in
        // onOptionsItemSelected as a back action.
        setSupportActionBar(formBinding32.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_close_nav);
        }
        int itemLayout = LayoutIds.select_dialog_item_view;
        String[] titleOptions = getTitles();
        Intrinsics.checkNotNullExpressionValue(titleOptions, "titles");
        // Gives the title field a filterable drop-down of the titles array, with each row inflated
        // from select_dialog_item_view.
        FilterableArrayAdapter filterableArrayAdapter = new FilterableArrayAdapter<>(this, itemLayout, titleOptions);
        FormBinding3 formBinding33 = this.binding;
        if (formBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding33 = null;
        }
        formBinding33.editTitle.setAdapter(filterableArrayAdapter);
        // This is the first read of the view model, so it is created or fetched from the store
        // here, and initialize runs before any of the four subscriptions below.
        getViewModel().initialize();
        // Each observer object forwards one stream to one method: view state to render, messages
        // to showMessage, navigation events to navigate, and the loading flag to showLoading.
        LiveDataKt.observeOnce(getViewModel().getViewState(), this, new RenderObserver(this));
        LiveDataKt.observeOnce(getViewModel().getMessages(), this, new MessageObserver(this));
        LiveDataKt.observeOnce(getViewModel().getNavigationEvent(), this, new NavigationObserver(this));
        LiveDataKt.observeOnce(getViewModel().getLoading(), this, new LoadingObserver(this));
        // formBinding3 is set here and reused for every listener and binding below.
        FormBinding3 formBinding34 = this.binding;
        if (formBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formBinding3 = formBinding34;
        }
        View reasonMisspeltRadioBtn = formBinding3.reasonMisspeltRadioBtn;
        Intrinsics.checkNotNullExpressionValue(reasonMisspeltRadioBtn, "reasonMisspeltRadioBtn");
        // Each click listener ignores repeated clicks within one second
        reasonMisspeltRadioBtn.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // TimeUnit.SECONDS.toMillis(1) is 1000 ms. With clicks at 5000 ms and 5600 ms
                // elapsed, the second is dropped because 600 is below 1000. lastClickTime only
                // moves on accepted clicks, so a third click at 6100 ms passes.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The chosen reason goes to the view model; render shows the form only once the
                // state carries a selected reason.
                EditNameActivity.accessViewModel(EditNameActivity.this).onReasonSelected(NameChangeReason.MisspeltIncorrect);
            }
        });
        View reasonLegalChangeRadioBtn = formBinding3.reasonLegalChangeRadioBtn;
        Intrinsics.checkNotNullExpressionValue(reasonLegalChangeRadioBtn, "reasonLegalChangeRadioBtn");
        reasonLegalChangeRadioBtn.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                EditNameActivity.accessViewModel(EditNameActivity.this).onReasonSelected(NameChangeReason.LegalNameChange);
            }
        });
        View reasonTitleChangeRadioBtn = formBinding3.reasonTitleChangeRadioBtn;
        Intrinsics.checkNotNullExpressionValue(reasonTitleChangeRadioBtn, "reasonTitleChangeRadioBtn");
        reasonTitleChangeRadioBtn.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                EditNameActivity.accessViewModel(EditNameActivity.this).onReasonSelected(NameChangeReason.TitleCorrectionChange);
            }
        });
        View reasonTransferBtn = formBinding3.reasonTransferBtn;
        Intrinsics.checkNotNullExpressionValue(reasonTransferBtn, "reasonTransferBtn");
        reasonTransferBtn.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                EditNameActivity.accessViewModel(EditNameActivity.this).onReasonSelected(NameChangeReason.TransferAccount);
            }
        });
        AutoCompleteTextView autoCompleteTextView = formBinding3.editTitle;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "editTitle");
        final class TitleChanged extends Lambda implements Function1 {
            public final void onTextChanged(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditNameActivity.accessViewModel(EditNameActivity.this).onTitleChanged(it.toString());
            }

            TitleChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        // The title field reports each edited text to onTitleChanged, and the reference passed
        // with it gives the binding the listenersEnabled flag.
        EditTextBindings.bindAutoCompleteText(autoCompleteTextView, new ListenersEnabledSwitchRef(this), new TitleChanged());
        TextInputEditText firstNameEdit = formBinding3.editFirstName;
        Intrinsics.checkNotNullExpressionValue(firstNameEdit, "editFirstName");
        final class FirstNameChanged extends Lambda implements Function1 {
            public final void onTextChanged(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditNameActivity.accessViewModel(EditNameActivity.this).onFirstNameChanged(it.toString());
            }

            FirstNameChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        final class FirstNameFinished extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }

            public final void onFinished() {
                EditNameActivity.accessViewModel(EditNameActivity.this).onFirstNameInputFinished();
            }

            FirstNameFinished() {
                super(0);
            }
        }
        // Unlike the title, the name fields also pass a finished callback. Three different
        // reference classes are used, but all of them read and write the same listenersEnabled
        // field.
        EditTextBindings.bindTextInput$default(firstNameEdit, new ListenersEnabledToggleRef(this), 0L, new FirstNameChanged(), new FirstNameFinished(), 2, null);
        TextInputEditText lastNameEdit = formBinding3.editLastName;
        Intrinsics.checkNotNullExpressionValue(lastNameEdit, "editLastName");
        final class LastNameChanged extends Lambda implements Function1 {
            public final void onTextChanged(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditNameActivity.accessViewModel(EditNameActivity.this).onLastNameChanged(it.toString());
            }

            LastNameChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onTextChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        final class LastNameFinished extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }

            public final void onFinished() {
                EditNameActivity.accessViewModel(EditNameActivity.this).onLastNameInputFinished();
            }

            LastNameFinished() {
                super(0);
            }
        }
        // Last name mirrors first name, with its own change and finished handlers in the view
        // model.
        EditTextBindings.bindTextInput$default(lastNameEdit, new ListenersEnabledFieldRef(this), 0L, new LastNameChanged(), new LastNameFinished(), 2, null);
        View button = formBinding3.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        button.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Save is held back by the same one-second click window; whether it is enabled at
                // all comes from render through isSaveEnabled.
                EditNameActivity.accessViewModel(EditNameActivity.this).onSaveClicked();
            }
        });
        // Registered last, so the view model receives lifecycle events from here on;
        // EditNameViewModel_LifecycleAdapter turns ON_START into a call to its onStart.
        getLifecycle().addObserver(getViewModel());
    }

    @Override
    public void onBackPressed() {
        getViewModel().onBackClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home button carries the close icon set in onCreate; it gets the same back handling,
        // and returning true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            getViewModel().onBackClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These static accessors let the separate observer and property reference classes in this
     * package reach the private flag, the view model, and render, navigate and showLoading.
     */
    public static final boolean getListenersEnabled(EditNameActivity activity) {
        return activity.listenersEnabled;
    }

    public static final EditNameViewModel accessViewModel(EditNameActivity activity) {
        return activity.getViewModel();
    }

    public static final void dispatchNavigate(EditNameActivity activity, EditNameViewModel.NavigationEvent navigationEvent) {
        activity.navigate(navigationEvent);
    }

    public static final void dispatchRender(EditNameActivity activity, EditNameViewModel.ViewState state) {
        activity.render(state);
    }

    public static final void setListenersEnabled(EditNameActivity activity, boolean enabled) {
        activity.listenersEnabled = enabled;
    }

    public static final void dispatchLoading(EditNameActivity activity, boolean isLoading) {
        activity.showLoading(isLoading);
    }

    /**
     * Turns listenersEnabled off before writing to any view and back on after the last write, so
     * the flag is false only for the length of this update.
     */
    private final void render(EditNameViewModel.ViewState state) {
        this.listenersEnabled = false;
        FormBinding3 formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding3 = null;
        }
        TextInputLayout firstNameLayout = formBinding3.firstNameInputLayout;
        Intrinsics.checkNotNullExpressionValue(firstNameLayout, "firstNameInputLayout");
        // Each name layout shows the validation result that the state holds for its field.
        ValidationUtilsKt.bindToLayout(firstNameLayout, state.getFirstNameValidation());
        TextInputLayout lastNameLayout = formBinding3.lastNameInputLayout;
        Intrinsics.checkNotNullExpressionValue(lastNameLayout, "lastNameInputLayout");
        ValidationUtilsKt.bindToLayout(lastNameLayout, state.getLastNameValidation());
        boolean reasonSelected = false;
        if (state.getSelectedReason() != null) {
            reasonSelected = true;
        }
        // The form is visible only when the state has a selected reason; a null reason hides it.
        formBinding3.formContainer.setVisibility(VisibilityKt.toVisibility(reasonSelected));
        formBinding3.btnSave.setEnabled(state.isSaveEnabled());
        String title = state.getTitle();
        // A null title leaves the field's current text unchanged; a non-null one replaces it.
        if (title != null) {
            formBinding3.editTitle.setText(title);
        }
        this.listenersEnabled = true;
    }

    /**
     * When loading starts, focus moves to the container and the keyboard is hidden before the
     * overlay appears. When loading ends, only the overlay is hidden.
     */
    private final void showLoading(boolean isLoading) {
        FormBinding3 formBinding3 = null;
        if (isLoading) {
            FormBinding3 formBinding32 = this.binding;
            if (formBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding32 = null;
            }
            formBinding32.container.requestFocus();
            MessageDialogsKt.hideKeyboard(this);
        }
        FormBinding3 formBinding33 = this.binding;
        if (formBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            formBinding3 = formBinding33;
        }
        formBinding3.loadingOverlay.setVisibility(VisibilityKt.toVisibility(isLoading));
    }

    /**
     * Close hides the keyboard and finishes. Dismissed shows a short toast, where 0 is
     * Toast.LENGTH_SHORT, and finishes. ShowUrl hands the URL to openImageUrl and keeps the screen
     * open. ShowResult returns RESULT_OK with the message and finishes. Any other event is
     * ignored.
     */
    private final void navigate(EditNameViewModel.NavigationEvent navigationEvent) {
        if (Intrinsics.areEqual(navigationEvent, EditNameViewModel.NavigationEvent.Close.INSTANCE)) {
            MessageDialogsKt.hideKeyboard(this);
            finish();
        } else if (Intrinsics.areEqual(navigationEvent, EditNameViewModel.NavigationEvent.Dismissed.INSTANCE)) {
            Toast.makeText(this, StringIds.dismissed_message, 0).show();
            finish();
        } else if (navigationEvent instanceof EditNameViewModel.NavigationEvent.ShowUrl) {
            ContextExtensionsKt.openImageUrl(this, ((EditNameViewModel.NavigationEvent.ShowUrl) navigationEvent).getUrl());
        } else if (navigationEvent instanceof EditNameViewModel.NavigationEvent.ShowResult) {
            // Callers read the message back through
            // Companion.getResultMessage.
            setResult(RESULT_OK, new Intent().putExtra("RESULT_MESSAGE", ((EditNameViewModel.NavigationEvent.ShowResult) navigationEvent).getMessage()));
            finish();
        }
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return that
     * same instance.
     */
    private final EditNameViewModel getViewModel() {
        return (EditNameViewModel) this.viewModel.getValue();
    }

    private final String[] getTitles() {
        return (String[]) this.titles.getValue();
    }
}
