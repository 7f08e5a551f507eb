// Part of the local back end that stands in for the app's servers (see BackEndServer).
// The request a route sees and the response it gives.
package stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Http {

    private Http() {
    }

    /** A route: answers one method and path pattern. */
    public interface Handler {
        Response handle(Request request);
    }

    public static final class Request {
        public final String method;
        public final String path;
        /** Values of the {name} segments of the route's pattern. */
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(java.util.Locale.ROOT));
        }

        /** The token of an "Authorization: Bearer <token>" header, or null. */
        public String bearerToken() {
            String value = header("Authorization");
            if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            return value.substring(7).trim();
        }

        /** The body as a JSON object; IllegalArgumentException if it is not one. */
        public Map<String, Object> jsonBody() {
            return Json.parseObject(body);
        }

        /** The body as application/x-www-form-urlencoded fields. */
        public Map<String, String> form() {
            return decodeForm(body);
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final String body;
        public final Map<String, String> headers;

        private Response(int status, String contentType, String body, Map<String, String> headers) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.headers = headers;
        }

        public static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8", Json.write(value), Collections.emptyMap());
        }

        /** A body of the given content type, e.g. a document. */
        public static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body, Collections.emptyMap());
        }

        public static Response empty(int status) {
            return new Response(status, null, "", Collections.emptyMap());
        }

        public static Response redirect(String location) {
            return new Response(302, null, "", Collections.singletonMap("Location", location));
        }

        /** An error in the back end's usual shape: {"status":{"mnemonic":..,"description":..}}. */
        public static Response error(int status, String mnemonic, String description) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("mnemonic", mnemonic);
            detail.put("description", description);
            return json(status, Collections.singletonMap("status", detail));
        }
    }

    static Map<String, String> decodeForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
