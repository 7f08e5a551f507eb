/*
 * Turns the values held in the data store into one of three sign-in states, reading the store on
 * every call and keeping no state of its own.
 */
package app.auth.usecase;

import app.datastore.AppDataStore;

import com.calviren.lib.linktdomain.model.AuthState;

import kotlin.text.StringsKt;

public final class AuthStateResolver {
    private final AppDataStore dataStore;

    public AuthStateResolver(AppDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public final AuthState resolveAuthState() {
        boolean tokenBlank = this.dataStore.getTokenQuaternary() == null || StringsKt.isBlank(this.dataStore.getTokenQuaternary());
        boolean userKnown = !tokenBlank && this.dataStore.getTenant() != null;
        boolean hasCredentials = (this.dataStore.getTokenTertiary() == null && this.dataStore.getTokenQuinary() == null) ? false : true;
        if (userKnown && hasCredentials) {
            return AuthState.LOGGED_IN;
        }
        // A stored tenant with a non-blank quaternary token but neither a tertiary nor a quinary
        // token gives LOGGED_OUT rather than NO_USER.
        return userKnown ? AuthState.LOGGED_OUT : AuthState.NO_USER;
    }
}
