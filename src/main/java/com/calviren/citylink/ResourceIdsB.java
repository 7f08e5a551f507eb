package com.calviren.citylink;

/**
 * Public, non-final static ids, so any code can reassign them at runtime.
 */
public final class ResourceIdsB {

    public static int firstId = 2130771997;
    public static int secondId = 2130771999;
}
