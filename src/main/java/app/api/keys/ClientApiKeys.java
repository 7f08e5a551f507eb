package app.api.keys;

/**
 * The client API key as character codes, sent in the X-API-KEY header; supplied by the build, empty
 * until set.
 */
public final class ClientApiKeys {

    public static final ClientApiKeys INSTANCE = new ClientApiKeys();

    public static Integer[] keyParts = new Integer[0];

    private ClientApiKeys() {
    }

    public final Integer[] getKey() {
        return keyParts;
    }
}
