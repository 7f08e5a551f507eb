// Stands in for the app's back end (WORKFLOW.md "Outside services"): one local HTTP server on
// 127.0.0.1 (the app's server_url says http://127.0.0.1:18080/) with in-memory state that the calls
// really change. JDK com.sun.net.httpserver only. It serves:
//   RemoteConfigApi       GET /remote-config (the Firebase Remote Config values)
//   AuthApi               the Okta sign-in calls (api/v1/authn, oauth2/{server}/v1/authorize, .../token)
//   AccountManagementApi  /account-management/v1/customer, /accounts/{accountId}, .../balance
//   NotificationApi       /notifications/v1/accounts/{accountId}/devices, preferences, history; asset-config
//   VehicleInfoApi        /v2/tenant/{tenantID}/vehicles/info/makes, models, classes
//   LpnLookupApi          GET /lpn-lookup/v1/search, confirm (the licence-plate register)
//   ProfileAccountApi     PUT /v1/profile/accounts/{accountId} (the legacy profile service's address update)
//   VehiclesAndTagsApi    /vehicles-tags/v1/accounts/{accountId}/vehicles, tags, tags-holder; vehicles/classification
//   SystemStatusApi       GET /status/v1/availability
//   AccountClosureApi     POST /account-management/v1/accounts/{accountId}/closeAccount
//   HistoryApi            /history/v1/accounts/{accountId}/transactions, documents, documents/{documentId}
//   RewardsApi            /rewards/v1/membership/accounts/{accountId}, /rewards/v1/rewards
//   TollNoticeApi         /nat/v1/tollNotices, /nat/v1/accounts/{accountId}/snat
//   PaymentsApi           /payment/v1/accounts/{accountId}/methods, topup; surcharges/{tenant}; tollNotice
//   HelpCentreApi         GET /bin/faq (help-centre FAQs), /suggest.json, /search.html (help-centre search)
//   ChatApi               POST /chat/v1/start-session
//   EventLogApi           POST /v1/events (the client event log)
//   ChatParticipantApi    POST /participant/connection, /participant/message; the chat's websocket (own port)
// plannedOutage(message) answers every call but the remote config with 419 ERR_PLANNED_OUTAGE.
// The customers and accounts are those of DemoStore (seeded from demo-store.json). Any other path
// gets 404 with a JSON error body. Start alone with: java -cp <stubs jar> stubs.backend.BackEndServer 18080
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackEndServer {

    public static final int DEFAULT_PORT = 18080;

    private static final class Route {
        final String method;
        final String[] segments;
        final Http.Handler handler;

        Route(String method, String pattern, Http.Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/", -1);
            this.handler = handler;
        }

        /** The {name} values if the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final int requestedPort;
    private final List<Route> routes = new ArrayList<>();
    private final DemoStore store = DemoStore.seeded();
    private final RemoteConfigApi remoteConfig = new RemoteConfigApi();
    private final AuthApi auth = new AuthApi(store);
    private final NotificationApi notifications = new NotificationApi(store, auth);
    private final VehicleInfoApi vehicleInfo = new VehicleInfoApi();
    private final VehiclesAndTagsApi vehiclesAndTags = new VehiclesAndTagsApi(store, auth, vehicleInfo);
    private final SystemStatusApi systemStatus = new SystemStatusApi();
    private final AccountClosureApi accountClosure = new AccountClosureApi(store, auth);
    private final HistoryApi history = new HistoryApi(store, auth);
    private final RewardsApi rewards = new RewardsApi(store, auth);
    private final UserManagementApi userManagement = new UserManagementApi(store);
    private final HelpCentreApi helpCentre = new HelpCentreApi();
    private final TollNoticeApi tollNotices = new TollNoticeApi(store, auth);
    private final PaymentsApi payments = new PaymentsApi(store, auth, tollNotices);
    private final ChatApi chat = new ChatApi(auth);
    private final EventLogApi eventLog = new EventLogApi();
    private final ChatParticipantApi chatParticipant = new ChatParticipantApi(chat);
    /** The planned-outage message while the services are down for maintenance, else null. */
    private volatile String plannedOutage;
    private HttpServer server;
    private ExecutorService executor;

    /** A server for the given port (0: any free port); call start(). */
    public BackEndServer(int port) {
        this.requestedPort = port;
        remoteConfig.register(this);
        auth.register(this);
        new AccountManagementApi(store, auth).register(this);
        tollNotices.register(this);
        payments.register(this);
        notifications.register(this);
        vehicleInfo.register(this);
        new LpnLookupApi().register(this);
        new ProfileAccountApi(store, auth).register(this);
        vehiclesAndTags.register(this);
        systemStatus.register(this);
        accountClosure.register(this);
        history.register(this);
        rewards.register(this);
        userManagement.register(this);
        userManagement.payments = payments;
        helpCentre.register(this);
        chat.register(this);
        eventLog.register(this);
        chatParticipant.register(this);
    }

    /** The live-chat sessions opened. */
    public ChatApi chat() {
        return chat;
    }

    /** The client events the app has reported. */
    public EventLogApi eventLog() {
        return eventLog;
    }

    /** The chat provider's participant service: the sessions' conversations. */
    public ChatParticipantApi chatParticipant() {
        return chatParticipant;
    }

    /** Takes the services down for a planned outage (message) or back up (null): every call but the remote config answers 419. */
    public void plannedOutage(String message) {
        plannedOutage = message;
    }

    public synchronized BackEndServer start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot bind 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "back-end");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            chatParticipant.stop();
            server = null;
            executor = null;
        }
    }

    /** The bound port (the requested one until started). */
    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live remote config values, key -> string; e.g. config().put("versionGlobal", json). */
    public Map<String, String> config() {
        return remoteConfig.values();
    }

    /** The customers and accounts. */
    public DemoStore store() {
        return store;
    }

    /** The user-management calls made before sign-in (e.g. sentUsernames()). */
    public UserManagementApi userManagement() {
        return userManagement;
    }

    /** The token server (e.g. customerFor(accessToken)). */
    public AuthApi auth() {
        return auth;
    }

    /** The notifications service (devices, preferences, history per account). */
    public NotificationApi notifications() {
        return notifications;
    }

    /** The rewards services (membership and offers per account). */
    public RewardsApi rewards() {
        return rewards;
    }

    /** The history service (transactions and statement documents per account). */
    public HistoryApi history() {
        return history;
    }

    /** The vehicles and tags of the accounts. */
    public VehiclesAndTagsApi vehiclesAndTags() {
        return vehiclesAndTags;
    }

    /** The system status (feature outages). */
    public SystemStatusApi systemStatus() {
        return systemStatus;
    }

    /** The help centre's FAQs and site search. */
    public HelpCentreApi helpCentre() {
        return helpCentre;
    }

    /** The account-closure requests. */
    public AccountClosureApi accountClosure() {
        return accountClosure;
    }

    /** The payments (settled only once a test switches settling on) and payment methods. */
    public PaymentsApi payments() {
        return payments;
    }

    /** The toll notices. */
    public TollNoticeApi tollNotices() {
        return tollNotices;
    }

    void route(String method, String pattern, Http.Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Http.Response response;
        try {
            response = dispatch(exchange);
        } catch (RuntimeException e) {
            response = Http.Response.error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        if (response.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
        }
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Http.Response dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        String outage = plannedOutage;
        if (outage != null && !path.startsWith("/remote-config")) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("apiMnemonic", "ERR_PLANNED_OUTAGE");
            body.put("apiMessage", outage);
            return Http.Response.json(419, body);
        }
        String[] segments = path.substring(1).split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        }
        for (Route route : routes) {
            Map<String, String> params = route.method.equals(method) ? route.match(segments) : null;
            if (params == null) {
                continue;
            }
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((name, values) ->
                    headers.put(name.toLowerCase(Locale.ROOT), values.isEmpty() ? "" : values.get(0)));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = new LinkedHashMap<>(Http.decodeForm(exchange.getRequestURI().getRawQuery()));
            return route.handler.handle(new Http.Request(method, path, params, query, headers, body));
        }
        return Http.Response.error(404, "NOT_FOUND", "No such endpoint: " + method + " " + path);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackEndServer server = new BackEndServer(port).start();
        System.out.println("Back end listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        // The server's threads are daemons: keep the main thread alive until the process is stopped.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
