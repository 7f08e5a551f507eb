package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included section that its parent binding binds by id; the parents read no child
 * view of it, so it holds the root only.
 */
public final class ToolBarStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolBarStatusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolBarStatusBinding(rootView);
  }
}
