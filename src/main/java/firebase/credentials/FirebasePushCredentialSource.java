/*
 * Turns the callback-based Firebase installation id and messaging token requests into suspending
 * calls. Each method wraps the caller's continuation, registers a listener that runs on the
 * dispatcher's executor, and then either returns at once or suspends until the listener resumes
 * it.
 */
package firebase.credentials;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.ExecutorsKt;

public final class FirebasePushCredentialSource implements PushCredentialSource {
    private final DispatcherProvider contextProvider;

    public FirebasePushCredentialSource(DispatcherProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public Object getAppId(Continuation<? super String> completion) {
        // Wrapping the intercepted continuation makes the resume go back through the caller's
        // dispatcher. It also lets getOrThrow tell a result that arrived synchronously from one
        // still pending.
        SafeContinuation safeCont = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        // The listener is run on an executor backed by the provided dispatcher rather than the
        // main thread.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(ExecutorsKt.asExecutor(this.contextProvider.getDispatcher()), new AppIdTaskListener<>(safeCont));
        // This returns the id if the listener already fired, or throws the failure it delivered.
        // Otherwise it returns COROUTINE_SUSPENDED.
        Object result = safeCont.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    public Object getToken(Continuation<? super String> completion) {
        SafeContinuation safeCont = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        // Same flow as getAppId, but for the messaging token and its own listener.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(ExecutorsKt.asExecutor(this.contextProvider.getDispatcher()), new TokenTaskListener<>(safeCont));
        Object result = safeCont.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }
}
