package services;

/**
 * Navigation a presenter asks of its screen.
 */
public interface NavigationService {

    void openUrlInBrowser(String url);

    /** Closes the screen, showing the title and message as it goes. */
    void finishWithMessage(String title, String message);

    void finish();
}
