package com.calviren.citylink;

/**
 * Values rise with the letter, from 2131165928 up to 2131165950.
 */
public final class IntResourceIdsB {
  public static int dimenGroupA = 2131165928;

  public static int dimenGroupB = 2131165930;

  public static int dimenGroupC = 2131165935;

  public static int dimenGroupD = 2131165937;

  public static int dimenGroupE = 2131165950;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int defaultIconSize = R.dimen.defaultIconSize;
    public static final int deliveryOptionBottomMargin = R.dimen.deliveryOptionBottomMargin;
    public static final int deliveryOptionPadding = R.dimen.deliveryOptionPadding;
}
