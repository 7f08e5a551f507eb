/*
 * Wraps a layout whose root is itself a LoadingOverlay. bind performs no child lookup; it only
 * checks the view for null and casts it, so root and overlay always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;

public final class LoadingOverlayBinding implements ViewBinding {

   private final LoadingOverlay root;

   public final LoadingOverlay overlay;

   private LoadingOverlayBinding(LoadingOverlay root, LoadingOverlay overlay) {
      this.root = root;
      this.overlay = overlay;
   }

   public LoadingOverlay getRoot() {
      return root;
   }

   public static LoadingOverlayBinding bind(View rootView) {
      if (rootView == null) throw new NullPointerException("rootView");

      // A root of any other type fails here with a ClassCastException.
      LoadingOverlay overlay = (LoadingOverlay) rootView;
      return new LoadingOverlayBinding(overlay, overlay);
   }

   /**
    * A null parent is only usable with attachToParent false; otherwise addView throws.
    */
   public static LoadingOverlayBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.loading_overlay, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   public static LoadingOverlayBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }
}
