/*
 * Immutable record of an auth state transition holding the previous and the new AuthState, both
 * required to be non-null by the constructor.
 */
package app.auth.state;

import com.calviren.lib.linktdomain.model.AuthState;

import kotlin.jvm.internal.Intrinsics;

final public class AuthStateChanged {

    public AuthStateChanged(AuthState oldState, AuthState newState) {
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        this.oldState = oldState;
        this.newState = newState;
    }

    public final AuthState getOldState() {
        return this.oldState;
    }

    public final AuthState getNewState() {
        return this.newState;
    }


    /**
     * Compares both states with == and !=, so two events are equal only when each side refers to
     * the same AuthState instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof  AuthStateChanged)) {
            return false;
        }

        AuthStateChanged other = (AuthStateChanged) obj;

        if (this.oldState != other.oldState) {
            return false;
        }

        return this.newState == other.newState;
    }

    /**
     * Combines the two hashes as old * 31 + new, so swapping the states usually changes the hash;
     * nulls cannot occur because the constructor rejects them.
     */
    @Override
    public int hashCode() {
        int result= this.oldState.hashCode();
        result = result * 31 + this.newState.hashCode();
        return result;
    }

    /**
     * Yields text such as AuthStateChanged(oldState=A, newState=B), using each state's own
     * toString.
     */
    @Override
    public String toString() {
        AuthState oldState = this.oldState;
        AuthState newState = this.newState;
        StringBuilder sb = new StringBuilder();

        sb.append("AuthStateChanged(oldState=")
                .append(oldState)
                .append(", newState=")
                .append(newState)
                .append(")");
        return sb.toString();
    }

    private final AuthState oldState;
    private final AuthState newState;

}
