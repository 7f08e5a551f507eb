/*
 * Hands a module to a CDP ready listener as a CdpModuleInterface.
 */
package app.cdp;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener;

import kotlin.jvm.internal.Intrinsics;

public final class CdpModuleUtils {
    public static final void notifyReady(CdpModuleReadyListener onReady, ModuleInterface module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The cast throws ClassCastException if the module is some other ModuleInterface type.
        onReady.ready((CdpModuleInterface) module);
    }
}
