/*
 * Activity that shows one web page in a WebView. Its title, URL and up-button behavior are read
 * from intent extras that Companion.createIntent writes. The page loads with no-cache headers
 * while a progress bar runs, and the bar stops at full progress or on a load error. Any navigation
 * to a URL other than the start URL is handed to the injected Navigator instead of loading in
 * place.
 */
package com.calviren.citylink.presentation.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebViewBinding2;

import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import app.di.injectors.ActivityInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.Navigator;

public final class InternalWebBrowser extends ScreenActivity {

    public static final InternalWebBrowser.Companion Companion = new InternalWebBrowser.Companion();
    public Navigator navigationService;
    private WebViewBinding2 binding;
    private boolean upAsBack;

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        // Injection fills navigationService, which shouldOverrideUrlLoading reads later; no
        // presenter is created for this screen.
        component.injectInternalWebBrowser(this);
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebViewBinding2 inflatedBinding = WebViewBinding2.inflate(this.getLayoutInflater());
        this.binding = inflatedBinding;
        this.setContentView(inflatedBinding.getRoot());
        WebViewBinding2 binding = this.binding;

        this.setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            String stringExtra = this.getIntent().getStringExtra("browser_title");
            // A missing title extra shows an empty title rather than failing.
            actionBar.setTitle(stringExtra == null ? "" : stringExtra);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String stringExtra = this.getIntent().getStringExtra("browser_url");
        // The URL extra is required; without it, onCreate throws NullPointerException before
        // anything loads.
        Objects.requireNonNull(stringExtra);
        final String url = stringExtra;
        this.upAsBack = this.getIntent().getBooleanExtra("up_as_back", false);

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // The isRunning check means only the first report of 100 after setRun(true)
                    // stops the bar and shows the view.
                    if (InternalWebBrowser.this.binding.progressBar.isRunning()) {
                        InternalWebBrowser.this.binding.progressBar.setRun(false);
                        InternalWebBrowser.this.binding.webView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    // The cache, disk files included, is cleared after every finished page, which
                    // pairs with the no-cache request headers.
                    view.clearCache(true);
                }

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // On an error, the bar stops and the view is shown, so the error page is visible
                // instead of a running bar.
                InternalWebBrowser.this.binding.progressBar.setRun(false);
                webView.setVisibility(View.VISIBLE);
            }

            // Links leading away from the start page are handed to the navigation service.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                boolean handled;
                // This is plain string equality, so the start URL with an added fragment or a
                // trailing slash counts as different. Such a URL is opened through the Navigator,
                // and returning true stops the WebView from loading it.
                if (!newUrl.equals(url)) {
                    Navigator navigator = InternalWebBrowser.this.getNavigationService();
                    Uri uri = Uri.parse(newUrl);
                    navigator.openUri(uri);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        });

        binding.progressBar.setRun(true);
        binding.webView.loadUrl(url, this.defaultHeaders());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The up arrow acts as Back only when up_as_back was set; otherwise the superclass handles
        // it.
        if (item.getItemId() == android.R.id.home && this.upAsBack) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private final Map<String, String> defaultHeaders() {
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Pragma", "no-cache");
        headers.put("Cache-Control", "no-cache");
        return headers;
    }

    public final Navigator getNavigationService() {
        return this.navigationService;
    }

    public static final class Companion {
        /**
         * The extra keys must match those read in onCreate, and url must be non-null or the screen
         * fails when it starts.
         */
        public final Intent createIntent(Context context, String title, String url, boolean upAsBack) {
            Intent intent = new Intent(context, InternalWebBrowser.class);
            intent.putExtra("browser_title", title);
            intent.putExtra("browser_url", url);
            intent.putExtra("up_as_back", upAsBack);
            return intent;
        }

        private Companion() {

        }
    }
}
