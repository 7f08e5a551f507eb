// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.InvalidInitException, core), not served by any registry.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException() {
        super();
    }
}
