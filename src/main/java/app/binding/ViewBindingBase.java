/*
 * Abstract base for a data-binding class that holds an image, a card, a progress bar, a text view
 * and a frame as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  public final ImageView image;

  public final CardView card;

  public final ProgressBar progressBar;

  public final TextView text;

  public final FrameLayout frame;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding unchanged; the
   * five views are assigned once and never reassigned.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card, ProgressBar progressBar, TextView text,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.progressBar = progressBar;
    this.text = text;
    this.frame = frame;
  }
}
