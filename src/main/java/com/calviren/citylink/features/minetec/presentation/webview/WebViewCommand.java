/*
 * A marker type with no members. parseDeepLink returns it, and WebViewEvent implements it.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

public interface WebViewCommand {
}
