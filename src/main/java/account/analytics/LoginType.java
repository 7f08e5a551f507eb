/*
 * Enumerates four login kinds, each with a fixed label returned by getStringRepresentation; for
 * example, RETURNING_USER gives "ReturningUser".
 */
package account.analytics;

public enum LoginType {
    NEW_USER("NewUser"),
    RETURNING_USER("ReturningUser"),
    AUTO_LOGIN("AutoLogin"),
    REAUTHENTICATION("Reauthentication");

    private final String stringRepresentation;

    LoginType(String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    public final String getStringRepresentation() {
        return stringRepresentation;
    }
}
