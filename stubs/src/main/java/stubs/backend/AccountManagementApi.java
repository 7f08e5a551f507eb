// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the account-management service (com/calviren/lib/bff/accountmanagement/data/service/
// AccountManagementService): the signed-in customer's profile, accounts and balances, for a bearer
// access token issued by AuthApi.
//   GET /account-management/v1/customer                      ApiCustomer (with account summaries)
//   PUT /account-management/v1/customer                      ApiUpdateCustomerRequest; fields present are changed
//       (contact details sent, changed or not, clear the customer's healthCheckRequired)
//   GET /account-management/v1/accounts/{accountId}          ApiAccount (400 ACCOUNT_INVALID_NO_GTV_ACCOUNT while the
//       billing system holds no account for it: DemoStore.Account.billingAccountOpen false)
//   PUT /account-management/v1/accounts/{accountId}          ApiUpdateAccountRequest; echoes the request
//   GET /account-management/v1/accounts/{accountId}/balance  ApiAccountBalanceResponse
package stubs.backend;

import java.util.Map;

public final class AccountManagementApi {

    private static final String BASE = "/account-management/v1";
    /** Customer fields a PUT may change (username must stay unique). */
    private static final String[] CUSTOMER_FIELDS = {
            "username", "title", "givenName", "familyName", "mobileContactNumber", "primaryContactNumber", "email"};
    /** Account fields a PUT may change. */
    private static final String[] ACCOUNT_FIELDS = {"personalAddress", "mailingAddress", "businessAddress"};

    private final DemoStore store;
    private final AuthApi auth;

    AccountManagementApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/customer", this::getCustomer);
        server.route("PUT", BASE + "/customer", this::updateCustomer);
        server.route("GET", BASE + "/accounts/{accountId}", this::getAccount);
        server.route("PUT", BASE + "/accounts/{accountId}", this::updateAccount);
        server.route("GET", BASE + "/accounts/{accountId}/balance", this::getBalance);
    }

    private Http.Response getCustomer(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return unauthorized();
        }
        return Http.Response.json(200, store.customerView(customer));
    }

    private Http.Response updateCustomer(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return unauthorized();
        }
        Map<String, Object> changes;
        try {
            changes = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        synchronized (store) {
            Object username = changes.get("username");
            if (username instanceof String) {
                DemoStore.Customer holder = store.customerByLogin((String) username);
                if (holder != null && holder != customer) {
                    return Http.Response.error(409, "CUSTOMER_USERNAME_NOT_UNIQUE", "The username is taken");
                }
            }
            for (String field : CUSTOMER_FIELDS) {
                if (changes.containsKey(field)) {
                    customer.data.put(field, changes.get(field));
                }
            }
            // Contact details sent back (changed or confirmed unchanged) complete the customer's health check.
            if (changes.containsKey("email") || changes.containsKey("mobileContactNumber")) {
                customer.data.put("healthCheckRequired", false);
            }
        }
        return Http.Response.empty(204);
    }

    private Http.Response getAccount(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        if (!account.billingAccountOpen) {
            return Http.Response.error(400, "ACCOUNT_INVALID_NO_GTV_ACCOUNT", "The billing system holds no account " + account.id());
        }
        synchronized (store) {
            return Http.Response.json(200, account.data);
        }
    }

    private Http.Response updateAccount(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        Map<String, Object> changes;
        try {
            changes = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        synchronized (store) {
            for (String field : ACCOUNT_FIELDS) {
                if (changes.get(field) != null) {
                    account.data.put(field, changes.get(field));
                }
            }
        }
        return Http.Response.json(200, changes);
    }

    private Http.Response getBalance(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        synchronized (store) {
            return Http.Response.json(200, account.balance);
        }
    }

    /** The path's account if it belongs to the signed-in customer, else null. */
    private DemoStore.Account ownAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        return customer != null && account != null && account.owner == customer ? account : null;
    }

    private Http.Response accountError(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return unauthorized();
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
    }

    private static Http.Response unauthorized() {
        return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
    }
}
