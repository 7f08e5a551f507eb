/*
 * Supplies a SHA-256 MessageDigest as a zero-argument Kotlin function, which lets IdentityHasher
 * build its digest lazily through LazyKt.lazy.
 */
package app.messaging2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Sha256Digest extends Lambda<MessageDigest> implements Function0<MessageDigest> {
    public static final Sha256Digest INSTANCE = new Sha256Digest();

    Sha256Digest() {
        super(0);
    }

    @Override
    public final MessageDigest invoke() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this
            // branch ends, so invoke needs no return after it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
