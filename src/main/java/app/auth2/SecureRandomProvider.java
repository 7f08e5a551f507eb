package app.auth2;

import java.security.SecureRandom;

import lu.u_2;

final class SecureRandomProvider extends u_2<SecureRandom> implements ku.a_2<SecureRandom> {
    public static final SecureRandomProvider INSTANCE = new SecureRandomProvider();

    SecureRandomProvider() {
        super(0);
    }

    @Override
    public final SecureRandom invoke() {
        // Each call builds a new SecureRandom, and INSTANCE is the one shared provider.
        return new SecureRandom();
    }
}
