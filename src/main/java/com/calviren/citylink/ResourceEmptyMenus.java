/*
 * Declares an empty final class with no fields or methods.
 */
package com.calviren.citylink;

public final class ResourceEmptyMenus {
}
