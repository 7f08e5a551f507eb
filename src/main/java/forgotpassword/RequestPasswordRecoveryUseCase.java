/*
 * Sends the recovery code for a chosen contact method and reports progress as a short stream of
 * RecoveryState values. requestRecovery reads the legacy flag and username from the data store.
 * Legacy users get sendOtp, whose receipt is saved for later verification. Other users get
 * getMaskedContact, whose value is saved as the session token. In both branches, startWith puts a
 * SendingState first, and the gateway's success is then mapped to a single CodeState.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.ContactMethod;

import gateway.SignUpGateway;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class RequestPasswordRecoveryUseCase {
    private final SignUpGateway userManagementRepository;

    /**
     * Two families of states: SendingState values are emitted first, and CodeState values follow
     * once the gateway call succeeds.
     */
    public static abstract sealed class RecoveryState permits RequestPasswordRecoveryUseCase.RecoveryState.CodeState, RequestPasswordRecoveryUseCase.RecoveryState.SendingState {

        public static abstract sealed class CodeState extends RecoveryState permits RequestPasswordRecoveryUseCase.RecoveryState.CodeState.Code, RequestPasswordRecoveryUseCase.RecoveryState.CodeState.Loading {

            public static final class Code extends CodeState {
                private final ContactMethod contactMethod;

                public Code(ContactMethod contactMethod) {
                    super(null);
                    Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
                    this.contactMethod = contactMethod;
                }

                public final ContactMethod getContactMethod() {
                    return this.contactMethod;
                }

                /**
                 * Compares contactMethod by reference, and hashCode uses the same field, so equal
                 * Code states hash alike. The Loading singleton relies on identity instead.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof Code) {
                        return this.contactMethod == ((Code) obj).contactMethod;
                    } else {
                        return false;
                    }
                }

                @Override
                public int hashCode() {
                    return this.contactMethod.hashCode();
                }

                @Override
                public String toString() {
                    return "Code(contactMethod=" + this.contactMethod + ")";
                }
            }

            public static final class Loading extends CodeState {
                public static final Loading instance = new Loading();

                private Loading() {
                    super(null);
                }
            }

            private CodeState() {
                super(null);
            }

            /**
             * Subclasses call super(null) into this overload. The marker argument is ignored and
             * only routes to the private no-arg constructor.
             */
            public CodeState(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static abstract sealed class SendingState extends RecoveryState permits RequestPasswordRecoveryUseCase.RecoveryState.SendingState.SendingCode, RequestPasswordRecoveryUseCase.RecoveryState.SendingState.Sent {

            public static final class SendingCode extends SendingState {
                private final ContactMethod contactMethod;

                public SendingCode(ContactMethod contactMethod) {
                    super(null);
                    Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
                    this.contactMethod = contactMethod;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (obj instanceof SendingCode) {
                        return this.contactMethod == ((SendingCode) obj).contactMethod;
                    } else {
                        return false;
                    }
                }

                @Override
                public int hashCode() {
                    return this.contactMethod.hashCode();
                }

                @Override
                public String toString() {
                    return "Code(contactMethod=" + this.contactMethod + ")";
                }
            }

            public static final class Sent extends SendingState {
                public static final Sent instance = new Sent();

                private Sent() {
                    super(null);
                }
            }

            private SendingState() {
                super(null);
            }

            public SendingState(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private RecoveryState() {
        }

        public RecoveryState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RequestPasswordRecoveryUseCase(SignUpGateway userManagementRepo) {
        Intrinsics.checkNotNullParameter(userManagementRepo, "userManagementRepo");
        this.userManagementRepository = userManagementRepo;
    }

    /**
     * These four adapters let the RxJava lambdas call the Function1 objects. The non-null check
     * fails fast if a handler is missing.
     */
    private static final void invokeSaveReceipt(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final RecoveryState invokeMapReceipt(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (RecoveryState) function.invoke(obj);
    }

    private static final void invokeSaveSession(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final RecoveryState invokeMapSession(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (RecoveryState) function.invoke(obj);
    }

    /**
     * Each subscription emits exactly two states on success. If the gateway call fails, the stream
     * ends with that error after the first state.
     */
    public final Observable<RecoveryState> requestRecovery(ForgotPasswordDataStore dataStore, ContactMethod contactMethod) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(contactMethod, "contactMethod");
        Observable mapped;
        Observable started;
        if (dataStore.isLegacy()) {
            Single sendOtp = this.userManagementRepository.sendOtp(dataStore.getUsername(), null, contactMethod);
            final Function1 saveReceipt = new SaveOtpReceipt(dataStore);
            // doOnSuccess stores the receipt before map runs, so it is in the data store by the
            // time Code is emitted. If sendOtp fails, nothing is stored.
            Observable receipts = sendOtp.doOnSuccess(o -> invokeSaveReceipt(saveReceipt, o)).toObservable();
            final Function1 mapper = new MapReceiptToCodeState(contactMethod);
            mapped = receipts.map(o -> invokeMapReceipt(mapper, o));
            // startWith emits SendingCode on subscription, ahead of the network result. For
            // example, with EMAIL the stream is SendingCode(EMAIL), then Code(EMAIL).
            started = mapped.startWith(new RecoveryState.SendingState.SendingCode(contactMethod));
            Intrinsics.checkNotNullExpressionValue(started, "dataStore: ForgotPasswor\u2026contactMethod))\n        }");
            return started;
        }
        RecoveryState.SendingState sendingState;
        final RecoveryState.CodeState codeState;
        // For non-legacy users, the states depend on the method. MOBILE gives SendingCode(MOBILE)
        // then Code(MOBILE), and any other method gives the Sent and Loading singletons.
        if (contactMethod == ContactMethod.MOBILE) {
            Pair pair = TuplesKt.to(new RecoveryState.SendingState.SendingCode(contactMethod), new RecoveryState.CodeState.Code(contactMethod));
            sendingState = (RecoveryState.SendingState) pair.getFirst();
            codeState = (RecoveryState.CodeState) pair.getSecond();
        } else {
            Pair pair = TuplesKt.to(RecoveryState.SendingState.Sent.instance, RecoveryState.CodeState.Loading.instance);
            sendingState = (RecoveryState.SendingState) pair.getFirst();
            codeState = (RecoveryState.CodeState) pair.getSecond();
        }
        final Function1 saveSession = new SaveSessionToken(dataStore);
        Single maskedContact = this.userManagementRepository.getMaskedContact(dataStore.getUsername(), contactMethod);
        // The Optional from getMaskedContact is stored as the session token before mapping, and an
        // empty Optional is stored as null.
        Observable sessions = maskedContact.doOnSuccess(o -> invokeSaveSession(saveSession, o)).toObservable();
        // ReturnCodeState ignores the Optional, so the emitted state is always the codeState
        // chosen above. For example, a non-legacy EMAIL request emits Sent, then Loading.
        final Function1 returnCode = new ReturnCodeState(codeState);
        mapped = sessions.map(o -> invokeMapSession(returnCode, o));
        started = mapped.startWith(sendingState);
        Intrinsics.checkNotNullExpressionValue(started, "dataStore: ForgotPasswor\u2026rtWith(loading)\n        }");
        return started;
    }
}
