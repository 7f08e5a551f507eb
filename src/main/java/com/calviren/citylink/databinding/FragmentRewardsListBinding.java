/*
 * Binds the fragment_rewards_list layout. The inflate overloads build the view tree and pass it to
 * bind, which looks up the six child views by id and wraps them with the LinearLayout root.
 * Instances come only from bind, which throws on the first missing view, so every public field is
 * non-null once a binding exists.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

/**
 * Holds the views of the fragment_rewards_list layout. bind throws rather than leaving a field null.
 */
public final class FragmentRewardsListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and read through getRoot. bind casts the inflated root to LinearLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ComposeView composeView;

  public final ImageView imgRewardFaq;

  public final RecyclerView list;

  public final FullScreenErrorView errorView;

  public final FrameLayout viewProgressBarBase;

  public final ComposeView bottomCompose;

  private FragmentRewardsListBinding(LinearLayout rootView, ComposeView composeView, ImageView imgRewardFaq, RecyclerView list, FullScreenErrorView errorView, FrameLayout viewProgressBarBase, ComposeView bottomCompose) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.imgRewardFaq = imgRewardFaq;
    this.list = list;
    this.errorView = errorView;
    this.viewProgressBarBase = viewProgressBarBase;
    this.bottomCompose = bottomCompose;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRewardsListBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentRewardsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches exactly when a parent is given, so a null parent behaves like the one-argument
    // form.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentRewardsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params. The root is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRewardsListBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.composeView;
      // Lookups run in field order and stop at the first null. If list is absent, id is R.id.list
      // at the break and the message names it, although composeView and imgRewardFaq were already
      // found.
      ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.imgRewardFaq;
      ImageView imgRewardFaq = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRewardFaq == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.viewProgressBarBase;
      FrameLayout viewProgressBarBase = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBarBase == null) {
        break missingId;
      }

      id = R.id.bottomCompose;
      ComposeView bottomCompose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      return new FragmentRewardsListBinding((LinearLayout) rootView, composeView, imgRewardFaq, list, errorView, viewProgressBarBase, bottomCompose);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
