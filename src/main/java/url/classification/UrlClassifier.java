/*
 * Classifies a string as Whitelisted only when it equals an entry of TrustedDomains, and as
 * Unlisted otherwise. Both results are single instances, so callers can compare them by identity
 * or with instanceof.
 */
package url.classification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlClassifier {
    public final UrlClassification classify(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Set.contains compares whole strings exactly. Any difference in case, an added scheme or
        // an added path therefore gives Unlisted.
        return TrustedDomains.getTrustedDomains().contains(url) ? UrlClassification.Whitelisted.INSTANCE : UrlClassification.Unlisted.INSTANCE;
    }

    /**
     * The only constructors chain to a private one, so the nested Unlisted and Whitelisted are the
     * only subclasses shown.
     */
    public static abstract class UrlClassification {

        public static final class Unlisted extends UrlClassification {
            public static final Unlisted INSTANCE = new Unlisted();

            private Unlisted() {
                super(null);
            }
        }

        public static final class Whitelisted extends UrlClassification {
            public static final Whitelisted INSTANCE = new Whitelisted();

            private Whitelisted() {
                super(null);
            }
        }

        public UrlClassification(DefaultConstructorMarker marker) {
            this();
        }

        private UrlClassification() {
        }
    }
}
