/*
 * Enumerates two search kinds, NUMBER and LPN, as plain constants with no behaviour.
 */
package com.calviren.citylink.features.belterix.domain.model;

public enum SearchType {
    NUMBER, LPN
}
