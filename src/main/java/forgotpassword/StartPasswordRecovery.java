/*
 * Runs the first half of password recovery and reports progress as a stream of RecoveryResult
 * values. execute stores the data store in a field, asks FetchContactDetailsUseCase whether the
 * username exists, and puts Sending.Pending at the front of the stream. A missing user ends with
 * Completed.UserNotFound. An existing user goes to startRecovery, which records the user in the
 * data store, picks mobile or email, and maps RequestPasswordRecoveryUseCase's states through
 * RecoveryOutcomeMapper. A user with neither contact ends with Completed.Unspecified. execute must
 * run before startRecovery because startRecovery reads the field that execute sets.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;

import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.CodeState;
import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState.SendingState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

public final class StartPasswordRecovery {
    /**
     * Not final: each execute call sets it, and startRecovery reads it when the user check emits.
     * If it is unset, startRecovery throws.
     */
    private ForgotPasswordDataStore dataStore;
    private final FetchContactDetailsUseCase fetchContactDetailsUseCase;
    private final RequestPasswordRecoveryUseCase requestPasswordRecoveryUseCase;

    /**
     * Results come in two families. Sending covers in-progress steps (Pending, or a wrapped
     * SendingState). Completed covers outcomes (Success wrapping a CodeState, UserNotFound and
     * Unspecified).
     */
    public static abstract sealed class RecoveryResult permits StartPasswordRecovery.RecoveryResult.Completed, StartPasswordRecovery.RecoveryResult.Sending {

        public static abstract sealed class Completed extends RecoveryResult permits StartPasswordRecovery.RecoveryResult.Completed.Unspecified, StartPasswordRecovery.RecoveryResult.Completed.Success, StartPasswordRecovery.RecoveryResult.Completed.UserNotFound {

            public static final class Unspecified extends Completed {
                public static final Unspecified instance = new Unspecified();

                private Unspecified() {
                    super(null);
                }
            }

            public static final class Success extends Completed {
                private final CodeState wrapped;

                public Success(CodeState wrapped) {
                    super(null);
                    Intrinsics.checkNotNullParameter(wrapped, "wrapped");
                    this.wrapped = wrapped;
                }

                public final CodeState getWrapped() {
                    return this.wrapped;
                }

                /**
                 * Equality delegates to the wrapped CodeState. For example, two
                 * Success(Code(MOBILE)) results are equal because their Code states compare equal.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Success)) {
                        return false;
                    }
                    Success other = (Success) obj;
                    return Intrinsics.areEqual(this.wrapped, other.wrapped);
                }

                @Override
                public int hashCode() {
                    return this.wrapped.hashCode();
                }

                @Override
                public String toString() {
                    return "Success(wrapped=" + this.wrapped + ")";
                }
            }

            public static final class UserNotFound extends Completed {
                public static final UserNotFound instance = new UserNotFound();

                private UserNotFound() {
                    super(null);
                }
            }

            private Completed() {
                super(null);
            }

            public Completed(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static abstract sealed class Sending extends RecoveryResult permits StartPasswordRecovery.RecoveryResult.Sending.Pending, StartPasswordRecovery.RecoveryResult.Sending.SendingComms {

            public static final class Pending extends Sending {
                public static final Pending instance = new Pending();

                private Pending() {
                    super(null);
                }
            }

            public static final class SendingComms extends Sending {
                private final SendingState wrapped;

                public SendingComms(SendingState wrapped) {
                    super(null);
                    Intrinsics.checkNotNullParameter(wrapped, "wrapped");
                    this.wrapped = wrapped;
                }

                public final SendingState getWrapped() {
                    return this.wrapped;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof SendingComms)) {
                        return false;
                    }
                    SendingComms other = (SendingComms) obj;
                    return Intrinsics.areEqual(this.wrapped, other.wrapped);
                }

                @Override
                public int hashCode() {
                    return this.wrapped.hashCode();
                }

                @Override
                public String toString() {
                    return "SendingComms(wrapped=" + this.wrapped + ")";
                }
            }

            private Sending() {
                super(null);
            }

            public Sending(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private RecoveryResult() {
        }

        public RecoveryResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public StartPasswordRecovery(FetchContactDetailsUseCase fetchContactDetailsUseCase, RequestPasswordRecoveryUseCase requestPasswordRecoveryUseCase) {
        Intrinsics.checkNotNullParameter(fetchContactDetailsUseCase, "fetchContactDetailsUseCase");
        Intrinsics.checkNotNullParameter(requestPasswordRecoveryUseCase, "requestPasswordRecoveryUseCase");
        this.fetchContactDetailsUseCase = fetchContactDetailsUseCase;
        this.requestPasswordRecoveryUseCase = requestPasswordRecoveryUseCase;
    }

    /**
     * Adapter for the flatMapObservable lambda in execute. The non-null check fails fast on a
     * missing handler.
     */
    private static final ObservableSource invokeHandler(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource) function.invoke(obj);
    }

    private final Observable<RecoveryResult> startRecovery(String username, CheckUserResult.UserExists checkUserResult) {
        ForgotPasswordDataStore dataStore = this.dataStore;
        // Throws if execute has not yet set the data store.
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            dataStore = null;
        }
        // These writes happen before any recovery request is made, so requestRecovery and
        // VerifyRecoveryCode later read the username and legacy flag recorded here.
        dataStore.setUsername(username);
        dataStore.setLegacy(checkUserResult.isLegacy());
        dataStore.setContactDetails(checkUserResult.getContactDetails());
        ContactMethod contactMethod = null;
        ContactDetails contactDetails = checkUserResult.getContactDetails();
        // Mobile wins over email. A null or empty mobile falls through to email, and null contact
        // details or two empty fields leave contactMethod null. For example, an empty mobile with
        // an email set gives EMAIL, and both set gives MOBILE.
        if (contactDetails != null) {
            CharSequence mobile = contactDetails.getMobile();
            if (!(mobile == null || mobile.length() == 0)) {
                contactMethod = ContactMethod.MOBILE;
            } else {
                CharSequence email = contactDetails.getEmail();
                if (!(email == null || email.length() == 0)) {
                    contactMethod = ContactMethod.EMAIL;
                }
            }
        }
        if (contactMethod != null) {
            // States are mapped one to one. For example, SendingCode(MOBILE) becomes
            // SendingComms(SendingCode(MOBILE)), and Code(MOBILE) becomes Success(Code(MOBILE)).
            Observable requestRecovery = this.requestPasswordRecoveryUseCase.requestRecovery(dataStore, contactMethod);
            final Function1 mapper = RecoveryOutcomeMapper.instance;
            Observable mapped = requestRecovery.map(o -> mapOutcome(mapper, o));
            Intrinsics.checkNotNullExpressionValue(mapped, "{\n            requestPas\u2026              }\n        }");
            return mapped;
        }
        // With no usable contact, the stream ends after a single Unspecified result and no
        // recovery request is sent.
        Observable noContact = Observable.just(RecoveryResult.Completed.Unspecified.instance);
        Intrinsics.checkNotNullExpressionValue(noContact, "{\n            Observable\u2026ContactDetails)\n        }");
        return noContact;
    }

    private static final RecoveryResult mapOutcome(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (RecoveryResult) function.invoke(obj);
    }

    /**
     * Setting the field before building the stream is what lets startRecovery find the data store
     * when the check result arrives. Each subscription repeats the user check.
     */
    public final Observable<RecoveryResult> execute(ForgotPasswordDataStore aDataStore, final String username) {
        Intrinsics.checkNotNullParameter(aDataStore, "dataStore");
        Intrinsics.checkNotNullParameter(username, "username");
        this.dataStore = aDataStore;
        Single userCheck = this.fetchContactDetailsUseCase.execute(username);
        final class CheckResultHandler extends Lambda<ObservableSource<? extends RecoveryResult>>
                implements Function1<CheckUserResult, ObservableSource<? extends RecoveryResult>> {

            @Override
            public final ObservableSource<? extends RecoveryResult> invoke(CheckUserResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Existing users go through callStartRecovery, which reaches the private
                // startRecovery from this local class.
                if (it instanceof CheckUserResult.UserExists) {
                    return StartPasswordRecovery.callStartRecovery(StartPasswordRecovery.this, username, (CheckUserResult.UserExists) it);
                }
                if (Intrinsics.areEqual(it, CheckUserResult.UserDoesNotExist.INSTANCE)) {
                    Observable userNotFound = Observable.just(RecoveryResult.Completed.UserNotFound.instance);
                    Intrinsics.checkNotNullExpressionValue(userNotFound, "just(Result.UserNotFound)");
                    return (ObservableSource) userNotFound;
                }
                // Any CheckUserResult other than UserExists or UserDoesNotExist throws here, and
                // flatMapObservable turns that into an error on the returned stream.
                throw new NoWhenBranchMatchedException();
            }

            CheckResultHandler() {
                super(1);
            }
        }
        Function1 handler = new CheckResultHandler();
        // flatMapObservable turns the single check result into the multi-value recovery stream. An
        // error from the user check ends the stream right after Pending.
        Observable recovery = userCheck.flatMapObservable(o -> invokeHandler(handler, o));
        RecoveryResult.Sending.Pending pending = RecoveryResult.Sending.Pending.instance;
        // Pending is emitted on subscription, before the user check answers. For an existing
        // non-legacy user with a mobile number, the full stream is Pending,
        // SendingComms(SendingCode(MOBILE)), then Success(Code(MOBILE)).
        Observable started = recovery.startWith(pending);
        Intrinsics.checkNotNullExpressionValue(started, "fun execute(dataStore: F\u2026ading.FetchingUser)\n    }");
        return started;
    }

    /**
     * Static bridge that lets CheckResultHandler call the private startRecovery.
     */
    public static final Observable callStartRecovery(StartPasswordRecovery startPasswordRecovery, String username, CheckUserResult.UserExists checkUserResult) {
        return startPasswordRecovery.startRecovery(username, checkUserResult);
    }
}
