// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface PushModuleReadyListener extends ModuleReadyListener {
    void ready(PushModuleInterface module);

    /** A module handed to this listener must be the push module; any other type throws ClassCastException. */
    @Override
    default void ready(ModuleInterface module) {
        ready((PushModuleInterface) module);
    }
}
