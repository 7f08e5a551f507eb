// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.InitializationStatus, sfmcsdk), not served by any registry.
package com.salesforce.marketingcloud.sfmcsdk;

public class InitializationStatus {
    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;

    private final int status;

    public InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
