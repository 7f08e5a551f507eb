/*
 * Injects a Navigator into an InternalWebBrowser by writing its navigationService field directly.
 */
package ui;

import app.ui.navigation.Navigator;

import com.calviren.citylink.presentation.ui.InternalWebBrowser;

public final class BrowserUtils {
    public static void bindBrowserListener(InternalWebBrowser browser, Navigator navigator) {
        browser.navigationService = navigator;
    }
}
