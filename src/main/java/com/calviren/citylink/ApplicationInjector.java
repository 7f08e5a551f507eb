/*
 * Declares one hook that hands the application object over for injection.
 */
package com.calviren.citylink;

public interface ApplicationInjector {

    void injectCitylinkApplication(CitylinkApplication citylinkApplication);
}
