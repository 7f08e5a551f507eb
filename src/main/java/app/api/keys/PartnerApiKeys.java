package app.api.keys;

/**
 * The partner API key as character codes, sent in the X-API-KEY header; supplied by the build, empty
 * until set.
 */
public final class PartnerApiKeys {

    public static final PartnerApiKeys INSTANCE = new PartnerApiKeys();

    public static Integer[] keyParts = new Integer[0];

    private PartnerApiKeys() {
    }

    public final Integer[] getKey() {
        return keyParts;
    }
}
