/*
 * Holds one public, non-final static int resource identifier named as an attribute.
 */
package app.helpcentre;

public final class HelpCentreAttrs {
    public static int helpCentreAttr = 2130903046;
}
