// Part of the local back end that stands in for the app's servers (see BackEndServer).
// The in-memory customers (with their sign-in password) and accounts (with their balance) that the
// calls read and change. A fresh store is seeded from demo-store.json beside this class.
package stubs.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DemoStore {

    /** A customer: the ApiCustomer fields (without "accounts"), the password and lock of its sign-in, its accounts. */
    public static final class Customer {
        public final Map<String, Object> data;
        public String password;
        public boolean lockedOut;
        public final List<Account> accounts = new ArrayList<>();

        Customer(Map<String, Object> data, String password, boolean lockedOut) {
            this.data = data;
            this.password = password;
            this.lockedOut = lockedOut;
        }

        public String id() {
            return (String) data.get("id");
        }

        public String username() {
            return (String) data.get("username");
        }
    }

    /** An account: the ApiAccount fields and the ApiAccountBalanceResponse fields. */
    public static final class Account {
        public final Map<String, Object> data;
        public final Map<String, Object> balance;
        public final Customer owner;
        /** False while the billing system holds no account for it: GET account then answers 400 ACCOUNT_INVALID_NO_GTV_ACCOUNT. */
        public volatile boolean billingAccountOpen = true;

        Account(Map<String, Object> data, Map<String, Object> balance, Customer owner) {
            this.data = data;
            this.balance = balance;
            this.owner = owner;
        }

        public String id() {
            return (String) data.get("id");
        }
    }

    private final List<Customer> customers = new ArrayList<>();

    /** A store holding the seed of demo-store.json. */
    @SuppressWarnings("unchecked")
    public static DemoStore seeded() {
        DemoStore store = new DemoStore();
        Map<String, Object> seed = Json.parseObject(resource("demo-store.json"));
        for (Object item : (List<Object>) seed.get("customers")) {
            Map<String, Object> entry = (Map<String, Object>) item;
            Customer customer = new Customer((Map<String, Object>) entry.get("customer"),
                    (String) entry.get("password"), Boolean.TRUE.equals(entry.get("lockedOut")));
            for (Object accountItem : (List<Object>) entry.get("accounts")) {
                Map<String, Object> accountEntry = (Map<String, Object>) accountItem;
                customer.accounts.add(new Account((Map<String, Object>) accountEntry.get("account"),
                        (Map<String, Object>) accountEntry.get("balance"), customer));
            }
            store.customers.add(customer);
        }
        return store;
    }

    /** Adds a customer opened by a sign-up, with its first account; the account's balance starts at zero. */
    public synchronized Account addCustomer(Map<String, Object> customerData, String password, Map<String, Object> accountData) {
        Customer customer = new Customer(customerData, password, false);
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", 0);
        balance.put("nextPaymentAmount", null);
        balance.put("dueAmount", 0);
        Account account = new Account(accountData, balance, customer);
        customer.accounts.add(account);
        customers.add(customer);
        return account;
    }

    public synchronized List<Customer> customers() {
        return new ArrayList<>(customers);
    }

    /** The customer whose username is the given login (case-insensitive), or null. */
    public synchronized Customer customerByLogin(String login) {
        for (Customer customer : customers) {
            if (customer.username() != null && customer.username().equalsIgnoreCase(login)) {
                return customer;
            }
        }
        return null;
    }

    public synchronized Customer customer(String id) {
        for (Customer customer : customers) {
            if (customer.id().equals(id)) {
                return customer;
            }
        }
        return null;
    }

    public synchronized Account account(String id) {
        for (Customer customer : customers) {
            for (Account account : customer.accounts) {
                if (account.id().equals(id)) {
                    return account;
                }
            }
        }
        return null;
    }

    /** The customer as GET /account-management/v1/customer gives it: its fields plus account summaries. */
    public synchronized Map<String, Object> customerView(Customer customer) {
        Map<String, Object> view = new LinkedHashMap<>(customer.data);
        List<Object> summaries = new ArrayList<>();
        for (Account account : customer.accounts) {
            Map<String, Object> summary = new LinkedHashMap<>();
            for (String field : new String[] {"id", "tenant", "product", "creationDateTime", "status"}) {
                summary.put(field, account.data.get(field));
            }
            summaries.add(summary);
        }
        view.put("accounts", summaries);
        return view;
    }

    static String resource(String name) {
        try (InputStream in = DemoStore.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource stubs/backend/" + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
