/*
 * Declares an empty final class that holds no members.
 */
package com.calviren.citylink;

public final class ResourceEmptyLayouts {
}
