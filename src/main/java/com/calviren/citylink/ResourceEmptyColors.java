/*
 * Declares an empty final class with no declared members.
 */
package com.calviren.citylink;

public final class ResourceEmptyColors {
}
