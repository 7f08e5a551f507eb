/*
 * Abstract data-binding base for a layout with a frame container and a toolbar; subclasses pass
 * the found views and the data-binding bookkeeping arguments straight through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FrameToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Toolbar toolbar;

  protected FrameToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }
}
