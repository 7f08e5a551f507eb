package com.calviren.lib.voc;

/**
 * Presentation layer hook that displays the survey prompt.
 */
public interface VocPresenter {
    /** Shows a prompt for the given URL and URL type. */
    void showNotification(String url, SessionCallback.UrlType urlType);
}
