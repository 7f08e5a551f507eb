// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the account-closure call of the account-management service (com/calviren/lib/bff/
// accountmanagement/data/service/AccountManagementService.closeAccount): the signed-in customer asks
// for one of their accounts to be closed.
//   POST /account-management/v1/accounts/{accountId}/closeAccount   header tenant: the account's tenant
// The request is recorded per account (closureRequested); the account stays readable until it is closed.
package stubs.backend;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AccountClosureApi {

    private final DemoStore store;
    private final AuthApi auth;
    private final Set<String> closureRequested = new LinkedHashSet<>();

    AccountClosureApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(BackEndServer server) {
        server.route("POST", "/account-management/v1/accounts/{accountId}/closeAccount", this::closeAccount);
    }

    /** Whether the account's closure has been requested. */
    public synchronized boolean closureRequested(String accountId) {
        return closureRequested.contains(accountId);
    }

    private Http.Response closeAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
        }
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        if (account == null || account.owner != customer) {
            return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
        }
        Object tenant;
        synchronized (store) {
            tenant = account.data.get("tenant");
        }
        if (tenant == null || !tenant.equals(request.header("tenant"))) {
            return Http.Response.error(400, "TENANT_MISMATCH", "The tenant header does not match the account");
        }
        synchronized (this) {
            if (!closureRequested.add(account.id())) {
                return Http.Response.error(409, "CLOSURE_ALREADY_REQUESTED", "The account's closure is already requested");
            }
        }
        return Http.Response.empty(204);
    }
}
