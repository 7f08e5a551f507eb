/*
 * View-binding wrapper for a list screen whose root LinearLayout contains a toolbar, a ScrollView,
 * a RecyclerView, a progress bar and two text views. Callers either inflate the layout through
 * this class or bind an existing view; both paths end in bind, which resolves each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

public final class ListScreenBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CalvirenProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  private ListScreenBinding3(@NonNull final LinearLayout rootView,
      @NonNull final ScrollView scrollView, @NonNull final RecyclerView recyclerView,
      @NonNull final CalvirenProgressBar progressBar, @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView titleText, @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent that inflate returns when attaching. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    final View root = inflater.inflate(ResourceIdsGroupOne.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order and each records its id first; if several views are missing,
    // the message names the first in this sequence, scroll view before recycler view and so on.
    missingId: {
      id = ResourceIds.listScrollView;
      final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.listRecyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.listProgressBar;
      final CalvirenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.listTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.listMessageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only after every child was found; the root cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ListScreenBinding3((LinearLayout) rootView, scrollView, recyclerView, progressBar,
          toolbar, titleText, messageText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
