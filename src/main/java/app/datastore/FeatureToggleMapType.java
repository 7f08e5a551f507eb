/*
 * Type token carrying Map<String, Boolean>, so Gson can rebuild the feature toggles.
 */
package app.datastore;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class FeatureToggleMapType extends TypeToken<Map<String, ? extends Boolean>> {
    FeatureToggleMapType() {
    }
}
