// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the rewards services (app/rewards/RewardsApi and rewards/membership/BriroNexPersonApi):
// the rewards membership of the signed-in customer's accounts and the rewards offered to them, for a
// bearer access token issued by AuthApi and the customer's person-id header.
//   GET /rewards/v1/membership/accounts/{accountId}   {version, accepted}
//   PUT /rewards/v1/membership/accounts/{accountId}   ApiUpdateBriroNexRequest {version, accepted, orchestrate}: 204
//   GET /rewards/v1/rewards?id=A1,A2                   [RewardSummaryResponse] of the listed own accounts
// The membership and rewards of each account are seeded from its "rewards" entry in demo-store.json; an
// account without one has a membership of version 0 not yet accepted and no rewards.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RewardsApi {

    private static final String MEMBERSHIP = "/rewards/v1/membership/accounts/{accountId}";

    /** One account's rewards state. */
    public static final class AccountRewards {
        /** The accepted terms version (0: none). */
        public int version;
        public boolean accepted;
        /** RewardSummaryResponse maps. */
        public final List<Map<String, Object>> rewards = new ArrayList<>();
    }

    private final DemoStore store;
    private final AuthApi auth;
    private final Map<String, AccountRewards> accounts = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    RewardsApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Object customer : (List<Object>) seed.get("customers")) {
            for (Object item : (List<Object>) ((Map<String, Object>) customer).get("accounts")) {
                Map<String, Object> entry = (Map<String, Object>) item;
                AccountRewards state = new AccountRewards();
                Map<String, Object> rewards = (Map<String, Object>) entry.get("rewards");
                if (rewards != null) {
                    Map<String, Object> membership = (Map<String, Object>) rewards.getOrDefault("membership", Map.of());
                    state.version = ((Number) membership.getOrDefault("version", 0)).intValue();
                    state.accepted = Boolean.TRUE.equals(membership.get("accepted"));
                    for (Object value : (List<Object>) rewards.getOrDefault("offers", List.of())) {
                        state.rewards.add((Map<String, Object>) value);
                    }
                }
                accounts.put((String) ((Map<String, Object>) entry.get("account")).get("id"), state);
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", MEMBERSHIP, this::getMembership);
        server.route("PUT", MEMBERSHIP, this::updateMembership);
        server.route("GET", "/rewards/v1/rewards", this::getRewards);
    }

    /** The rewards state of an account (null for an unknown account). */
    public synchronized AccountRewards account(String accountId) {
        return accounts.get(accountId);
    }

    private Http.Response getMembership(Http.Request request) {
        AccountRewards rewards = ownRewards(request);
        if (rewards == null) {
            return accountError(request);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (this) {
            body.put("version", rewards.version);
            body.put("accepted", rewards.accepted);
        }
        return Http.Response.json(200, body);
    }

    private Http.Response updateMembership(Http.Request request) {
        AccountRewards rewards = ownRewards(request);
        if (rewards == null) {
            return accountError(request);
        }
        Map<String, Object> update;
        try {
            update = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(update.get("version") instanceof Number) || !(update.get("accepted") instanceof Boolean)) {
            return Http.Response.error(400, "BAD_REQUEST", "version and accepted are required");
        }
        synchronized (this) {
            rewards.version = ((Number) update.get("version")).intValue();
            rewards.accepted = (Boolean) update.get("accepted");
        }
        return Http.Response.empty(204);
    }

    private Http.Response getRewards(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return unauthorized();
        }
        String ids = request.query.get("id");
        if (ids == null || ids.isBlank()) {
            return Http.Response.error(400, "BAD_REQUEST", "id is required");
        }
        List<Map<String, Object>> offers = new ArrayList<>();
        synchronized (this) {
            for (String id : ids.split(",")) {
                DemoStore.Account account = store.account(id.trim());
                if (account == null || account.owner != customer) {
                    return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + id.trim());
                }
                AccountRewards rewards = accounts.get(account.id());
                if (rewards.accepted) {
                    offers.addAll(rewards.rewards);
                }
            }
        }
        return Http.Response.json(200, offers);
    }

    /** The path's account rewards if the account and the person-id header belong to the signed-in customer, else null. */
    private AccountRewards ownRewards(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        if (customer == null || account == null || account.owner != customer
                || !String.valueOf(customer.data.get("personId")).equals(request.header("person-id"))) {
            return null;
        }
        return account(account.id());
    }

    private Http.Response accountError(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return unauthorized();
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No rewards membership for account "
                + request.pathParams.get("accountId") + " and person " + request.header("person-id"));
    }

    private static Http.Response unauthorized() {
        return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
    }
}
