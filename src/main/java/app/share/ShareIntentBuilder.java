/*
 * Declares a builder of share intents for a file, plus a static helper that fills in default
 * arguments the way Kotlin callers that omit parameters expect.
 */
package app.share;

import android.content.Intent;

import java.io.File;

/**
 * Builds share intents for files.
 */
public interface ShareIntentBuilder {
    /** Builds a share intent for the provided file and optional subject. */
    Intent buildShareIntent(File file, String subject, boolean ignoreWrite);

    public final class ShareIntentDefaults {
        public static Intent buildShareIntent$default(ShareIntentBuilder buildShareIntent, File file, String subject, boolean ignoreWrite, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildShareIntent");
            }

            // Bit 2 means the caller omitted subject, so null is used; bit 4 does the same for
            // ignoreWrite, which becomes false. For example, mask 6 resets both.
            if ((mask & 2) != 0) {
                subject = null;
            }

            if ((mask & 4) != 0) {
                ignoreWrite = false;
            }

            return buildShareIntent.buildShareIntent(file, subject, ignoreWrite);
        }
    }
}
