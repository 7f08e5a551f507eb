/*
 * Binds a minimal layout of one TextView inside a FrameLayout root. The inflate factories create
 * the layout. bind finds the text by id, throwing a NullPointerException naming the id if it is
 * absent, and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding implements ViewBinding {

   private final FrameLayout root;

   public final TextView textView;

   private SimpleTextBinding(
           FrameLayout root,
           TextView textView) {
      this.root = root;
      this.textView = textView;
   }

   public FrameLayout getRoot() {
      return root;
   }

   public static SimpleTextBinding bind(View view) {

      int id = ResourceIds.text_view;
      View textViewView = ViewBindings.findChildViewById(view, id);
      if (textViewView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView textView = (TextView) textViewView;

      return new SimpleTextBinding(
              (FrameLayout) view,
              textView
      );
   }

   /**
    * Inflating with attachToRoot false returns the layout root itself for bind. Attaching on
    * request requires a non-null parent, and inflate passes none.
    */
   public static SimpleTextBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.simple_text, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   public static SimpleTextBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }
}
