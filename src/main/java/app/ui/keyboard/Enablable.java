/*
 * Anything that can report whether it is currently enabled.
 */
package app.ui.keyboard;

public interface Enablable {
    boolean isEnabled();
}
