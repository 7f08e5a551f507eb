/*
 * Binds the web page layout, a ConstraintLayout root with a toolbar and a WebView. inflate builds
 * the view tree and attaches it if asked, then bind finds the toolbar and the WebView by id, in
 * that order. If either is absent, bind throws a NullPointerException naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the web page layout.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and leaves id set to the lookup that failed, which the message
    // below reports.
    missingId: {
      id = ResourceIds.webPageToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.webPageWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; other root types throw
      // ClassCastException.
      return new WebPageBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
