/*
 * Holds two mutable static ints and two public two-element int arrays.
 */
package pl.droidsonroids.gif;

public final class i_2 {
    public static int c;
    public static int d = 1;

    public static int[] a = new int[]{2130969104, 2130969161};
    public static int[] b = new int[]{2130969100, 2130969320};

}
