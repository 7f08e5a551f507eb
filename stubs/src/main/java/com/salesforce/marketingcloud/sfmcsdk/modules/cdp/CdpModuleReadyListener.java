// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface CdpModuleReadyListener extends ModuleReadyListener {
    void ready(CdpModuleInterface module);

    /** A module handed to this listener must be the CDP module; any other type throws ClassCastException. */
    @Override
    default void ready(ModuleInterface module) {
        ready((CdpModuleInterface) module);
    }
}
