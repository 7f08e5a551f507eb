// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the payments service (com/calviren/lib/bff/payment/data/service/
// AuthenticatedPaymentsService and UnauthenticatedPaymentsService): an account's payment methods
// and top-ups, card surcharges and toll-notice payments. A payment succeeds only when its card
// passes the checks a card gateway makes (known stored method, or a number passing the Luhn check,
// an expiry not passed and a security code; the test number 4000 0000 0000 0002 is declined); a
// successful top-up raises the account's balance, a toll-notice payment settles the notices.
//   GET    /payment/v1/accounts/{accountId}/methods                    ApiPaymentDetails
//   POST   /payment/v1/accounts/{accountId}/methods                    ApiAddPaymentMethodRequest -> ApiAddOrUpdatePaymentMethodResponse
//   PUT    /payment/v1/accounts/{accountId}/methods                    {"action", "manualPayment"|"autoPayment"} -> same
//   DELETE /payment/v1/accounts/{accountId}/methods/{paymentMethodId}
//   POST   /payment/v1/accounts/{accountId}/topup                      ApiPaymentDetailsSingular -> ApiPaymentReceipt
//   GET    /payment/v1/surcharges/{tenant}?cardNumberPrefix=&amount=   ApiCardSurchargeResponse (amount optional)
//   POST   /payment/v1/tollNotice                                      ApiBelteRixPaymentRequest -> ApiBelteRixPaymentReceipt
//   POST   /payment/v1/signup                                          ApiSignUpPaymentRequest -> ApiPaymentReceipt (a new
//          account's opening payment; once paid, its auto/manual top-up is set up as sent)
//   GET    /v2/tenant/{tenantID}/cardSurcharge/{cardNumber}            ApiCreditCardType (the card form's card-type lookup by BIN)
// Each account's payment details (its "paymentDetails", also shown by AccountManagementApi) are seeded
// from the "paymentMethods" object of demo-store.json.
package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class PaymentsApi {

    private static final String BASE = "/payment/v1";
    private static final String DECLINED_NUMBER = "4000000000000002";
    private static final BigDecimal CREDIT_SURCHARGE_PERCENT = new BigDecimal("0.5");

    private final DemoStore store;
    private final AuthApi auth;
    private final TollNoticeApi tollNotices;
    /** The payments the back end accepted, each as {"kind", "accountId", "amount", "referenceId"}. */
    private final List<Map<String, Object>> payments = new ArrayList<>();
    private int nextId = 1;
    /** Whether payments are settled; off until a caller (a test) switches it on. */
    private volatile boolean settling;

    @SuppressWarnings("unchecked")
    PaymentsApi(DemoStore store, AuthApi auth, TollNoticeApi tollNotices) {
        this.store = store;
        this.auth = auth;
        this.tollNotices = tollNotices;
        Object seed = Json.parseObject(DemoStore.resource("demo-store.json")).get("paymentMethods");
        if (seed instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) seed).entrySet()) {
                DemoStore.Account account = store.account(entry.getKey());
                if (account != null) {
                    account.data.put("paymentDetails", entry.getValue());
                }
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/accounts/{accountId}/methods", this::getMethods);
        server.route("POST", BASE + "/accounts/{accountId}/methods", this::addMethod);
        server.route("PUT", BASE + "/accounts/{accountId}/methods", this::updateMethod);
        server.route("DELETE", BASE + "/accounts/{accountId}/methods/{paymentMethodId}", this::deleteMethod);
        server.route("POST", BASE + "/accounts/{accountId}/topup", this::topUp);
        server.route("GET", BASE + "/surcharges/{tenant}", this::surcharge);
        server.route("POST", BASE + "/tollNotice", this::payTollNotices);
        server.route("POST", BASE + "/signup", this::signUpPayment);
        server.route("GET", "/v2/tenant/{tenantID}/cardSurcharge/{cardNumber}", this::cardType);
    }

    /** Switches settling of payments on or off (off: every payment answers unpaid). */
    public void settlePayments(boolean on) {
        settling = on;
    }

    /** The upfront payment of a new account (legacy sign-up): its receipt reference, or null while payments are not settled. */
    synchronized String payOpening(String accountId, BigDecimal amount) {
        return settling ? record("SIGN_UP", accountId, amount) : null;
    }

    /** The accepted payments, oldest first. */
    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(payments);
    }

    /**
     * The account's payment details (ApiPaymentDetails fields), kept in the account itself, so the
     * account-management service's account (ApiAccount.paymentDetails) shows the same methods.
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> paymentDetails(String accountId) {
        DemoStore.Account account = store.account(accountId);
        return (Map<String, Object>) account.data.computeIfAbsent("paymentDetails", key -> new LinkedHashMap<>());
    }

    private Http.Response getMethods(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        synchronized (this) {
            return Http.Response.json(200, paymentDetails(account.id()));
        }
    }

    @SuppressWarnings("unchecked")
    private Http.Response addMethod(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        Object method = body.get("paymentMethod");
        if (!(method instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "paymentMethod is required");
        }
        String refusal = refusal((Map<String, Object>) method, account.id());
        if (refusal != null) {
            return Http.Response.error(400, refusal, "The payment method was not accepted");
        }
        synchronized (this) {
            Map<String, Object> stored = storedForm((Map<String, Object>) method);
            String paymentType = String.valueOf(body.get("paymentType"));
            String key = paymentType.toUpperCase().contains("AUTO") ? "autoPayment" : "manualPayment";
            Map<String, Object> details = paymentDetails(account.id());
            Map<String, Object> section = (Map<String, Object>) details.computeIfAbsent(key, k -> new LinkedHashMap<>());
            List<Object> methods = new ArrayList<>();
            methods.add(stored);
            section.put("paymentMethods", methods);
            if (key.equals("autoPayment")) {
                details.put("isAutoTopup", true);
            }
            return Http.Response.json(200, methodsResponse(details));
        }
    }

    @SuppressWarnings("unchecked")
    private Http.Response updateMethod(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        synchronized (this) {
            Map<String, Object> details = paymentDetails(account.id());
            for (String key : new String[] {"manualPayment", "autoPayment"}) {
                if (!(body.get(key) instanceof Map)) {
                    continue;
                }
                Map<String, Object> change = (Map<String, Object>) body.get(key);
                Map<String, Object> section = (Map<String, Object>) details.computeIfAbsent(key, k -> new LinkedHashMap<>());
                for (Map.Entry<String, Object> field : change.entrySet()) {
                    if (field.getKey().equals("paymentMethods") && field.getValue() instanceof List) {
                        List<Object> methods = new ArrayList<>();
                        for (Object method : (List<Object>) field.getValue()) {
                            methods.add(method instanceof Map ? storedForm((Map<String, Object>) method) : method);
                        }
                        section.put("paymentMethods", methods);
                    } else if (field.getValue() != null) {
                        section.put(field.getKey(), field.getValue());
                    }
                }
                if (key.equals("autoPayment")) {
                    details.put("isAutoTopup", true);
                }
            }
            return Http.Response.json(200, methodsResponse(details));
        }
    }

    @SuppressWarnings("unchecked")
    private Http.Response deleteMethod(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        String id = request.pathParams.get("paymentMethodId");
        boolean removed = false;
        synchronized (this) {
            for (Object section : paymentDetails(account.id()).values()) {
                if (section instanceof Map && ((Map<String, Object>) section).get("paymentMethods") instanceof List) {
                    removed |= ((List<Object>) ((Map<String, Object>) section).get("paymentMethods"))
                            .removeIf(method -> method instanceof Map && id.equals(((Map<String, Object>) method).get("paymentMethodId")));
                }
            }
        }
        return removed ? Http.Response.json(200, new LinkedHashMap<>()) : Http.Response.error(404, "PAYMENT_METHOD_NOT_FOUND", "No payment method " + id);
    }

    @SuppressWarnings("unchecked")
    private Http.Response topUp(Http.Request request) {
        DemoStore.Account account = ownAccount(request);
        if (account == null) {
            return accountError(request);
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        Map<String, Object> payment = body.get("onetimePayment") instanceof Map ? (Map<String, Object>) body.get("onetimePayment") : null;
        if (payment == null || payment.get("amount") == null || !(payment.get("paymentMethod") instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "onetimePayment with an amount and a paymentMethod is required");
        }
        BigDecimal amount = new BigDecimal(String.valueOf(payment.get("amount")));
        if (amount.signum() <= 0) {
            return Http.Response.error(400, "INVALID_AMOUNT", "The amount must be positive");
        }
        Map<String, Object> method = (Map<String, Object>) payment.get("paymentMethod");
        String refusal = refusal(method, account.id());
        if (refusal != null) {
            return Http.Response.error(400, refusal, "The payment was declined");
        }
        if (!settling) {
            return unpaid();
        }
        BigDecimal surcharge = "CREDIT_CARD".equals(method.get("type")) ? surchargeOf(amount) : BigDecimal.ZERO;
        String reference;
        synchronized (store) {
            BigDecimal balance = TollNoticeApi.decimal(account.balance.get("balance"));
            account.balance.put("balance", balance.add(amount));
        }
        synchronized (this) {
            reference = record("TOP_UP", account.id(), amount);
        }
        Map<String, Object> receipt = receipt(amount, surcharge, reference, payment.get("transactionID"));
        receipt.put("billingMethodReferenceId", method.get("paymentMethodId"));
        receipt.put("isMethodStored", method.get("paymentMethodId") != null);
        return Http.Response.json(200, receipt);
    }

    /** A payment's receipt: the amounts with the card surcharge, the reference and the interaction id. */
    private static Map<String, Object> receipt(BigDecimal amount, BigDecimal surcharge, String reference, Object interactionId) {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("surchargeAmount", surcharge);
        receipt.put("surchargePercentage", surcharge.signum() == 0 ? BigDecimal.ZERO : CREDIT_SURCHARGE_PERCENT);
        receipt.put("transactionDateTime", now());
        receipt.put("originalAmount", amount);
        receipt.put("netAmount", amount.add(surcharge));
        receipt.put("referenceId", reference);
        receipt.put("receiptNumber", reference);
        receipt.put("interactionId", interactionId);
        return receipt;
    }

    /**
     * The new sign-up's payment (no session yet: the account named in the body): its methods must pass the gateway's
     * checks; unpaid (402) until a test's own call settles payments; then the opening payment is taken and the
     * account's auto or manual top-up is set up with the methods sent.
     */
    @SuppressWarnings("unchecked")
    private Http.Response signUpPayment(Http.Request request) {
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        DemoStore.Account account = store.account(String.valueOf(body.get("accountId")));
        if (account == null) {
            return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + body.get("accountId"));
        }
        Map<String, Object> details = body.get("paymentDetails") instanceof Map ? (Map<String, Object>) body.get("paymentDetails") : null;
        Map<String, Object> payment = details != null && details.get("onetimePayment") instanceof Map ? (Map<String, Object>) details.get("onetimePayment") : null;
        if (payment == null || payment.get("amount") == null || !(payment.get("paymentMethod") instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "paymentDetails.onetimePayment with an amount and a paymentMethod is required");
        }
        for (String key : new String[] {"onetimePayment", "autoPayment", "manualPayment"}) {
            Object method = details.get(key) instanceof Map ? ((Map<String, Object>) details.get(key)).get("paymentMethod") : null;
            String refusal = method instanceof Map ? refusal((Map<String, Object>) method, null) : null;
            if (refusal != null) {
                return Http.Response.error(400, refusal, "The payment method was not accepted");
            }
        }
        if (!settling) {
            return unpaid();
        }
        BigDecimal amount = new BigDecimal(String.valueOf(payment.get("amount")));
        Map<String, Object> method = (Map<String, Object>) payment.get("paymentMethod");
        String reference;
        boolean methodStored = false;
        synchronized (this) {
            Map<String, Object> stored = paymentDetails(account.id());
            for (String key : new String[] {"autoPayment", "manualPayment"}) {
                if (details.get(key) instanceof Map) {
                    Map<String, Object> section = new LinkedHashMap<>((Map<String, Object>) details.get(key));
                    Object sent = section.remove("paymentMethod");
                    List<Object> methods = new ArrayList<>();
                    if (sent instanceof Map) {
                        methods.add(storedForm((Map<String, Object>) sent));
                        methodStored = true;
                    }
                    section.put("paymentMethods", methods);
                    stored.put(key, section);
                }
            }
            stored.put("isAutoTopup", details.get("autoPayment") instanceof Map);
            reference = record("SIGN_UP", account.id(), amount);
        }
        BigDecimal surcharge = "CREDIT_CARD".equals(method.get("type")) ? surchargeOf(amount) : BigDecimal.ZERO;
        Map<String, Object> receipt = receipt(amount, surcharge, reference, body.get("interactionId"));
        // Whether the top-up's payment method was kept on the account (none sent: nothing to keep).
        receipt.put("isMethodStored", methodStored ? Boolean.TRUE : null);
        return Http.Response.json(200, receipt);
    }

    private Http.Response surcharge(Http.Request request) {
        String prefix = request.query.get("cardNumberPrefix");
        String amountText = request.query.get("amount");
        if (prefix == null || prefix.isEmpty()) {
            return Http.Response.error(400, "BAD_REQUEST", "cardNumberPrefix is required");
        }
        String brand = brandOf(prefix);
        if (brand == null) {
            return Http.Response.error(400, "CARD_TYPE_NOT_SUPPORTED", "The card type is not accepted");
        }
        Map<String, Object> brandView = new LinkedHashMap<>();
        brandView.put("surcharge", CREDIT_SURCHARGE_PERCENT);
        brandView.put("type", brand);
        brandView.put("cardSubType", "CREDIT");
        Map<String, Object> response = new LinkedHashMap<>();
        // Without an amount (the card form's card-type lookup) the answer names the brand only.
        if (amountText != null) {
            BigDecimal amount = new BigDecimal(amountText);
            BigDecimal surcharge = surchargeOf(amount);
            response.put("originalAmount", amount);
            response.put("surchargeAmount", surcharge);
            response.put("netAmount", amount.add(surcharge));
        }
        response.put("brand", brandView);
        return Http.Response.json(200, response);
    }

    /** The card's brand by the first digits of its number (ApiCreditCardType), or 404 SURCHARGES_NOT_FOUND for a brand not taken. */
    private Http.Response cardType(Http.Request request) {
        String brand = brandOf(request.pathParams.get("cardNumber"));
        if (brand == null) {
            return Http.Response.error(404, "SURCHARGES_NOT_FOUND", "The card type is not accepted");
        }
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("cardType", brand);
        type.put("label", brand);
        type.put("surcharge", CREDIT_SURCHARGE_PERCENT);
        type.put("cardSubType", "CREDIT");
        return Http.Response.json(200, type);
    }

    @SuppressWarnings("unchecked")
    private Http.Response payTollNotices(Http.Request request) {
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(body.get("invoices") instanceof List) || !(body.get("paymentMethod") instanceof Map) || body.get("amount") == null) {
            return Http.Response.error(400, "BAD_REQUEST", "invoices, amount and paymentMethod are required");
        }
        Map<String, Object> card = (Map<String, Object>) body.get("paymentMethod");
        String refusal = refusal(card, null);
        if (refusal != null) {
            return Http.Response.error(400, refusal, "The payment was declined");
        }
        if (!settling) {
            return unpaid();
        }
        List<String> invoiceNumbers = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        synchronized (tollNotices) {
            List<Map<String, Object>> paid = new ArrayList<>();
            for (Object item : (List<Object>) body.get("invoices")) {
                Map<String, Object> invoice = (Map<String, Object>) item;
                Map<String, Object> notice = tollNotices.notice(String.valueOf(invoice.get("invoiceNumber")));
                if (notice == null || !String.valueOf(body.get("enforcementSystem")).equals(notice.get("enforcementSystem"))) {
                    return Http.Response.error(400, "NO_RESULTS_FOUND", "No toll notice " + invoice.get("invoiceNumber"));
                }
                BigDecimal amount = new BigDecimal(String.valueOf(invoice.get("amount")));
                if (TollNoticeApi.outstanding(notice).signum() == 0 || amount.compareTo(TollNoticeApi.outstanding(notice)) > 0) {
                    return Http.Response.error(400, "SOURCESYSTEM_REJECTED", "Toll notice " + invoice.get("invoiceNumber") + " cannot be paid");
                }
                paid.add(notice);
                invoiceNumbers.add(String.valueOf(invoice.get("invoiceNumber")));
                total = total.add(amount);
            }
            if (total.compareTo(new BigDecimal(String.valueOf(body.get("amount")))) != 0) {
                return Http.Response.error(400, "INVALID_AMOUNT", "The amount is not the invoices' total");
            }
            for (int i = 0; i < paid.size(); i++) {
                Map<String, Object> invoice = (Map<String, Object>) ((List<Object>) body.get("invoices")).get(i);
                tollNotices.settle(paid.get(i), new BigDecimal(String.valueOf(invoice.get("amount"))));
            }
        }
        String reference;
        synchronized (this) {
            reference = record("TOLL_NOTICE", null, total);
        }
        String number = String.valueOf(card.get("number")).replace(" ", "");
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("invoiceNumbers", invoiceNumbers);
        receipt.put("transactionDateTime", now());
        receipt.put("cardType", card.get("brand") instanceof Map ? ((Map<String, Object>) card.get("brand")).get("type") : brandOf(number));
        receipt.put("cardNumber", masked(number));
        receipt.put("referenceId", reference);
        receipt.put("receiptNumber", reference);
        receipt.put("amount", total);
        return Http.Response.json(200, receipt);
    }

    /** Why a card gateway would refuse the method, as a status mnemonic, or null if it accepts it. */
    @SuppressWarnings("unchecked")
    private String refusal(Map<String, Object> method, String accountId) {
        Object id = method.get("paymentMethodId");
        if (id != null && accountId != null) {
            synchronized (this) {
                for (Object section : paymentDetails(accountId).values()) {
                    if (section instanceof Map && ((Map<String, Object>) section).get("paymentMethods") instanceof List) {
                        for (Object stored : (List<Object>) ((Map<String, Object>) section).get("paymentMethods")) {
                            if (stored instanceof Map && id.equals(((Map<String, Object>) stored).get("paymentMethodId"))) {
                                return expired((Map<String, Object>) stored) ? "PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD" : null;
                            }
                        }
                    }
                }
            }
            return "PAYMENT_METHOD_NOT_FOUND";
        }
        if ("BANK_ACCOUNT".equals(method.get("type"))) {
            String bsb = String.valueOf(method.get("bsb")).replace("-", "");
            String number = String.valueOf(method.get("account"));
            return bsb.matches("\\d{6}") && number.matches("\\d{6,10}") ? null : "INVALID_BANK_ACCOUNT";
        }
        String number = String.valueOf(method.get("number")).replace(" ", "");
        if (!number.matches("\\d{13,19}") || !luhn(number) || brandOf(number) == null) {
            return "PAYMENT_GATEWAY_FAILURE_INVALID_CARD_NUMBER";
        }
        if (expired(method)) {
            return "PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD";
        }
        Object cvv = method.get("cvv");
        if (cvv != null && !String.valueOf(cvv).matches("\\d{3,4}")) {
            return "PAYMENT_GATEWAY_FAILURE_DECLINED_CSC";
        }
        return DECLINED_NUMBER.equals(number) ? "PAYMENT_GATEWAY_FAILURE_DECLINED" : null;
    }

    private static boolean expired(Map<String, Object> card) {
        try {
            int month = Integer.parseInt(String.valueOf(card.get("expiryMonth")));
            int year = Integer.parseInt(String.valueOf(card.get("expiryYear")));
            if (year < 100) {
                year += 2000;
            }
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
            return year * 12 + month < current;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** The card's last valid month is this month or next. */
    private static boolean expiresSoon(Map<String, Object> card) {
        int month = Integer.parseInt(String.valueOf(card.get("expiryMonth")));
        int year = Integer.parseInt(String.valueOf(card.get("expiryYear")));
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        return year * 12 + month - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) <= 1;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String brandOf(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("5")) {
            return "MASTERCARD";
        }
        if (number.startsWith("34") || number.startsWith("37")) {
            return "AMEX";
        }
        return null;
    }

    private static BigDecimal surchargeOf(BigDecimal amount) {
        return amount.multiply(CREDIT_SURCHARGE_PERCENT).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    private static String masked(String number) {
        return number.length() < 10 ? number : number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
    }

    /** The method as the back end keeps it: no security code, the card number masked, an id. */
    private Map<String, Object> storedForm(Map<String, Object> method) {
        Map<String, Object> stored = new LinkedHashMap<>(method);
        stored.remove("cvv");
        if (stored.get("paymentMethodId") == null) {
            do {
                stored.put("paymentMethodId", "PM" + (1000 + nextId++));
            } while (isStoredMethodId(stored.get("paymentMethodId")));
        }
        if ("CREDIT_CARD".equals(stored.get("type")) && stored.get("number") != null) {
            String number = String.valueOf(stored.get("number")).replace(" ", "");
            if (stored.get("brand") == null && brandOf(number) != null) {
                stored.put("brand", java.util.Collections.singletonMap("type", brandOf(number)));
            }
            stored.put("number", masked(number));
            stored.put("state", expired(stored) ? "EXPIRED" : expiresSoon(stored) ? "EXPIRES_SOON" : "OK");
            stored.put("storeReferenceId", stored.get("paymentMethodId"));
        }
        return stored;
    }

    /** Whether a new method would take an id that a stored one (the seeded ones included) already has. */
    @SuppressWarnings("unchecked")
    private boolean isStoredMethodId(Object id) {
        for (DemoStore.Customer customer : store.customers()) {
            for (DemoStore.Account account : customer.accounts) {
                for (Object section : paymentDetails(account.id()).values()) {
                    if (section instanceof Map && ((Map<String, Object>) section).get("paymentMethods") instanceof List
                            && ((List<Object>) ((Map<String, Object>) section).get("paymentMethods")).stream()
                            .anyMatch(method -> method instanceof Map && id.equals(((Map<String, Object>) method).get("paymentMethodId")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Map<String, Object> methodsResponse(Map<String, Object> details) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("autoPayment", details.get("autoPayment"));
        response.put("manualPayment", details.get("manualPayment"));
        response.put("transactionDateTime", now());
        return response;
    }

    private String record(String kind, String accountId, BigDecimal amount) {
        String reference = "R" + (100000 + nextId++);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("kind", kind);
        payment.put("accountId", accountId);
        payment.put("amount", amount);
        payment.put("referenceId", reference);
        payments.add(payment);
        return reference;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Http.Response unpaid() {
        return Http.Response.error(402, "PAYMENT_NOT_SETTLED", "The payment was not made");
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
