package app.gateway;

/**
 * Holds the card details the user entered, kept only in memory, until they are cleared.
 */
public interface EncryptedCardGateway {
}
