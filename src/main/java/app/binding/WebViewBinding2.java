/*
 * inflate builds a browser screen from its layout resource and hands the root to bind. bind
 * resolves the toolbar, the progress bar and the WebView, in that order. On success the binding
 * exposes the three views and the LinearLayout root. The first absent view aborts the bind with an
 * exception carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

/**
 * Binds a screen made of a toolbar, a CalvirenProgressBar and a WebView under a LinearLayout
 * root.
 */
public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CalvirenProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WebViewBinding2(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CalvirenProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and addView below
    // attaches the view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.activity_internal_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID of the view that
    // returned null.
    missingId: {
      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.webProgressBar;
      // The cast requires the view at this ID to be a CalvirenProgressBar. A plain ProgressBar
      // there throws a ClassCastException, not the missing-view error.
      CalvirenProgressBar progressBar = (CalvirenProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new WebViewBinding2((LinearLayout) rootView, toolbar, progressBar, webView);
    }
    // Example: if the toolbar and progress bar are found but ResourceIds.webView is not, id is
    // ResourceIds.webView here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
