// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.Identity, identity), not served by any registry.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    /** Registers the extension with MobileCore; the stand-in has nothing to register. */
    public static void registerExtension() throws InvalidInitException {
    }

    /** Would sync the visitor id with the identity service; the stand-in sends nothing. */
    public static void syncIdentifier(String identifierType, String identifier, VisitorID.AuthenticationState authenticationState) {
    }
}
