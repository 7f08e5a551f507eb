// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the non-arranged-travel service (com/calviren/lib/bff/nonarrangedtravel/data/service/
// BelteRixService and AuthenticatedBelteRixService): toll notices issued to vehicles without an account,
// found by notice (invoice) number or by plate, and an account's unpaid notices. Payments of notices
// (PaymentsApi) settle them here.
//   GET /nat/v1/tollNotices?enforcementSystem=&invoiceNumber=|lpn=&state=&plateType=  ApiBelteRixSearchResults
//                                           (its invoices list empty when no notice matches)
//   GET /nat/v1/accounts/{accountId}/snat   [ApiOutstandingNoticesForEnforcementSystem] for the account's plates
//   PUT /nat/v1/accounts/{accountId}/snat   dismisses them (the account is no longer shown them)
// The notices are seeded from the "tollNotices" list of demo-store.json.
package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TollNoticeApi {

    private static final String BASE = "/nat/v1";

    private final DemoStore store;
    private final AuthApi auth;
    /** The notices (ApiBelteRix fields plus "enforcementSystem"), in seed order. */
    private final List<Map<String, Object>> notices = new ArrayList<>();
    /** Accounts that dismissed their unpaid-notice prompt. */
    private final Set<String> dismissedAccounts = new HashSet<>();

    @SuppressWarnings("unchecked")
    TollNoticeApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
        Object seed = Json.parseObject(DemoStore.resource("demo-store.json")).get("tollNotices");
        if (seed instanceof List) {
            for (Object notice : (List<Object>) seed) {
                notices.add(new LinkedHashMap<>((Map<String, Object>) notice));
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/tollNotices", this::search);
        server.route("GET", BASE + "/accounts/{accountId}/snat", this::unpaidForAccount);
        server.route("PUT", BASE + "/accounts/{accountId}/snat", this::dismissForAccount);
    }

    /** The notice with the given number, or null. */
    public synchronized Map<String, Object> notice(String invoiceNumber) {
        for (Map<String, Object> notice : notices) {
            if (invoiceNumber.equalsIgnoreCase(String.valueOf(notice.get("invoiceNumber")))) {
                return notice;
            }
        }
        return null;
    }

    /** Whether the account dismissed its unpaid notices (they are no longer shown to it). */
    public synchronized boolean dismissed(String accountId) {
        return dismissedAccounts.contains(accountId);
    }

    /** Records a payment of the notice: it is settled once nothing is left outstanding. */
    synchronized void settle(Map<String, Object> notice, BigDecimal amount) {
        BigDecimal outstanding = outstanding(notice).subtract(amount).max(BigDecimal.ZERO);
        BigDecimal paid = decimal(notice.get("paidAmount")).add(amount);
        notice.put("outstandingAmount", outstanding);
        notice.put("paidAmount", paid);
        if (outstanding.signum() == 0) {
            notice.put("status", "SETTLED");
            notice.put("allowedActions", new ArrayList<>());
        }
    }

    static BigDecimal outstanding(Map<String, Object> notice) {
        return decimal(notice.get("outstandingAmount"));
    }

    static BigDecimal decimal(Object value) {
        return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
    }

    private Http.Response search(Http.Request request) {
        String system = request.query.get("enforcementSystem");
        if (system == null || system.isEmpty()) {
            return Http.Response.error(400, "BAD_REQUEST", "enforcementSystem is required");
        }
        String invoiceNumber = request.query.get("invoiceNumber");
        String lpn = request.query.get("lpn");
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> related = new ArrayList<>();
        synchronized (this) {
            if (invoiceNumber != null) {
                Map<String, Object> notice = notice(invoiceNumber);
                if (notice != null && system.equals(notice.get("enforcementSystem"))) {
                    found.add(view(notice));
                    if ("true".equals(request.query.get("includeVehicleInvoices"))) {
                        for (Map<String, Object> other : notices) {
                            if (other != notice && system.equals(other.get("enforcementSystem"))
                                    && samePlate(other, notice.get("lpn"), notice.get("state"))) {
                                related.add(view(other));
                            }
                        }
                    }
                }
            } else if (lpn != null) {
                for (Map<String, Object> notice : notices) {
                    if (system.equals(notice.get("enforcementSystem")) && samePlate(notice, lpn, request.query.get("state"))
                            && (request.query.get("plateType") == null || request.query.get("plateType").equals(notice.get("plateType")))) {
                        found.add(view(notice));
                    }
                }
            } else {
                return Http.Response.error(400, "BAD_REQUEST", "invoiceNumber or lpn is required");
            }
        }
        // No notice found is an empty list: the app's search turns that into its "no notices found" answer.
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("invoices", found);
        results.put("relatedInvoices", invoiceNumber != null && "true".equals(request.query.get("includeVehicleInvoices")) ? related : null);
        return Http.Response.json(200, results);
    }

    private Http.Response unpaidForAccount(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        Map<String, Map<String, Map<String, Object>>> bySystem = new LinkedHashMap<>();
        synchronized (this) {
            if (!dismissedAccounts.contains(account.id())) {
                for (Map<String, Object> notice : notices) {
                    if (!account.id().equals(notice.get("accountId")) || outstanding(notice).signum() == 0) {
                        continue;
                    }
                    String system = String.valueOf(notice.get("enforcementSystem"));
                    String plate = notice.get("lpn") + "/" + notice.get("state");
                    Map<String, Object> vehicle = bySystem.computeIfAbsent(system, key -> new LinkedHashMap<>())
                            .computeIfAbsent(plate, key -> {
                                Map<String, Object> entry = new LinkedHashMap<>();
                                entry.put("lpn", notice.get("lpn"));
                                entry.put("state", notice.get("state"));
                                entry.put("plateType", notice.get("plateType"));
                                entry.put("numberOfTollNotices", 0);
                                entry.put("oldestIssuedBelteRixDateTime", notice.get("issueDateTime"));
                                entry.put("latestIssuedBelteRixDateTime", notice.get("issueDateTime"));
                                return entry;
                            });
                    vehicle.put("numberOfTollNotices", (Integer) vehicle.get("numberOfTollNotices") + 1);
                    String issued = String.valueOf(notice.get("issueDateTime"));
                    if (issued.compareTo(String.valueOf(vehicle.get("oldestIssuedBelteRixDateTime"))) < 0) {
                        vehicle.put("oldestIssuedBelteRixDateTime", issued);
                    }
                    if (issued.compareTo(String.valueOf(vehicle.get("latestIssuedBelteRixDateTime"))) > 0) {
                        vehicle.put("latestIssuedBelteRixDateTime", issued);
                    }
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> entry : bySystem.entrySet()) {
            Map<String, Object> system = new LinkedHashMap<>();
            system.put("enforcementSystem", entry.getKey());
            system.put("notices", new ArrayList<>(entry.getValue().values()));
            out.add(system);
        }
        return Http.Response.json(200, out);
    }

    private Http.Response dismissForAccount(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        synchronized (this) {
            dismissedAccounts.add(account.id());
        }
        return Http.Response.json(200, java.util.Collections.singletonMap("status", "SUCCESS"));
    }

    private static boolean samePlate(Map<String, Object> notice, Object lpn, Object state) {
        return lpn != null && String.valueOf(lpn).replace(" ", "").equalsIgnoreCase(String.valueOf(notice.get("lpn")).replace(" ", ""))
                && (state == null || String.valueOf(state).equalsIgnoreCase(String.valueOf(notice.get("state"))));
    }

    /** The notice as ApiBelteRix: without the back end's own fields. */
    private static Map<String, Object> view(Map<String, Object> notice) {
        Map<String, Object> view = new LinkedHashMap<>(notice);
        view.remove("enforcementSystem");
        view.remove("accountId");
        return view;
    }

    private DemoStore.Account ownAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        return customer != null && account != null && account.owner == customer ? account : null;
    }

    private Http.Response accountError(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
    }
}
