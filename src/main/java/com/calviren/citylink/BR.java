package com.calviren.citylink;

/**
 * Variable ids of the app's data-binding layouts (written by the data-binding compiler in a Gradle
 * build; absent from the sources, so written by hand). 0 is the id for "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;

  public static final int state = 2;

  public static final int viewModel = 3;
}
