/*
 * Seventeen public, non-final static int layout identifiers whose values rise with the field
 * number.
 */
package app.helpcentre;

public final class HelpCentreLayouts {
    public static int layoutId01 = 2131558621;
    public static int layoutId02 = 2131558622;
    public static int layoutId03 = 2131558623;
    public static int layoutId04 = 2131558624;
    public static int layoutId05 = 2131558625;
    public static int layoutId06 = 2131558626;
    public static int layoutId07 = 2131558627;
    public static int layoutId08 = 2131558628;
    public static int layoutId09 = 2131558629;
    /**
     * layoutId10 skips 2131558630, which no field here holds, and layoutId17 jumps ahead to
     * 2131558660.
     */
    public static int layoutId10 = 2131558631;
    public static int layoutId11 = 2131558632;
    public static int layoutId12 = 2131558633;
    public static int layoutId13 = 2131558634;
    public static int layoutId14 = 2131558635;
    public static int layoutId15 = 2131558636;
    public static int layoutId16 = 2131558637;
    public static int layoutId17 = 2131558660;
}
