// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.Lifecycle, lifecycle), not served by any registry.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    /** Registers the extension with MobileCore; the stand-in has nothing to register. */
    public static void registerExtension() throws InvalidInitException {
    }
}
