// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk.modules;

/** A module of the SDK (push, CDP). */
public interface ModuleInterface {
}
