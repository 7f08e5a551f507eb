// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {
    PushMessageManager getPushMessageManager();
}
