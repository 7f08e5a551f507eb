/*
 * Binds the radio options layout: a ConstraintLayout root with a button, a frame container, a
 * radio group, a scroll view and a title. inflate creates the view tree, attaches it if asked, and
 * passes the root to bind. bind finds those five views by id in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding that holds all
 * five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the radio options layout.
 */
public final class RadioOptionsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the view it receives, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private RadioOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull FrameLayout container, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup last attempted: a missing radio group, for example, leaves it at
    // radioOptionsGroup, and the message then names that view.
    missingId: {
      id = ResourceIds.radioOptionsButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.radioOptionsContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.radioOptionsGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResourceIds.radioOptionsScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.radioOptionsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RadioOptionsBinding((ConstraintLayout) rootView, button, container, radioGroup,
          scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent goes to inflate only for layout parameters. When attachToParent is set, addView
   * attaches the root and bind runs after that. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.radioOptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
