// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the help-centre web site's FAQ listing (app/faq/FaqService) and its site search
// (search/SearchApi), seeded from help-centre.json: the FAQ categories, subcategories and articles of
// each city; the search runs over the titles of the city's articles.
//   GET /bin/faq?categoryListingType=categoryListPopulated&state={city}   FaqCategoriesResponse {categoryList, topFAQ}
//   GET /suggest.json?profile={city}&partial_query={text}                 [{key, disp}]: title words starting with text
//   GET /search.html?keyPass={key}&profile={city}&query={words}           {results: [{title, summary, liveUrl}]}: the
//                                                                          city's articles whose title has every word;
//                                                                          a wrong keyPass gets 403
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HelpCentreApi {

    private final Map<String, Object> seed = Json.parseObject(DemoStore.resource("help-centre.json"));
    private final List<String> searches = new ArrayList<>();

    void register(BackEndServer server) {
        server.route("GET", "/bin/faq", this::faqs);
        server.route("GET", "/suggest.json", this::suggest);
        server.route("GET", "/search.html", this::search);
    }

    /** The queries searched so far, in order. */
    public synchronized List<String> searches() {
        return new ArrayList<>(searches);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> city(String name) {
        return name == null ? null : (Map<String, Object>) ((Map<String, Object>) seed.get("faqs")).get(name.toLowerCase(Locale.ROOT));
    }

    private Http.Response faqs(Http.Request request) {
        if (!"categoryListPopulated".equals(request.query.get("categoryListingType"))) {
            return Http.Response.error(400, "BAD_REQUEST", "categoryListingType");
        }
        Map<String, Object> city = city(request.query.get("state"));
        return city == null ? Http.Response.error(404, "NOT_FOUND", "No FAQs for " + request.query.get("state"))
                : Http.Response.json(200, city);
    }

    private Http.Response suggest(Http.Request request) {
        Map<String, Object> city = city(request.query.get("profile"));
        String partial = request.query.getOrDefault("partial_query", "").trim().toLowerCase(Locale.ROOT);
        if (city == null || partial.isEmpty()) {
            return Http.Response.json(200, List.of());
        }
        Set<String> words = new LinkedHashSet<>();
        for (Map<String, Object> article : articles(city)) {
            for (String word : words((String) article.get("faqTitle"))) {
                if (word.startsWith(partial)) {
                    words.add(word);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (String word : words) {
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("key", word);
            suggestion.put("disp", word);
            out.add(suggestion);
        }
        return Http.Response.json(200, out);
    }

    private Http.Response search(Http.Request request) {
        if (!seed.get("searchKeyPass").equals(request.query.get("keyPass"))) {
            return Http.Response.error(403, "FORBIDDEN", "Wrong keyPass");
        }
        Map<String, Object> city = city(request.query.get("profile"));
        String query = request.query.getOrDefault("query", "");
        synchronized (this) {
            searches.add(query);
        }
        List<Object> results = new ArrayList<>();
        if (city != null) {
            List<String> wanted = words(query);
            for (Map<String, Object> article : articles(city)) {
                String title = (String) article.get("faqTitle");
                if (!wanted.isEmpty() && words(title).containsAll(wanted)) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("title", title);
                    result.put("summary", title);
                    result.put("liveUrl", article.get("faqUrl"));
                    results.add(result);
                }
            }
        }
        return Http.Response.json(200, Map.of("results", results));
    }

    /** The city's articles, each once (by URL), from all category levels. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> articles(Map<String, Object> city) {
        Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
        collect((List<Object>) city.get("categoryList"), out);
        return new ArrayList<>(out.values());
    }

    @SuppressWarnings("unchecked")
    private static void collect(List<Object> categories, Map<Object, Map<String, Object>> out) {
        if (categories == null) {
            return;
        }
        for (Object value : categories) {
            Map<String, Object> category = (Map<String, Object>) value;
            for (Object article : (List<Object>) category.getOrDefault("articles", List.of())) {
                out.putIfAbsent(((Map<String, Object>) article).get("faqUrl"), (Map<String, Object>) article);
            }
            collect((List<Object>) category.get("subCategories"), out);
        }
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (!word.isEmpty()) {
                out.add(word);
            }
        }
        return out;
    }
}
