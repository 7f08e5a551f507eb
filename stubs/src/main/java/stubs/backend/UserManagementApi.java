// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the user-management service (com/calviren/lib/bff/usermanagement/data/service/
// UserManagementService), the calls made before sign-in:
//   GET /user-management/v1/users/{username}?contactDetails=           ApiCheckUserResponse, 404 if no such user
//   GET /user-management/v1/username?email=&mobile=&firstName=&lastName=&lpn=&account=&accountEncrypted=
//                                                                       ApiFindUsernameResponse
//   GET /user-management/v1/username/recover/{email|mobile}?<the same criteria>
//                                                                       {status: SUCCESS}; the username is "sent"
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

    private final DemoStore store;
    private final List<SentUsername> sent = new ArrayList<>();

    UserManagementApi(DemoStore store) {
        this.store = store;
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/users/{username}", this::checkUser);
        server.route("GET", BASE + "/username", this::findUsername);
        server.route("GET", BASE + "/username/recover/{deliveryMethod}", this::recoverUsername);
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
