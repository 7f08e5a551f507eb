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
}
