package services;

/**
 * Navigation a presenter asks of its screen.
 */
public interface NavigationService {

    void openUrlInBrowser(String url);

    /** Leaves the screen with the title and message; the sign-up receipt passes username and password to sign in. */
    void finishWithMessage(String title, String message);

    void finish();
}
