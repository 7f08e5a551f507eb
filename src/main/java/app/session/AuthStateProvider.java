/*
 * Returns the current authentication state whenever asked.
 */
package app.session;

import com.calviren.lib.linktdomain.model.AuthState;

public interface AuthStateProvider {
    AuthState getAuthState();
}
