package com.calviren.lib.helpcentre.presentation;

public final class ViewModelNames {

    /**
     * Returns the class name of the help centre view model, used as its key.
     */
    public static String getViewModelClassName() {
        return HELP_CENTRE_VIEW_MODEL;
    }

    /**
     * Kept as a literal, so renaming or moving the view model class needs this string updated too.
     */
    private static final String HELP_CENTRE_VIEW_MODEL = "com.calviren.lib.helpcentre.presentation.HelpCentreViewModel";
}
