/*
 * Binds a ConstraintLayout screen holding an image view and a web view. Both inflate overloads
 * lead into bind, which finds the image first and the web view second. It throws a
 * NullPointerException naming the first missing id, or else returns a binding holding the root and
 * both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final WebView webView;

  private WebViewBinding(ConstraintLayout rootView, ImageView imageView,
      WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached, and the root receives no layout parameters from
   * a parent.
   */
  public static WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.webViewScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only the web view is absent, id ends as ResourceIds.webView, and the image
   * view already found is dropped when the exception is thrown.
   */
  public static WebViewBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after both children were found.
      return new WebViewBinding((ConstraintLayout) rootView, imageView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
