/*
 * Three public, non-final static int drawable identifiers for help-centre icons.
 */
package app.helpcentre;

public final class HelpCentreDrawables {
    public static int iconPrimary = 2131231062;
    public static int iconSecondary = 2131231063;
    public static int iconAccent = 2131231069;
}
