/*
 * Binds the status layout, a LinearLayout root under which bind finds an animation view and title,
 * subtitle and footer text. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id in a fixed order and either returns a binding holding all four or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LottieStatusBinding(@NonNull LinearLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView footerText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. The inflater itself never
    // attaches, so the root is added only here.
    View root = inflater.inflate(R.layout.lottie_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    // The checks run animation, footer, subtitle, title. This order decides which id is reported
    // when more than one is absent.
    int id;
    missingId:
    {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.status_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.status_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LottieStatusBinding((LinearLayout) rootView, animationView, footerText,
          subtitleText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name in package:id/entry form,
    // so the message ends like :id/status_footer_text when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
