package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ArrayIds {
    public static final int titles = R.array.titles;

    private ArrayIds() {}
}
