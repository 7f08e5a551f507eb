package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ArrayResources {
    public static final int states = R.array.states;

    private ArrayResources() {}
}
