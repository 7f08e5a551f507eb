/*
 * Empty final class with no fields or methods; nothing here runs.
 */
package com.calviren.citylink;

public final class PlaceholderQ0 {
}
