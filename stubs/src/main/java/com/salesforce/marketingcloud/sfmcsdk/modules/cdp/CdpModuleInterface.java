// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface CdpModuleInterface extends ModuleInterface {
}
