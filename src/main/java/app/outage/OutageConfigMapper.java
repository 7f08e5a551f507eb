/*
 * Builds a map from each key of a JSON object string to a SystemOutageConfig. parseOutageConfigs
 * walks the object's entries and has the injected Gson bind each value to ApiSystemStatusConfig.
 * toOutageConfig then copies six of that object's fields across.
 */
package app.outage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calviren.citylink.config.data.remoteconfig.model.ApiSystemStatusConfig;
import com.calviren.citylink.config.domain.model.SystemOutageConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OutageConfigMapper {

  private final Gson gson;

  public OutageConfigMapper(Gson gson) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.gson = gson;
  }

  private SystemOutageConfig toOutageConfig(ApiSystemStatusConfig apiSystemStatusConfig) {
    return new SystemOutageConfig(apiSystemStatusConfig.getTitle(), apiSystemStatusConfig.getBody1(), apiSystemStatusConfig.getBody2(), apiSystemStatusConfig.getCta1Title(), apiSystemStatusConfig.getCta2Title(), apiSystemStatusConfig.getCta1Link());
  }

  public final Map<String, SystemOutageConfig> parseOutageConfigs(String str) {
    // LinkedHashMap keeps the entries in the order the JSON object lists them.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // A null input skips parsing and returns an empty map.
    if (str != null) {
      try {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(str).getAsJsonObject().entrySet()) {
          Intrinsics.checkNotNullExpressionValue(entry, "configMap.entrySet()");
          String key = entry.getKey();
          JsonElement value = entry.getValue();
          ApiSystemStatusConfig apiSystemStatusConfig = this.gson.fromJson(value, ApiSystemStatusConfig.class);
          Intrinsics.checkNotNullExpressionValue(key, "key");
          // If Gson yields null for a value, this check throws, and control goes to the catch
          // below.
          Intrinsics.checkNotNullExpressionValue(apiSystemStatusConfig, "apiCopyCodeConfig");
          linkedHashMap.put(key, toOutageConfig(apiSystemStatusConfig));
        }
      } catch (Exception e) {
        // Any failure ends the loop but keeps the entries already added. For {"a":{...},"b":5},
        // only "a" is returned, because binding 5 to an object throws.
        Timber.e(e);
      }
    }
    return linkedHashMap;
  }
}
