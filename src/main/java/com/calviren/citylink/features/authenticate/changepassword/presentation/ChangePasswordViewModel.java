/*
 * Drives the change-password screen. The UI pushes the typed password and its validity through
 * updatePassword, and submitPasswordChange sends a valid password to the account gateway as an
 * RxJava Completable. Loading is raised on subscribe and lowered when the call ends. Success posts
 * a SuccessEvent, while a failure becomes a Message for the UI; the actions of two of these
 * messages post a DismissEvent or a GenericErrorEvent. Each mutable holder is exposed only through
 * a read-only LiveData field, and the single disposable is replaced on each submit and disposed in
 * onCleared.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.StringResources;
import com.calviren.lib.bff.accountmanagement.data.exception.PasswordUpdateInvalidException;
import com.calviren.lib.bff.accountmanagement.data.exception.SamePreviousPasswordException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.core.domain.model.CallToAction;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;

import dialog.DialogHelper;

import gateway.AccountGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui2.SingleEventLiveData;

public final class ChangePasswordViewModel extends ViewModel {
    /**
     * Null until the first updatePassword call, so submitPasswordChange does nothing before any
     * input.
     */
    private final MutableLiveData<ViewState> mutableState = new MutableLiveData<>();
    private final LiveData<ViewState> state = mutableState;

    private final SingleEventLiveData<Message> mutableMessage = new SingleEventLiveData<>();
    private final LiveData<Message> message = mutableMessage;

    private final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    private final LiveData<Boolean> loading = mutableLoading;

    private final SingleEventLiveData<ViewEvent> mutableEvent = new SingleEventLiveData<>();
    private final LiveData<ViewEvent> event = mutableEvent;

    /**
     * Holds the subscription of the latest valid submit; it is null until the first one.
     */
    private io.reactivex.disposables.Disposable disposable;

    private final AccountGateway profileRepository;

    /**
     * A closed set of one-shot outcomes. The private constructor lets only the nested singletons
     * extend it, so observers can compare against each INSTANCE.
     */
    public abstract static class ViewEvent {

        private ViewEvent() {
        }

        public static final class SuccessEvent extends ViewEvent {
            public static final SuccessEvent INSTANCE = new SuccessEvent();

            private SuccessEvent() {
                super();
            }
        }

        public static final class GenericErrorEvent extends ViewEvent {
            public static final GenericErrorEvent INSTANCE = new GenericErrorEvent();

            private GenericErrorEvent() {
                super();
            }
        }

        public static final class DismissEvent extends ViewEvent {
            public static final DismissEvent INSTANCE = new DismissEvent();

            private DismissEvent() {
                super();
            }
        }
    }

    /**
     * An immutable snapshot of the field's text and whether the UI judged it valid. Validity is
     * supplied by the caller and is not checked here.
     */
    public static final class ViewState {
        @NonNull
        private final String password;
        private final boolean isValid;

        public ViewState(@NonNull String password, boolean isValid) {
            this.password = password;
            this.isValid = isValid;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        @NonNull
        public final String getPassword() {
            return this.password;
        }

        @NonNull
        @Override
        public String toString() {
            return "ViewState(password=" + this.password + ", isValid=" + this.isValid + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields the way a data class does. For password "a" (hash 97) with
            // isValid true, the result is 97 * 31 + 1 = 3008; with isValid false it is 3007.
            int result = this.password.hashCode() * 31;
            int validHash = this.isValid ? 1 : 0;
            if (validHash != 0) {
                validHash = 1;
            }

            return result + validHash;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ViewState) {
                    ViewState viewState = (ViewState) object;
                    // Intrinsics.areEqual compares with equals and tolerates null, so two states
                    // are equal when the texts match and the flags agree.
                    if (Intrinsics.areEqual((Object) this.password, (Object) viewState.password) && this.isValid == viewState.isValid) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public ChangePasswordViewModel(@NonNull AccountGateway profileRepository) {
        this.profileRepository = profileRepository;
    }

    @NonNull
    public final LiveData<ViewState> getState() {
        return this.state;
    }

    @NonNull
    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Uses setValue, so it must run on the main thread. Each call replaces the whole state, even
     * when nothing changed.
     */
    public final void updatePassword(@NonNull String inputPassword, boolean isValid) {
        this.mutableState.setValue(new ViewState(inputPassword, isValid));
    }

    public final void submitPasswordChange() {

        ViewState currentState = this.mutableState.getValue();
        // Submits only a state the UI marked valid. With no state yet, or an invalid one, nothing
        // happens and no loading flag or message is emitted.
        if (currentState != null && currentState.isValid()) {

            // A repeated submit disposes the previous request first, so only the newest call can
            // report success or an error.
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            io.reactivex.Completable completable =
                    this.profileRepository
                            .updatePassword(currentState.getPassword(), false);
            // The doOnSubscribe callback runs on the thread that calls subscribe below, and its
            // setValue needs that to be the main thread. doFinally uses postValue because
            // completion or failure may arrive on another thread.
            io.reactivex.Completable finalCompletable1 =
                    completable
                            .doOnSubscribe((disposable) -> {
                                mutableLoading.setValue(Boolean.TRUE);
                            })
                            .doFinally(() -> {
                                mutableLoading.postValue(Boolean.FALSE);
                            });
            // Both callbacks post their results, so they work on whatever thread the gateway
            // signals on.
            this.disposable = finalCompletable1.subscribe(() -> {
                emitSuccess();
            }, (error) -> {
                onError(error);
            });
        }
    }

    /**
     * Maps the failure to a Message by checking exception types in this order: no network,
     * time-out, invalid new password (a transient message), then same as the previous password (a
     * prompt whose dismiss action posts DismissEvent). Anything else gets the generic error
     * prompt, whose action posts GenericErrorEvent. An exception that matches two of these types
     * gets the earlier branch.
     */
    private void onError(Throwable e) {

        Message message = e instanceof NoNetworkException
                ? DialogHelper.INSTANCE.noNetworkMessage()
                : (e instanceof TimeOutException
                ? DialogHelper.INSTANCE.timeOutMessage()
                : (e instanceof PasswordUpdateInvalidException
                ? new Message.Transient(new Textual.Res(StringResources.passwordUpdateInvalid, null), 0)
                : (e instanceof SamePreviousPasswordException
                ? (new Message.Prompt.Builder()).title(new Textual.Res(StringResources.samePreviousPasswordTitle, null)).message(new Textual.Res(StringResources.samePreviousPasswordMessage, null)).actions(new CallToAction.ActionBlock(new Textual.Res(StringResources.dismiss, null), -1, null, (Function1) (new Function1<Object, Unit>() {
                    public final void emitDismiss(@NonNull Object it) {
                        ChangePasswordViewModel.this.mutableEvent.postValue(ViewEvent.DismissEvent.INSTANCE);
                    }

                    // invoke adapts the Kotlin Function1 call to emitDismiss, ignores its argument
                    // and returns Unit as Kotlin callers expect.
                    @Override
                    public Unit invoke(Object it) {
                        this.emitDismiss(it);
                        return Unit.INSTANCE;
                    }
                }))).build()
                : DialogHelper.INSTANCE.genericErrorPrompt((Function0) (new Function0() {
                    public final void emitGenericError() {
                        ChangePasswordViewModel.this.mutableEvent.postValue(ViewEvent.GenericErrorEvent.INSTANCE);
                    }

                    // The same adaptation, for the zero-argument action of the generic error
                    // prompt.
                    @Override
                    public Object invoke() {
                        this.emitGenericError();
                        return Unit.INSTANCE;
                    }
                })))));

        // postValue lets onError run from whichever thread the Completable fails on.
        this.mutableMessage.postValue(message);
    }

    private void emitSuccess() {
        // Posted rather than set, because the completion callback may run off the main thread.
        this.mutableEvent.postValue(ViewEvent.SuccessEvent.INSTANCE);
    }

    @NonNull
    public final LiveData<Message> getMessage() {
        return this.message;
    }

    @NonNull
    public final LiveData<ViewEvent> getEvent() {
        return this.event;
    }

    @Override
    protected void onCleared() {
        // Stops any in-flight update so its callbacks cannot post to a ViewModel that is being
        // torn down.
        if (this.disposable != null) {
            this.disposable.dispose();
        }

        super.onCleared();
    }
}
