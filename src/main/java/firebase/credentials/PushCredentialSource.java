/*
 * Supplies the push app id and token through suspending calls that can fail with
 * NetworkIOException.
 */
package firebase.credentials;

import com.calviren.lib.core.domain.exception.NetworkIOException;

import kotlin.coroutines.Continuation;

public interface PushCredentialSource {
    Object getAppId(Continuation<? super String> completion) throws NetworkIOException;

    Object getToken(Continuation<? super String> completion) throws NetworkIOException;
}
