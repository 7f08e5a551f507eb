package com.calviren.citylink;

/**
 * Public, non-final static layout ids, so any code can reassign them at runtime.
 */
public final class LayoutIds {

    public static int firstLayout = 2130903044;
    public static int secondLayout = 2130903045;
    public static int thirdLayout = 2130903047;
    public static int fourthLayout = 2130903049;
}
