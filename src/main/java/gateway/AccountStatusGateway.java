package gateway;

import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

public interface AccountStatusGateway {
    /**
     * Determines if a given account status is allowed for the given product type.
     * @param status The status to check.
     * @param productType The product type.
     */
    boolean isStatusAllowed(Account.Status status, ProductType productType);

    /**
     * suspend, reactivate and close take no arguments and return nothing, so a failure can surface
     * only as an exception.
     */
    void suspend();

    void reactivate();

    void close();
}
