// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the user-management service (com/calviren/lib/bff/usermanagement/data/service/
// UserManagementService), the calls made before sign-in:
//   GET /user-management/v1/users/{username}?contactDetails=           ApiCheckUserResponse, 404 if no such user
//   GET /user-management/v1/username?email=&mobile=&firstName=&lastName=&lpn=&account=&accountEncrypted=
//                                                                       ApiFindUsernameResponse
//   GET /user-management/v1/username/recover/{email|mobile}?<the same criteria>
//                                                                       {status: SUCCESS}; the username is "sent"
// and the sign-up service (com/calviren/lib/bff/signup/data/service/SignUpService):
//   POST /user-management/v1/signup    ApiSignUpRequest -> ApiSignUpResponse; opens the customer (its sign-in is
//                                      the username and password given) and its account in DemoStore, with one tag
//                                      of the first vehicle's class ordered when a tag is asked for; 409 if the
//                                      username is taken, 400 if a required field is missing
// and the legacy account API's credential calls (app/api/AccountApi, /v1/usermanagement):
//   GET  /v1/usermanagement/credentials/otp?deliveryMethod=&username= or the search criteria
//                                     a one-time code "sent" to the customer's email or mobile; OtpReceipt {key, expiry}
//   POST /v1/usermanagement/credentials/otp          {oneTimePassword, key} -> status VALID / INVALID / EXPIRED,
//                                                    payload {contactDetails, personID}
//   POST /v1/usermanagement/credentials              {oneTimePassword, key, password} -> the password is changed
//   POST /v1/usermanagement/credentials/pin/verify   the search criteria + pin of a legacy customer (one whose
//                                                    data holds "legacyPin") -> SUCCESS with contactDetails, personID
//   POST /v1/usermanagement/credentials/upgrade      {personID, username, password, contactDetails, pin or otpDetails}
//                                                    -> the legacy customer gets the username and password
//   GET  /v1/usermanagement/user/check?username=     status USER_USERNAME_AVAILABLE, or USER_USERNAME_TAKEN when a
//                                                    customer signs in with it
//   POST /v1/usermanagement/user     the legacy sign-up (UserSignUpRequest): opens the customer and its account in
//                                    DemoStore and pays the upfront amount through PaymentsApi; SUCCESS with the
//                                    receipt, FAIL_INITIAL_PAYMENT (account opened, unpaid) while payments are not
//                                    settled, USER_USERNAME_TAKEN or INVALID_REQUEST without an account
// Codes last OTP_SECONDS; the codes sent are kept in sentCodes().
// The customers are those of DemoStore. A search matches the customers whose fields equal every
// criterion given (one customer: its username, whatever its number of accounts; several: a choice of
// their accounts); a search by name alone asks for more. Sent usernames are kept in sentUsernames().
package stubs.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UserManagementApi {

    private static final String BASE = "/user-management/v1";

    /** A username the service sent to a customer's email address or mobile number. */
    public static final class SentUsername {
        public final String deliveryMethod;
        public final String to;
        public final String username;

        SentUsername(String deliveryMethod, String to, String username) {
            this.deliveryMethod = deliveryMethod;
            this.to = to;
            this.username = username;
        }
    }

    /** A one-time code the service sent to a customer. */
    public static final class SentCode {
        public final String deliveryMethod;
        public final String to;
        public final String code;

        SentCode(String deliveryMethod, String to, String code) {
            this.deliveryMethod = deliveryMethod;
            this.to = to;
            this.code = code;
        }
    }

    private static final class Otp {
        final DemoStore.Customer customer;
        final String code;
        final long expiresAtMillis;

        Otp(DemoStore.Customer customer, String code, long expiresAtMillis) {
            this.customer = customer;
            this.code = code;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    public static final long OTP_SECONDS = 600;
    private static final String LEGACY = "/v1/usermanagement";

    private final DemoStore store;
    private final List<SentUsername> sent = new ArrayList<>();
    private final List<SentCode> sentCodes = new ArrayList<>();
    private final Map<String, Otp> otps = new java.util.HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    UserManagementApi(DemoStore store) {
        this.store = store;
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/users/{username}", this::checkUser);
        server.route("GET", BASE + "/username", this::findUsername);
        server.route("GET", BASE + "/username/recover/{deliveryMethod}", this::recoverUsername);
        server.route("GET", LEGACY + "/credentials/otp", this::requestOtp);
        server.route("POST", LEGACY + "/credentials/otp", this::verifyOtp);
        server.route("POST", LEGACY + "/credentials", this::resetPassword);
        server.route("POST", LEGACY + "/credentials/pin/verify", this::verifyPin);
        server.route("POST", LEGACY + "/credentials/upgrade", this::upgrade);
        server.route("GET", LEGACY + "/user/check", this::checkUsername);
        server.route("POST", BASE + "/signup", this::signUp);
        server.route("POST", LEGACY + "/user", this::signUpLegacy);
        server.route("GET", BASE + "/product/{product}/promotion/{promoCode}", this::verifyPromoCode);
    }

    /** Whether a promo code is offered for a product (PREPAID or POSTPAID): the "promotions" of demo-store.json. */
    @SuppressWarnings("unchecked")
    private Http.Response verifyPromoCode(Http.Request request) {
        Object promotions = ((Map<String, Object>) Json.parseObject(DemoStore.resource("demo-store.json")).get("promotions"))
                .get(request.pathParams.get("product"));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isValid", promotions instanceof List && ((List<Object>) promotions).contains(request.pathParams.get("promoCode")));
        return Http.Response.json(200, response);
    }

    @SuppressWarnings("unchecked")
    private Http.Response signUp(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        Object customerField = body.get("customer");
        Object accountField = body.get("account");
        if (!(customerField instanceof Map) || !(accountField instanceof Map) || !(body.get("password") instanceof String)) {
            return Http.Response.error(400, "INVALID_REQUEST", "customer, account and password are required");
        }
        Map<String, Object> customerRequest = (Map<String, Object>) customerField;
        Map<String, Object> accountRequest = (Map<String, Object>) accountField;
        for (String field : new String[] {"username", "givenName", "familyName", "email"}) {
            if (!(customerRequest.get(field) instanceof String) || ((String) customerRequest.get(field)).trim().isEmpty()) {
                return Http.Response.error(400, "INVALID_REQUEST", "customer." + field + " is required");
            }
        }
        for (String field : new String[] {"tenant", "product", "mailingAddress"}) {
            if (accountRequest.get(field) == null) {
                return Http.Response.error(400, "INVALID_REQUEST", "account." + field + " is required");
            }
        }
        String username = (String) customerRequest.get("username");
        Map<String, Object> customer = new LinkedHashMap<>();
        Map<String, Object> account = new LinkedHashMap<>();
        Object vehicles = body.get("vehicles") instanceof List ? body.get("vehicles") : new ArrayList<>();
        // A tag asked for (its delivery address) with a vehicle: one tag of the vehicle's class is ordered.
        Object tags = body.get("tags");
        Object vehicle = ((List<Object>) vehicles).isEmpty() ? null : ((List<Object>) vehicles).get(0);
        Object model = vehicle instanceof Map ? ((Map<String, Object>) vehicle).get("vehicleModel") : null;
        if (tags instanceof Map && ((Map<String, Object>) tags).get("deliveryAddress") != null && model instanceof Map) {
            tags = new LinkedHashMap<>((Map<String, Object>) tags);
            ((Map<String, Object>) tags).put("tagOrder", List.of(Map.of("tagClass", ((Map<String, Object>) model).get("class"), "quantity", 1)));
        }
        DemoStore.Account opened;
        synchronized (store) {
            if (store.customerByLogin(username) != null) {
                return Http.Response.error(409, "USERNAME_TAKEN", "The username is already in use");
            }
            int number = 2000001 + store.customers().size();
            customer.put("id", "C" + number);
            customer.put("personId", "P" + number);
            for (String field : new String[] {"username", "title", "givenName", "familyName", "mobileContactNumber",
                    "primaryContactNumber", "email"}) {
                if (customerRequest.get(field) != null) {
                    customer.put(field, customerRequest.get(field));
                }
            }
            customer.put("driverLicenceNumber", null);
            customer.put("healthCheckRequired", false);
            account.put("id", "A" + number);
            account.put("externalId", null);
            for (String field : new String[] {"tenant", "product", "personalAddress", "mailingAddress", "businessAddress",
                    "taxiDetails", "businessDetails"}) {
                account.put(field, accountRequest.get(field));
            }
            account.put("status", "ACTIVE");
            account.put("creationDateTime", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
            account.put("vehicles", vehicles);
            // The promotion the customer signed up with and the tag to send out (its delivery address and order).
            account.put("promotionCode", body.get("promotionCode"));
            account.put("tagOrder", tags);
            opened = store.addCustomer(customer, (String) body.get("password"), account);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("interactionId", java.util.UUID.randomUUID().toString());
        response.put("userProfileCreated", true);
        response.put("customer", customer);
        Map<String, Object> accountView = new LinkedHashMap<>(opened.data);
        accountView.remove("vehicles");
        response.put("account", accountView);
        response.put("vehicles", vehicles);
        response.put("tags", tags);
        return Http.Response.json(200, response);
    }

    /** The payment service that takes the legacy sign-up's upfront payment (set by BackEndServer). */
    PaymentsApi payments;

    @SuppressWarnings("unchecked")
    private Http.Response signUpLegacy(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        Map<String, Object> user = body.get("userDetails") instanceof Map ? (Map<String, Object>) body.get("userDetails") : null;
        Map<String, Object> product = body.get("productDetails") instanceof Map ? (Map<String, Object>) body.get("productDetails") : null;
        if (user == null || product == null || !(user.get("username") instanceof String) || !(user.get("password") instanceof String)
                || !(user.get("email") instanceof Map) || product.get("tenant") == null || product.get("productCode") == null) {
            return statusPayload("INVALID_REQUEST", null);
        }
        String username = (String) user.get("username");
        Object vehicles = body.get("vehicleDetails") instanceof List ? body.get("vehicleDetails") : new ArrayList<>();
        Map<String, Object> customer = new LinkedHashMap<>();
        Map<String, Object> account = new LinkedHashMap<>();
        DemoStore.Account opened;
        synchronized (store) {
            if (store.customerByLogin(username) != null) {
                return statusPayload("USER_USERNAME_TAKEN", null);
            }
            int number = 2000001 + store.customers().size();
            customer.put("id", "C" + number);
            customer.put("personId", "P" + number);
            customer.put("username", username);
            customer.put("title", user.get("title"));
            customer.put("givenName", user.get("firstName"));
            customer.put("familyName", user.get("lastName"));
            customer.put("mobileContactNumber", user.get("mobile"));
            customer.put("email", ((Map<String, Object>) user.get("email")).get("address"));
            account.put("id", "A" + number);
            account.put("tenant", product.get("tenant"));
            account.put("product", product.get("productCode"));
            account.put("promotionCode", product.get("promoCode"));
            account.put("personalAddress", user.get("personalAddress"));
            account.put("mailingAddress", user.get("mailingAddress"));
            account.put("status", "ACTIVE");
            account.put("vehicles", vehicles);
            account.put("tagOrder", body.get("tagDetails"));
            opened = store.addCustomer(customer, (String) user.get("password"), account);
        }
        Map<String, Object> paymentDetails = body.get("paymentDetails") instanceof Map ? (Map<String, Object>) body.get("paymentDetails") : null;
        Map<String, Object> upfront = paymentDetails != null && paymentDetails.get("upfrontPayment") instanceof Map
                ? (Map<String, Object>) paymentDetails.get("upfrontPayment") : null;
        Object amount = upfront != null && upfront.get("amount") instanceof Map ? ((Map<String, Object>) upfront.get("amount")).get("amount") : null;
        String reference = amount == null ? null : payments.payOpening((String) opened.data.get("id"), new java.math.BigDecimal(String.valueOf(amount)));
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("result", reference != null ? "SUCCESS" : "FAILED");
        receipt.put("paymentIssueStatusId", reference != null ? "0" : "402");
        receipt.put("paymentIssueDetails", reference != null ? "" : "The payment was not made");
        receipt.put("finalAmountPaid", reference != null ? upfront.get("amount") : null);
        receipt.put("receiptNumber", reference);
        receipt.put("receiptDate", reference != null ? java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()) : null);
        Map<String, Object> productView = new LinkedHashMap<>();
        productView.put("code", product.get("productCode"));
        Map<String, Object> accountView = new LinkedHashMap<>();
        accountView.put("accountId", opened.data.get("id"));
        accountView.put("product", productView);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("paymentReceipt", receipt);
        payload.put("vehicles", vehicles);
        payload.put("userDetails", user);
        payload.put("account", accountView);
        return statusPayload(reference != null ? "SUCCESS" : "FAIL_INITIAL_PAYMENT", payload);
    }

    /** The one-time codes sent so far, oldest first. */
    public synchronized List<SentCode> sentCodes() {
        return new ArrayList<>(sentCodes);
    }

    private Http.Response requestOtp(Http.Request request) {
        String method = request.query.get("deliveryMethod");
        String username = request.query.get("username");
        Map<String, String> criteria = criteria(request);
        if (request.query.get("vrn") != null) {
            criteria.put("lpn", request.query.get("vrn"));
        }
        DemoStore.Customer customer;
        if (username != null && !username.trim().isEmpty()) {
            customer = store.customerByLogin(username.trim());
        } else {
            List<DemoStore.Customer> customers = enoughCriteria(criteria)
                    ? owners(matchingAccounts(criteria)) : Collections.emptyList();
            customer = customers.size() == 1 ? customers.get(0) : null;
        }
        if (customer == null) {
            return Http.Response.error(404, "USER_NOT_FOUND", "No single user matches the details");
        }
        String to = (String) customer.data.get("email".equals(method) ? "email" : "mobileContactNumber");
        if (to == null || !("email".equals(method) || "mobile".equals(method))) {
            return Http.Response.error(400, "NO_CONTACT_DETAILS", "The user has no " + method);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String key = java.util.UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() + OTP_SECONDS * 1000;
        synchronized (this) {
            otps.put(key, new Otp(customer, code, expiresAt));
            sentCodes.add(new SentCode(method, to, code));
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("key", key);
        receipt.put("expiry", format.format(new java.util.Date(expiresAt)));
        return Http.Response.json(200, receipt);
    }

    /** The OTP's status for the code: VALID, EXPIRED or INVALID. */
    private synchronized String otpStatus(Object key, Object code) {
        Otp otp = otps.get(String.valueOf(key));
        if (otp == null || !otp.code.equals(code)) {
            return "INVALID";
        }
        return otp.expiresAtMillis < System.currentTimeMillis() ? "EXPIRED" : "VALID";
    }

    private Http.Response verifyOtp(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        String status = otpStatus(body.get("key"), body.get("oneTimePassword"));
        Map<String, Object> payload = null;
        if ("VALID".equals(status)) {
            DemoStore.Customer customer;
            synchronized (this) {
                customer = otps.get(String.valueOf(body.get("key"))).customer;
            }
            payload = new LinkedHashMap<>();
            payload.put("contactDetails", contactDetails(customer));
            payload.put("personID", customer.data.get("personId"));
        }
        return statusPayload(status, payload);
    }

    private Http.Response resetPassword(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        String status = otpStatus(body.get("key"), body.get("oneTimePassword"));
        Object password = body.get("password");
        if (!"VALID".equals(status)) {
            return statusPayload("OTP_" + status, null);
        }
        if (!(password instanceof String) || ((String) password).length() < AuthApi.MIN_PASSWORD_LENGTH) {
            return statusPayload("PASSWORD_INVALID", null);
        }
        synchronized (this) {
            otps.remove(String.valueOf(body.get("key"))).customer.password = (String) password;
        }
        return statusPayload("SUCCESS", null);
    }

    /** The legacy customer (data "legacyPin") matching the request's criteria and PIN, or null. */
    private DemoStore.Customer legacyCustomer(Map<String, Object> body) {
        Map<String, String> criteria = new LinkedHashMap<>();
        for (String name : new String[] {"email", "mobile", "firstName", "lastName", "account", "vrn"}) {
            Object value = body.get(name);
            if (value instanceof String && !((String) value).trim().isEmpty()) {
                criteria.put("vrn".equals(name) ? "lpn" : name, ((String) value).trim());
            }
        }
        List<DemoStore.Customer> customers = enoughCriteria(criteria) ? owners(matchingAccounts(criteria)) : Collections.emptyList();
        DemoStore.Customer customer = customers.size() == 1 ? customers.get(0) : null;
        Object pin = customer == null ? null : customer.data.get("legacyPin");
        return pin != null && pin.equals(body.get("pin")) ? customer : null;
    }

    private Http.Response verifyPin(Http.Request request) {
        DemoStore.Customer customer = legacyCustomer(request.jsonBody());
        if (customer == null) {
            return statusPayload("PIN_INVALID", null);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("contactDetails", contactDetails(customer));
        payload.put("personID", customer.data.get("personId"));
        return statusPayload("SUCCESS", payload);
    }

    @SuppressWarnings("unchecked")
    private Http.Response upgrade(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        DemoStore.Customer customer = null;
        for (DemoStore.Customer candidate : store.customers()) {
            if (candidate.data.get("legacyPin") != null && candidate.data.get("personId") != null
                    && candidate.data.get("personId").equals(body.get("personID"))) {
                customer = candidate;
            }
        }
        Object pin = body.get("pin");
        Object otpDetails = body.get("otpDetails");
        boolean proven = customer != null && (customer.data.get("legacyPin").equals(pin) || (otpDetails instanceof Map
                && "VALID".equals(otpStatus(((Map<String, Object>) otpDetails).get("key"), ((Map<String, Object>) otpDetails).get("oneTimePassword")))));
        if (!proven) {
            return Http.Response.error(403, "UPGRADE_NOT_ALLOWED", "The PIN or one-time code does not match");
        }
        Object username = body.get("username");
        Object password = body.get("password");
        DemoStore.Customer holder = username instanceof String ? store.customerByLogin((String) username) : null;
        if (!(username instanceof String) || (holder != null && holder != customer)) {
            return Http.Response.error(409, "USERNAME_NOT_UNIQUE", "The username is taken");
        }
        if (!(password instanceof String) || ((String) password).length() < AuthApi.MIN_PASSWORD_LENGTH) {
            return Http.Response.error(400, "PASSWORD_INVALID", "The password does not meet the requirements");
        }
        synchronized (store) {
            customer.data.put("username", username);
            customer.data.remove("legacyPin");
            customer.password = (String) password;
            Object contact = body.get("contactDetails");
            if (contact instanceof Map) {
                Map<String, Object> details = (Map<String, Object>) contact;
                if (details.get("email") != null) {
                    customer.data.put("email", details.get("email"));
                }
                if (details.get("mobile") != null) {
                    customer.data.put("mobileContactNumber", details.get("mobile"));
                }
            }
        }
        return Http.Response.json(200, Collections.singletonMap("status", "SUCCESS"));
    }

    private Http.Response checkUsername(Http.Request request) {
        String username = request.query.get("username");
        boolean taken = username == null || username.trim().isEmpty() || store.customerByLogin(username.trim()) != null;
        return statusPayload(taken ? "USER_USERNAME_TAKEN" : "USER_USERNAME_AVAILABLE", null);
    }

    private static Http.Response statusPayload(String mnemonic, Object payload) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("mnemonic", mnemonic);
        status.put("description", mnemonic);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", status);
        response.put("payload", payload);
        return Http.Response.json(200, response);
    }

    /** The usernames sent so far, oldest first. */
    public synchronized List<SentUsername> sentUsernames() {
        return new ArrayList<>(sent);
    }

    private Http.Response checkUser(Http.Request request) {
        DemoStore.Customer customer = store.customerByLogin(request.pathParams.get("username"));
        if (customer == null) {
            return Http.Response.error(404, "USER_NOT_FOUND", "No such user");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("isLegacy", false);
        response.put("tenant", customer.accounts.isEmpty() ? null : customer.accounts.get(0).data.get("tenant"));
        if ("true".equals(request.query.get("contactDetails"))) {
            response.put("contactDetails", contactDetails(customer));
        }
        return Http.Response.json(200, response);
    }

    private Http.Response findUsername(Http.Request request) {
        Map<String, String> criteria = criteria(request);
        Map<String, Object> response = new LinkedHashMap<>();
        if (!enoughCriteria(criteria)) {
            response.put("result", "MORE_INFO_REQUIRED");
            return Http.Response.json(200, response);
        }
        List<DemoStore.Account> accounts = matchingAccounts(criteria);
        List<DemoStore.Customer> customers = owners(accounts);
        if (customers.isEmpty()) {
            response.put("result", "NO_USER_FOUND");
        } else if (customers.size() == 1) {
            response.put("result", "UNIQUE_USER_FOUND");
            response.put("uniqueUser", masked(contactDetails(customers.get(0))));
        } else {
            List<Object> choices = new ArrayList<>();
            for (DemoStore.Account account : accounts) {
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("tenant", account.data.get("tenant"));
                choice.put("product", account.data.get("product"));
                choice.put("account", account.id());
                choice.put("accountEncrypted", encrypted(account));
                choices.add(choice);
            }
            response.put("result", "USER_CHOICE_AVAILABLE");
            response.put("accountChoices", choices);
        }
        return Http.Response.json(200, response);
    }

    private Http.Response recoverUsername(Http.Request request) {
        String method = request.pathParams.get("deliveryMethod");
        if (!"email".equals(method) && !"mobile".equals(method)) {
            return Http.Response.error(400, "INVALID_DELIVERY_METHOD", "Delivery method must be email or mobile");
        }
        Map<String, String> criteria = criteria(request);
        List<DemoStore.Customer> customers = enoughCriteria(criteria)
                ? owners(matchingAccounts(criteria)) : Collections.emptyList();
        if (customers.size() != 1) {
            return Http.Response.error(404, "USER_NOT_FOUND", "No single user matches the details");
        }
        DemoStore.Customer customer = customers.get(0);
        String to = (String) customer.data.get("email".equals(method) ? "email" : "mobileContactNumber");
        if (to == null) {
            return Http.Response.error(400, "NO_CONTACT_DETAILS", "The user has no " + method);
        }
        synchronized (this) {
            sent.add(new SentUsername(method, to, customer.username()));
        }
        return Http.Response.json(200, Collections.singletonMap("status", "SUCCESS"));
    }

    /** The non-blank search criteria of the query. */
    private static Map<String, String> criteria(Http.Request request) {
        Map<String, String> criteria = new LinkedHashMap<>();
        for (String name : new String[] {"email", "mobile", "firstName", "lastName", "lpn", "account", "accountEncrypted"}) {
            String value = request.query.get(name);
            if (value != null && !value.trim().isEmpty()) {
                criteria.put(name, value.trim());
            }
        }
        return criteria;
    }

    /** A name alone (or nothing) does not identify a customer. */
    private static boolean enoughCriteria(Map<String, String> criteria) {
        for (String name : criteria.keySet()) {
            if (!"firstName".equals(name) && !"lastName".equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The accounts (of any customer) whose customer and account fields equal every criterion. */
    private List<DemoStore.Account> matchingAccounts(Map<String, String> criteria) {
        List<DemoStore.Account> matches = new ArrayList<>();
        synchronized (store) {
            for (DemoStore.Customer customer : store.customers()) {
                if (!same(criteria.get("email"), customer.data.get("email"))
                        || !sameNumber(criteria.get("mobile"), customer.data.get("mobileContactNumber"))
                        || !same(criteria.get("firstName"), customer.data.get("givenName"))
                        || !same(criteria.get("lastName"), customer.data.get("familyName"))) {
                    continue;
                }
                for (DemoStore.Account account : customer.accounts) {
                    if (same(criteria.get("account"), account.id())
                            && same(criteria.get("accountEncrypted"), encrypted(account))
                            && (criteria.get("lpn") == null || hasPlate(account, criteria.get("lpn")))) {
                        matches.add(account);
                    }
                }
            }
        }
        return matches;
    }

    private static List<DemoStore.Customer> owners(List<DemoStore.Account> accounts) {
        List<DemoStore.Customer> owners = new ArrayList<>();
        for (DemoStore.Account account : accounts) {
            if (!owners.contains(account.owner)) {
                owners.add(account.owner);
            }
        }
        return owners;
    }

    /** The account's vehicles' plates, as seeded under "vehicles" (registration / lpn). */
    @SuppressWarnings("unchecked")
    private static boolean hasPlate(DemoStore.Account account, String lpn) {
        Object vehicles = account.data.get("vehicles");
        if (!(vehicles instanceof List)) {
            return false;
        }
        for (Object item : (List<Object>) vehicles) {
            if (item instanceof Map) {
                Map<String, Object> vehicle = (Map<String, Object>) item;
                Object plate = vehicle.containsKey("lpn") ? vehicle.get("lpn") : vehicle.get("registration");
                if (plate instanceof String && ((String) plate).replace(" ", "").equalsIgnoreCase(lpn.replace(" ", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The opaque account reference a choice carries back in accountEncrypted. */
    private static String encrypted(DemoStore.Account account) {
        return java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("account:" + account.id()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Map<String, Object> contactDetails(DemoStore.Customer customer) {
        Map<String, Object> details = new LinkedHashMap<>();
        Object email = customer.data.get("email");
        Object mobile = customer.data.get("mobileContactNumber");
        details.put("preferredContactMethod", email != null ? "email" : mobile != null ? "mobile" : null);
        details.put("email", email);
        details.put("mobile", mobile);
        return details;
    }

    /** The contact details as shown to someone not signed in: d***@example.com, ******000. */
    private static Map<String, Object> masked(Map<String, Object> details) {
        Object email = details.get("email");
        if (email instanceof String && ((String) email).indexOf('@') > 0) {
            String address = (String) email;
            details.put("email", address.charAt(0) + "***" + address.substring(address.indexOf('@')));
        }
        Object mobile = details.get("mobile");
        if (mobile instanceof String && ((String) mobile).length() > 3) {
            String number = (String) mobile;
            details.put("mobile", "*".repeat(number.length() - 3) + number.substring(number.length() - 3));
        }
        return details;
    }

    private static boolean same(String criterion, Object value) {
        return criterion == null || (value instanceof String && ((String) value).trim().toLowerCase(Locale.ROOT)
                .equals(criterion.toLowerCase(Locale.ROOT)));
    }

    private static boolean sameNumber(String criterion, Object value) {
        return criterion == null || (value instanceof String
                && ((String) value).replaceAll("[^0-9]", "").equals(criterion.replaceAll("[^0-9]", "")));
    }
}
