/*
 * Enum with exactly one constant, TAGS, so any value of this type is either that constant or null.
 */
package com.calviren.citylink.presentation.account;

public enum AccountTagType {TAGS}
