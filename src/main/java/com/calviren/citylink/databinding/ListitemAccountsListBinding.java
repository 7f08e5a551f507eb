/*
 * Binds the listitem_accounts_list layout: title, subtitle and status text views and an icon under
 * a LinearLayout root. inflate builds the tree and bind looks up the four views in order. It
 * creates the binding only when all are present and otherwise throws a NullPointerException that
 * names the first missing id.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;

/**
 * Holds the views of the listitem_accounts_list layout. bind throws rather than leaving a field null.
 */
public final class ListitemAccountsListBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView textStatus;

  public final ImageView iconImage;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ListitemAccountsListBinding(LinearLayout rootView, TextView titleText, TextView subtitleText, TextView textStatus, ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textStatus = textStatus;
    this.iconImage = iconImage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemAccountsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListitemAccountsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches whenever parent is non-null. The three-argument form inflates against a parent
    // without adding to it.
    return inflate(inflater, parent, parent != null);
  }

  public static ListitemAccountsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true the root is added next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemAccountsListBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // textStatus is third. If only it is missing, id is R.id.textStatus at the break and the two
      // text views already found are discarded.
      id = R.id.textStatus;
      TextView textStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so another root type throws ClassCastException here
      // instead of the missing-view error.
      return new ListitemAccountsListBinding((LinearLayout) rootView, titleText, subtitleText, textStatus, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
