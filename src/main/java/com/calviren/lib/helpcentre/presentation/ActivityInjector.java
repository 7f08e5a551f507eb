/*
 * Interface that InjectableActivity casts its component to, then calls to fill the activity.
 */
package com.calviren.lib.helpcentre.presentation;

public interface ActivityInjector {
    void inject(HelpCentreActivity activity);
}
