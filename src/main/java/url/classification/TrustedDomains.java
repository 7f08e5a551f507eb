/*
 * Holds the fixed one-entry set of domain strings that UrlClassifier checks against.
 */
package url.classification;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class TrustedDomains {

    /**
     * Built once in the static initializer, and the same instance is returned on every call.
     */
    private static final Set<String> TRUSTED_DOMAINS;

    static {
        Set<String> domains;
        domains = SetsKt.setOf("www.tollroads.example");
        TRUSTED_DOMAINS = domains;
    }

    public static final Set<String> getTrustedDomains() {
        return TRUSTED_DOMAINS;
    }
}
