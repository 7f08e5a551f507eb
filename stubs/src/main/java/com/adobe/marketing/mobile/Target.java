// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.Target, target), not served by any registry.
package com.adobe.marketing.mobile;

public final class Target {
    private Target() {
    }

    /** Registers the extension with MobileCore; the stand-in has nothing to register. */
    public static void registerExtension() throws InvalidInitException {
    }

    /**
     * With no Target service behind it, every request gets no offer: its callback is given the
     * request's default content, as the real SDK does when no offer comes back.
     */
    public static void retrieveLocationContent(java.util.List<com.adobe.marketing.mobile.target.TargetRequest> requests,
            com.adobe.marketing.mobile.target.TargetParameters parameters) {
        if (requests == null) {
            return;
        }
        for (com.adobe.marketing.mobile.target.TargetRequest request : requests) {
            AdobeCallback<String> callback = request.getContentCallback();
            if (callback != null) {
                callback.call(request.getDefaultContent());
            }
        }
    }
}
