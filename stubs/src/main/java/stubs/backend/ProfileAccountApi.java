// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the legacy profile service's account update (app/api/ProfileApi.updateAccount), which the
// manage-addresses screens call to change the signed-in customer's addresses:
//   PUT /v1/profile/accounts/{accountId}   UpdateAddressRequest {personalAddress, mailAddress}; answers ApiAccount
// The addresses sent are stored as the account's personalAddress and mailingAddress (those the account-management
// service hands out); an address left out (null) is kept.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileAccountApi {

    private final DemoStore store;
    private final AuthApi auth;

    ProfileAccountApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(BackEndServer server) {
        server.route("PUT", "/v1/profile/accounts/{accountId}", this::updateAccount);
    }

    private Http.Response updateAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid access token is required");
        }
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        if (account == null || account.owner != customer) {
            return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(body.get("personalAddress") instanceof Map) && !(body.get("mailAddress") instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "An address is required");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (store) {
            if (body.get("personalAddress") instanceof Map) {
                account.data.put("personalAddress", body.get("personalAddress"));
            }
            if (body.get("mailAddress") instanceof Map) {
                account.data.put("mailingAddress", body.get("mailAddress"));
            }
            answer.put("accountId", request.pathParams.get("accountId"));
            answer.put("personalAddress", account.data.get("personalAddress"));
            answer.put("mailAddress", account.data.get("mailingAddress"));
        }
        return Http.Response.json(200, answer);
    }
}
