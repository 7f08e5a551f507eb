/*
 * Starts each in-app web screen from its companion's intent builder, giving it a page on the local
 * test back end. It then reads the WebView's shadow for the last loaded URL and its extra HTTP
 * headers. Both screens must load exactly the given URL and send Cache-Control: no-cache with it.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.common.webview.SecuredWebViewActivity;
import com.calviren.citylink.presentation.ui.InternalWebBrowser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/** An in-app web page: the secured web view opens the page it is given, without cached content. */
@RunWith(RobolectricTestRunner.class)
public class SecuredWebPageJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = FeatureScreens.backEnd();
        HelpScreens.installProviders();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    @Test
    public void opensTheGivenPage() throws Exception {
        String page = "http://127.0.0.1:18080/help/melbourne/pay-a-toll-notice";
        Activity screen = FeatureScreens.start(SecuredWebViewActivity.Companion.createIntent(FeatureScreens.context(), page)).get();
        // The condition never holds, so this idles the full 500 ms before the WebView's shadow is
        // read.
        FeatureScreens.idleUntil(() -> false, 500);

        WebView webView = screen.findViewById(com.calviren.citylink.ResourceIds.webPageWebView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // The load must carry a no-cache header, so the page is fetched fresh rather than served
        // from the WebView cache.
        assertEquals("no-cache", shadowOf(webView).getLastAdditionalHttpHeaders().get("Cache-Control"));
    }

    @Test
    public void internalBrowserOpensTheGivenPage() throws Exception {
        String page = "http://127.0.0.1:18080/help/melbourne/pay-a-toll-notice";
        // The intent the rewards onboarding builds for an internal link.
        Activity screen = FeatureScreens.start(InternalWebBrowser.Companion.createIntent(FeatureScreens.context(), null, page, true)).get();

        // There is no idling here: the page must already be loaded by the time the started
        // activity is returned.
        WebView webView = screen.findViewById(com.calviren.citylink.ResourceIds.webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals("no-cache", shadowOf(webView).getLastAdditionalHttpHeaders().get("Cache-Control"));
    }
}
