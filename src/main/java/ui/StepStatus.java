/*
 * The three states a ProgressState step can be in; ProgressState parcels them by name.
 */
package ui;

public enum StepStatus {
    ACTIVE,
    INACTIVE,
    COMPLETE
}
