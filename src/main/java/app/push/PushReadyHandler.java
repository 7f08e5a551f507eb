/*
 * Listener for the Marketing Cloud push module becoming ready. It turns push on for that module
 * through MarketingCloudManager.enablePushFor. The generic ModuleInterface overload defers to the
 * interface default.
 */
package app.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class PushReadyHandler implements PushModuleReadyListener {
    @Override
    public void ready(ModuleInterface inter) {
        PushModuleReadyListener.super.ready(inter);
    }

    @Override
    public final void ready(PushModuleInterface inter) {
        MarketingCloudManager.enablePushFor(inter);
    }
}
