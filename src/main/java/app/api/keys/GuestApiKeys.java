package app.api.keys;

/**
 * The guest API key as character codes, sent in the X-API-KEY header; supplied by the build, empty
 * until set.
 */
public final class GuestApiKeys {

    public static final GuestApiKeys INSTANCE = new GuestApiKeys();

    public static Integer[] keyParts = new Integer[0];

    private GuestApiKeys() {
    }

    public final Integer[] getKey() {
        return keyParts;
    }
}
