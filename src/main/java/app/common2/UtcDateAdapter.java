/*
 * Gson adapter that converts Date values to and from JSON strings. Both directions share one
 * lazily created SimpleDateFormat, which uses the pattern given at construction and the UTC time
 * zone. Both methods are synchronized because SimpleDateFormat keeps mutable state while it parses
 * and formats, so two threads must not use the shared formatter at once.
 */
package app.common2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UtcDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    /**
     * Built by DateFormatProvider on the first getFormatter call, then reused for every later call
     * on this adapter.
     */
    private final Lazy<SimpleDateFormat> formatter;

    public UtcDateAdapter(String datePattern) {
        Intrinsics.checkNotNullParameter(datePattern, "datePattern");
        this.formatter = LazyKt.lazy(new DateFormatProvider(datePattern));
    }

    private final SimpleDateFormat getFormatter() {
        return this.formatter.getValue();
    }

    @Override
    public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");
        try {
            // A string that does not match the pattern throws ParseException. The catch below
            // rethrows it as JsonParseException, so Gson reports it as malformed JSON.
            Date date = getFormatter().parse(jsonElement.getAsString());
            if (date == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return date;
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "jsonSerializationContext");
        // The output is the Date formatted in UTC with the adapter's pattern; for example, the
        // pattern yyyy-MM-dd yields the UTC calendar day, not the local one.
        return new JsonPrimitive(getFormatter().format(date));
    }
}
