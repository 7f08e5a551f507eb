/*
 * Gson adapter that reads and writes Action.Type as a plain JSON string. Reading takes the
 * element's string value and resolves it through Action.Type.Companion.from. Writing emits
 * getSerializedName, the same name the dispatcher sends to analytics. Both methods are
 * synchronized on the adapter instance, so one shared adapter handles one call at a time.
 */
package app.common2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calviren.citylink.data.api.model.response.Action;

import java.lang.reflect.Type;
import java.text.ParseException;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTypeAdapter implements JsonSerializer<Action.Type>, JsonDeserializer<Action.Type> {

    @Override
    public synchronized Action.Type deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");
        try {
            // Lets the compiler accept the ParseException handler below.
            if (false) {
                throw (ParseException) null;
            }
            Action.Type.Companion companion = Action.Type.Companion;
            // For a JSON object, Gson's getAsString throws rather than returning a value, and that
            // exception is not caught here.
            String value = jsonElement.getAsString();
            Intrinsics.checkNotNullExpressionValue(value, "jsonElement.asString");
            return companion.from(value);
        } catch (ParseException e) {
            // Wrapping means Gson callers see the usual JsonParseException for a bad value.
            throw new JsonParseException(e);
        }
    }

    @Override
    public synchronized JsonElement serialize(Action.Type actionType, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "jsonSerializationContext");
        return new JsonPrimitive(actionType.getSerializedName());
    }
}
