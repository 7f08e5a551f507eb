/*
 * Runs RemoteConfigMapper.parseConfig over a full set of remote values read from a JSON resource.
 * Each test replaces or removes single keys to check how versions, maintenance actions and
 * required versus optional keys are mapped. Each value is a fake FirebaseRemoteConfigValue that
 * parses one fixed text, so a parse failure inside the mapper surfaces as that parser's exception.
 */
package remoteconfig2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.MaintenanceModeConfig;
import com.calviren.lib.tuui.model.Action;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.outage.OutageConfigMapper;
import app.serialization.BigDecimalSerializer;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class RemoteConfigMapperTest {
    /**
     * Unknown JSON keys are skipped, so extra fields in the resource don't fail decoding.
     * BigDecimal fields decode through BigDecimalSerializer, registered in the serializers module.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setSerializersModule(SerializersModuleBuildersKt.serializersModuleOf(
                Reflection.getOrCreateKotlinClass(BigDecimal.class), BigDecimalSerializer.INSTANCE));
        return Unit.INSTANCE;
    });

    /**
     * Outage settings go through a separate, Gson-based mapper that the remote-config mapper
     * delegates to.
     */
    private final RemoteConfigMapper mapper = new RemoteConfigMapper(JSON, new OutageConfigMapper(new Gson()));

    /**
     * Every conversion parses the same text on demand. asLong on "4.2" therefore throws
     * NumberFormatException, and asBoolean gives false for any text other than "true" in any case.
     */
    private static FirebaseRemoteConfigValue value(String text) {
        return new FirebaseRemoteConfigValue() {
            @Override public long asLong() { return Long.parseLong(text); }
            @Override public double asDouble() { return Double.parseDouble(text); }
            @Override public String asString() { return text; }
            @Override public byte[] asByteArray() { return text.getBytes(StandardCharsets.UTF_8); }
            @Override public boolean asBoolean() { return Boolean.parseBoolean(text); }
            @Override public int getSource() { return 2; }
        };
    }

    /** A complete set of remote values: the local back end's remote config, each value as its JSON text. */
    private static Map<String, FirebaseRemoteConfigValue> completeConfig() throws Exception {
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        try (Reader reader = new InputStreamReader(
                RemoteConfigMapperTest.class.getResourceAsStream("/stubs/backend/remote-config.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement element = entry.getValue();
                values.put(entry.getKey(), value(element.isJsonPrimitive() ? element.getAsString() : element.toString()));
            }
        }
        return values;
    }

    /**
     * The first %s is minVersion, a JSON string. The second %s is the body of the
     * forceUpdateVersions array, so an empty argument gives [].
     */
    private static final String VERSION =
            "{\"forceUpdateMessaging\":{\"title\":\"T\",\"message\":\"M\"},\"minVersion\":\"%s\",\"forceUpdateVersions\":[%s]}";

    /**
     * Starts from a complete set and replaces one key, so the rest of the config still parses.
     */
    private Config parseWith(String key, String json) throws Exception {
        Map<String, FirebaseRemoteConfigValue> values = completeConfig();
        values.put(key, value(json));
        return mapper.parseConfig(values);
    }

    @Test
    public void versionsAreParsedAsWholeNumbersInOrder() throws Exception {
        // minVersion "42" becomes 42, and ["50","48"] becomes [50, 48], with the order kept rather
        // than sorted.
        Config config = parseWith("versionGlobal", String.format(VERSION, "42", "\"50\",\"48\""));
        assertEquals(42, config.getVersion().getMinVersionCode());
        assertEquals(List.of(50, 48), config.getVersion().getForceUpdateVersionCodes());
        assertEquals("T", config.getVersion().getForceUpdateMessaging().getTitle());
        assertEquals(7, parseWith("versionNsw", String.format(VERSION, "7", "")).getNsw().getVersionConfig().getMinVersionCode());
        // "4.2", "v42" and an empty string each make parseConfig throw NumberFormatException, so a
        // version must be whole digits.
        for (String bad : new String[] {"4.2", "v42", ""}) {
            try {
                parseWith("versionGlobal", String.format(VERSION, bad, ""));
                fail("minVersion '" + bad + "' must be refused");
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void maintenanceActionIsChosenByItsExactType() throws Exception {
        // actionType is matched case-sensitively: "call" gives Call, "url" gives VisitUrl, and
        // "URL" falls to Unknown with the same label and data.
        String withAction = "{\"title\":\"Down\",\"callToAction\":{\"label\":\"L\",\"actionType\":\"%s\",\"actionData\":\"D\"}}";
        MaintenanceModeConfig call = parseWith("maintenanceModeGlobal", String.format(withAction, "call")).getMaintenanceMode();
        assertEquals("Down", call.getTitle());
        assertEquals("", call.getMessage());
        assertEquals(new Action.Call("L", "D"), call.getCallToAction());
        assertEquals(new Action.VisitUrl("L", "D"),
                parseWith("maintenanceModeGlobal", String.format(withAction, "url")).getMaintenanceMode().getCallToAction());
        assertEquals(new Action.Unknown("L", "D"),
                parseWith("maintenanceModeGlobal", String.format(withAction, "URL")).getMaintenanceMode().getCallToAction());
        // An empty object still parses: the title and message default to empty strings, and there
        // is no call to action.
        MaintenanceModeConfig empty = parseWith("maintenanceModeVic", "{}").getVic().getMaintenanceModeConfig();
        assertEquals("", empty.getTitle());
        assertNull(empty.getCallToAction());
    }

    @Test
    public void requiredKeysMustBePresentOptionalOnesMayNot() throws Exception {
        // Removing the three optional keys gives a null voice-of-customer config, a null whitelist
        // and a real-time sync toggle that defaults to true. An explicit "false" turns the toggle
        // off.
        Map<String, FirebaseRemoteConfigValue> values = completeConfig();
        values.remove("voiceOfCustomer");
        values.remove("whitelist");
        values.remove("toggleRealTimeConfigSyncEnabledAndroid");
        Config config = mapper.parseConfig(values);
        assertNull(config.getVoiceOfCustomer());
        assertNull(config.getWhiteListConfig().getWhitelist());
        assertTrue(config.getToggleRealTimeConfigSyncEnabled());
        assertFalse(parseWith("toggleRealTimeConfigSyncEnabledAndroid", "false").getToggleRealTimeConfigSyncEnabled());
        // Removing any one of these four keys makes parseConfig fail with some RuntimeException;
        // the exact type is not checked.
        for (String required : new String[] {"versionGlobal", "maintenanceModeGlobal", "versionQld", "paymentsVic"}) {
            Map<String, FirebaseRemoteConfigValue> missing = completeConfig();
            missing.remove(required);
            try {
                mapper.parseConfig(missing);
                fail("a config without " + required + " must be refused");
            } catch (RuntimeException expected) {
            }
        }
    }
}
