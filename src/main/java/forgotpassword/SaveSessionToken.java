/*
 * Side-effect callback for the non-legacy recovery path. It stores the Optional returned by
 * getMaskedContact as the session token, writes null when the Optional is empty, and returns Unit
 * to satisfy Function1.
 */
package forgotpassword;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SaveSessionToken extends Lambda implements Function1 {
    final ForgotPasswordDataStore dataStore;

    SaveSessionToken(ForgotPasswordDataStore forgotPasswordDataStore) {
        super(1);
        this.dataStore = forgotPasswordDataStore;
    }

    public final void save(Optional<String> optional) {
        this.dataStore.setSessionToken(optional.orElse(null));
    }

    @Override
    public Object invoke(Object obj) {
        save((Optional) obj);
        return Unit.INSTANCE;
    }
}
