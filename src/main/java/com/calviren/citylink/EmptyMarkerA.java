/*
 * Final class with no fields or methods; only the type exists.
 */
package com.calviren.citylink;

public final class EmptyMarkerA {
}
