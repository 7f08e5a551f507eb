/*
 * Supplies a new SecureRandom on each invoke; OktaAuthenticator's lazy delegate calls it once and
 * keeps that instance.
 */
package app.auth2;

import java.security.SecureRandom;

import kotlin.jvm.internal.Lambda;

final class SecureRandomProvider extends Lambda<SecureRandom> implements kotlin.jvm.functions.Function0<SecureRandom> {
    public static final SecureRandomProvider INSTANCE = new SecureRandomProvider();

    SecureRandomProvider() {
        // Arity zero: invoke takes no arguments.
        super(0);
    }

    @Override
    public final SecureRandom invoke() {
        return new SecureRandom();
    }
}
