/*
 * Nine public, non-final static int string identifiers for help-centre text, named only by number
 * and increasing with it.
 */
package app.helpcentre;

public final class HelpCentreStrings {
    public static int stringId01 = 2131951774;
    public static int stringId02 = 2131951775;
    public static int stringId03 = 2131952385;
    public static int stringId04 = 2131952746;
    public static int stringId05 = 2131952793;
    public static int stringId06 = 2131952794;
    public static int stringId07 = 2131954127;
    public static int stringId08 = 2131954670;
    public static int stringId09 = 2131954674;
}
