// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the history service (com/calviren/lib/bff/history/data/service/HistoryService): the
// transactions and statement documents of the signed-in customer's accounts, for a bearer access token
// issued by AuthApi.
//   GET /history/v1/accounts/{accountId}/transactions?type=&subType=&startDate=&endDate=&searchTripsBy=&limit=
//                                                      {transactions: [ApiTransaction]} newest first, those whose
//                                                      transactionDateTime lies in [startDate, endDate]
//   GET /history/v1/accounts/{accountId}/documents?type=         {documents: [ApiDocument]} newest first
//   GET /history/v1/accounts/{accountId}/documents/{documentId}  the document (application/pdf)
// The transactions and documents of each account are seeded from its "history" entry in demo-store.json.
package stubs.backend;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryApi {

    private static final String BASE = "/history/v1/accounts/{accountId}";
    /** The type value that selects every transaction (or document). */
    private static final String ALL = "ALL";

    /** One account's history. */
    public static final class AccountHistory {
        /** ApiTransaction maps (with their "type" discriminator). */
        public final List<Map<String, Object>> transactions = new ArrayList<>();
        /** ApiDocument maps. */
        public final List<Map<String, Object>> documents = new ArrayList<>();
        /** The query of each transaction search, in the order received. */
        public final List<Map<String, String>> searches = new ArrayList<>();
        /** The ids of the documents downloaded, in the order received. */
        public final List<String> downloads = new ArrayList<>();
    }

    private final DemoStore store;
    private final AuthApi auth;
    private final Map<String, AccountHistory> accounts = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    HistoryApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Object customer : (List<Object>) seed.get("customers")) {
            for (Object item : (List<Object>) ((Map<String, Object>) customer).get("accounts")) {
                Map<String, Object> entry = (Map<String, Object>) item;
                AccountHistory state = new AccountHistory();
                Map<String, Object> history = (Map<String, Object>) entry.get("history");
                if (history != null) {
                    for (Object value : (List<Object>) history.getOrDefault("transactions", List.of())) {
                        state.transactions.add((Map<String, Object>) value);
                    }
                    for (Object value : (List<Object>) history.getOrDefault("documents", List.of())) {
                        state.documents.add((Map<String, Object>) value);
                    }
                }
                accounts.put((String) ((Map<String, Object>) entry.get("account")).get("id"), state);
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/transactions", this::getTransactions);
        server.route("GET", BASE + "/documents", this::getDocuments);
        server.route("GET", BASE + "/documents/{documentId}", this::downloadDocument);
    }

    /** The history of an account (null for an unknown account). */
    public synchronized AccountHistory account(String accountId) {
        return accounts.get(accountId);
    }

    private Http.Response getTransactions(Http.Request request) {
        AccountHistory history = ownHistory(request);
        if (history == null) {
            return accountError(request);
        }
        OffsetDateTime start;
        OffsetDateTime end;
        int limit;
        try {
            start = OffsetDateTime.parse(request.query.get("startDate"));
            end = OffsetDateTime.parse(request.query.get("endDate"));
            limit = Integer.parseInt(request.query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        } catch (DateTimeParseException | NullPointerException | NumberFormatException e) {
            return Http.Response.error(400, "BAD_REQUEST", "startDate, endDate and limit must be valid: " + e.getMessage());
        }
        String type = request.query.getOrDefault("type", ALL);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (this) {
            history.searches.add(new LinkedHashMap<>(request.query));
            for (Map<String, Object> transaction : history.transactions) {
                OffsetDateTime at = OffsetDateTime.parse((String) transaction.get("transactionDateTime"));
                if ((ALL.equals(type) || type.equals(transaction.get("type"))) && !at.isBefore(start) && !at.isAfter(end)) {
                    found.add(transaction);
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> t) -> OffsetDateTime.parse((String) t.get("transactionDateTime"))).reversed());
        return Http.Response.json(200, Map.of("transactions", found.subList(0, Math.min(limit, found.size()))));
    }

    private Http.Response getDocuments(Http.Request request) {
        AccountHistory history = ownHistory(request);
        if (history == null) {
            return accountError(request);
        }
        String type = request.query.getOrDefault("type", ALL);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> document : history.documents) {
                if (ALL.equals(type) || type.equals(document.get("type"))) {
                    found.add(document);
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> d) -> (String) d.get("documentDateTime")).reversed());
        return Http.Response.json(200, Map.of("documents", found));
    }

    private Http.Response downloadDocument(Http.Request request) {
        AccountHistory history = ownHistory(request);
        if (history == null) {
            return accountError(request);
        }
        String documentId = request.pathParams.get("documentId");
        synchronized (this) {
            for (Map<String, Object> document : history.documents) {
                if (documentId.equals(document.get("documentId"))) {
                    history.downloads.add(documentId);
                    return Http.Response.text(200, "application/pdf", pdf("Statement " + documentId + " "
                            + document.get("documentDateTime")));
                }
            }
        }
        return Http.Response.error(404, "DOCUMENT_NOT_FOUND", "No document " + documentId);
    }

    /** A one-page PDF that shows the given line. */
    private static String pdf(String line) {
        String text = "BT /F1 12 Tf 72 720 Td (" + line.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }

    /** The path's account history if the account belongs to the signed-in customer, else null. */
    private AccountHistory ownHistory(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        return customer != null && account != null && account.owner == customer ? account(account.id()) : null;
    }

    private Http.Response accountError(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
    }
}
