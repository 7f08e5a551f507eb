package com.calviren.citylink;

/**
 * Styleable attribute arrays and indices into them.
 */
public final class StyleableAttributes {

    /**
     * The arrays are public and mutable, so writing an element changes it for every reader.
     */
    public static int[] styleableArrayA = {2130968649, 2130969191, 2130969621};
    /**
     * attrB, attrC and attrD are positions 0 to 2 in styleableArrayA, so each must stay below that
     * array's length of 3.
     */
    public static int attrB = 0;
    public static int attrC = 1;
    public static int attrD = 2;
    /**
     * No index fields follow styleableArrayE or styleableArrayH.
     */
    public static int[] styleableArrayE = {2130969692, 2130969693};
    public static int[] styleableArrayF = {2130969484};
    public static int attrG = 0;
    public static int[] styleableArrayH = {2130969514};
    public static int[] styleableArrayI = {2130968759, 2130969148, 2130969290, 2130969291};
    public static int attrJ = 0;
    public static int attrK = 1;
    public static int attrL = 2;
    public static int attrM = 3;
    public static int[] styleableArrayN = {2130968693, 2130969478};
    public static int attrO = 0;
    public static int attrP = 1;
    public static int[] styleableArrayQ = {2130969129, 2130969645, 2130969784};
    public static int attrR = 0;
    public static int attrS = 1;
    public static int attrT = 2;
    public static int[] styleableArrayU = {2130968875, 2130968876, 2130969133, 2130969134};
    public static int attrV = 0;
    public static int attrW = 1;
    public static int attrX = 2;
    public static int attrY = 3;
    public static int[] styleableArrayZ = {
            2130968668, 2130968685, 2130968686, 2130968689, 2130969695, 2130969752, 2130969753, 2130969759
    };
    /**
     * STATE_ONE to STATE_SEVEN run from 1 to 7 in steps of one, and sizeClassUnset is 0, so no two
     * of these share a value.
     */
    public static int STATE_ONE = 1;
    public static int STATE_TWO = 2;
    public static int STATE_THREE = 3;
    public static int STATE_FOUR = 4;
    public static int STATE_FIVE = 5;
    public static int STATE_SIX = 6;
    public static int STATE_SEVEN = 7;
    public static int sizeClassUnset = 0;
}
