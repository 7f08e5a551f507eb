// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the rewards services (app/rewards/RewardsApi and rewards/membership/BriroNexPersonApi):
// the rewards membership of the signed-in customer's accounts and the rewards offered to them, for a
// bearer access token issued by AuthApi and the customer's person-id header.
//   GET /rewards/v1/membership/accounts/{accountId}   {version, accepted}
//   PUT /rewards/v1/membership/accounts/{accountId}   ApiUpdateBriroNexRequest {version, accepted, orchestrate}: 204
//   GET /rewards/v1/rewards?id=R1,R2                   [RewardSummaryResponse] of the listed rewards, each one of
//                                                      the customer's accounts' rewards (ApiAccount "rewards")
// The membership of each account is seeded from its "rewards" entry in demo-store.json (an account without one
// has a membership of version 0, not accepted); the rewards from the top-level "rewardOffers" entry.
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
    }

    private final DemoStore store;
    private final AuthApi auth;
    private final Map<String, AccountRewards> accounts = new LinkedHashMap<>();
    /** RewardSummaryResponse maps by reward id. */
    private final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();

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
                }
                accounts.put((String) ((Map<String, Object>) entry.get("account")).get("id"), state);
            }
        }
        for (Object value : (List<Object>) seed.getOrDefault("rewardOffers", List.of())) {
            Map<String, Object> offer = (Map<String, Object>) value;
            offers.put((String) offer.get("id"), offer);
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
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (store) {
            for (String id : ids.split(",")) {
                Map<String, Object> offer = offers.get(id.trim());
                if (offer == null || !hasReward(customer, id.trim())) {
                    return Http.Response.error(404, "REWARD_NOT_FOUND", "No reward " + id.trim());
                }
                found.add(offer);
            }
        }
        return Http.Response.json(200, found);
    }

    /** Whether one of the customer's accounts lists the reward in its "rewards" (ApiAccount.accountRewards). */
    @SuppressWarnings("unchecked")
    private static boolean hasReward(DemoStore.Customer customer, String rewardId) {
        for (DemoStore.Account account : customer.accounts) {
            for (Object item : (List<Object>) account.data.getOrDefault("rewards", List.of())) {
                if (rewardId.equals(((Map<String, Object>) item).get("id"))) {
                    return true;
                }
            }
        }
        return false;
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
