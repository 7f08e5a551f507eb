/*
 * Holds one public, non-final static int identifier for a theme style.
 */
package app.helpcentre;

public final class HelpCentreStyles {
    public static int themeStyle = 2132017913;
}
