/*
 * Holds one non-final static resource id, set from a literal value.
 */
package com.calviren.citylink;

public final class ResourceIdsD {

    public static int corner = 2130969375;
}
