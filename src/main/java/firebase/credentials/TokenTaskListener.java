/*
 * Bridges a Play Services task that yields the Firebase messaging token into a waiting coroutine,
 * resuming it once with either the token or a failure.
 */
package firebase.credentials;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calviren.lib.core.domain.exception.NetworkIOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class TokenTaskListener<TResult> implements OnCompleteListener {
    final Continuation<String> continuation;

    TokenTaskListener(Continuation<? super String> continuation) {
        // The wider input type is narrowed with an unchecked cast so that resumeWith can take the
        // token string.
        this.continuation = (Continuation<String>) continuation;
    }

    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Continuation<String> continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // A successful Kotlin Result is the bare value, so passing the task result directly
            // resumes the caller with the token.
            continuation.resumeWith(task.getResult());
            return;
        }
        Continuation<String> continuation2 = this.continuation;
        Result.Companion companion2 = Result.Companion;
        // The task's own exception is not attached here. Callers see only this NetworkIOException
        // message.
        continuation2.resumeWith(ResultKt.createFailure(new NetworkIOException("We couldn't get a token from firebase", (Throwable) null, 2, (DefaultConstructorMarker) null)));
    }
}
