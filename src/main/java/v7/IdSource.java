package v7;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Source of unique ids in ULID form: 26 Crockford base-32 characters, the first 10 the current
 * time in milliseconds, the last 16 random, so ids sort by creation time.
 */
public final class IdSource {
    public static final Generator generator = new Generator(new SecureRandom());

    private IdSource() {
    }

    public static final class Generator {
        private static final char[] ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".toCharArray();
        private final Random random;

        public Generator(Random random) {
            this.random = random;
        }

        public String next() {
            char[] out = new char[26];
            long time = System.currentTimeMillis();
            // 48-bit timestamp in 10 characters of 5 bits, most significant first.
            for (int i = 9; i >= 0; i--) {
                out[i] = ALPHABET[(int) (time & 31)];
                time >>>= 5;
            }
            // 80 random bits in the remaining 16 characters.
            for (int i = 10; i < 26; i++) {
                out[i] = ALPHABET[random.nextInt(32)];
            }
            return new String(out);
        }
    }
}
