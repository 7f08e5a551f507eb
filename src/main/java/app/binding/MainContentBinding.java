/*
 * Binds a FrameLayout screen made of three nested sections, a toolbar, a banner, two progress
 * indicators, an error view, a message text and two panels. inflate builds main_content and hands
 * its root to bind. bind finds each child by id, wraps the three section views in their own
 * binding classes, and throws an exception naming the first id it cannot find. The sections are
 * bound in the order header, content, notification, before any plain view is looked up. So a
 * failure inside a section surfaces before a missing toolbar or panel would. getRoot and
 * getRootView return the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;
import com.calviren.lib.tuui.widget.banner.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  /**
   * Type and name do not line up in one pattern: contentSection is a NotificationSwitchBinding and
   * headerSection a NotificationPrefsBinding. Each is built from the view with the matching
   * section id.
   */
  @NonNull
  public final NotificationSwitchBinding contentSection;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final NotificationPrefsBinding headerSection;

  /**
   * NotificationPreferencesBinding.bind casts its root to ConstraintLayout, so the
   * notification_section view must be one or binding this screen throws.
   */
  @NonNull
  public final NotificationPreferencesBinding notificationSection;

  /**
   * Two distinct indicators: loadingBar is a CalvirenProgressBar from loading_bar, while
   * progressBar is a plain ProgressBar from progress_bar.
   */
  @NonNull
  public final CalvirenProgressBar loadingBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * The parameter order (sections, banner, progress bar, message, toolbar, loading bar, error
   * view, panels) is the order bind finds them, which differs from the field order.
   */
  private MainContentBinding(@NonNull FrameLayout rootView,
      @NonNull NotificationPrefsBinding headerSection,
      @NonNull NotificationSwitchBinding contentSection,
      @NonNull NotificationPreferencesBinding notificationSection, @NonNull BannerView bannerView,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText, @NonNull Toolbar toolbar,
      @NonNull CalvirenProgressBar loadingBar, @NonNull FullScreenErrorView errorView,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.contentSection = contentSection;
    this.notificationSection = notificationSection;
    this.bannerView = bannerView;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.loadingBar = loadingBar;
    this.errorView = errorView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached, and its layout attributes have no
    // parent to become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; parent, if given,
    // only shapes layout params until the optional addView.
    View root = inflater.inflate(LayoutIds.main_content, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always names the lookup in progress, so a break reports that view. For example, if only
    // bottom_panel is missing, all ten earlier checks pass and the message names bottom_panel.
    missingId: {
      id = ResourceIds.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // A NullPointerException thrown from inside this nested bind comes from that section's own
      // lookups and names one of its ids, not one of this layout's.
      NotificationPrefsBinding binding_headerSection = NotificationPrefsBinding.bind(headerSection);

      id = ResourceIds.content_section;
      View contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }
      NotificationSwitchBinding binding_contentSection = NotificationSwitchBinding.bind(contentSection);

      id = ResourceIds.notification_section;
      View notificationSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationSection == null) {
        break missingId;
      }
      NotificationPreferencesBinding binding_notificationSection = NotificationPreferencesBinding.bind(notificationSection);

      id = ResourceIds.banner_view;
      BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.loading_bar;
      CalvirenProgressBar loadingBar = (CalvirenProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ResourceIds.error_view;
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.top_panel;
      LinearLayout topPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.bottom_panel;
      LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws after every lookup has passed.
      return new MainContentBinding((FrameLayout) rootView, binding_headerSection, binding_contentSection, binding_notificationSection, bannerView, progressBar, messageText, toolbar, loadingBar, errorView, topPanel, bottomPanel);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
