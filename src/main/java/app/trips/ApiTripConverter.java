package app.trips;

import com.google.gson.Gson;
import com.calviren.citylink.data.api.model.response.ApiTripDetailed;

import java.math.BigDecimal;
import java.util.Date;

/**
 * ApiTripConverter converts Api Trip objects to and from JSON strings, dates to and from
 * milliseconds, and distances between metres and kilometres.
 */
public final class ApiTripConverter {
  // Metres per kilometre
  private final BigDecimal scale = new BigDecimal(1000);
  private final Gson gson;

  public ApiTripConverter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Null input gives null; Gson throws on malformed JSON rather than returning null.
   */
  public final ApiTripDetailed parseTrip(String tripString) {
    return tripString != null ? gson.fromJson(tripString, ApiTripDetailed.class) : null;
  }

  public final Date toDate(Long timestamp) {
    return timestamp != null ? new Date(timestamp) : null;
  }

  public final Long toMillis(Date date) {
    return date != null ? date.getTime() : null;
  }

  /**
   * Exact division: dividing by 1000 always terminates, so this never throws. For example, 1500 m
   * becomes 1.5 km.
   */
  public final BigDecimal toKilometres(Long metres) {
    return metres != null ? (new BigDecimal(metres)).divide(scale) : null;
  }

  public final String toJson(ApiTripDetailed trip) {
    return trip != null ? gson.toJson(trip) : null;
  }

  /**
   * longValue drops the fraction and keeps only the low 64 bits. For example, 1.2345 km becomes
   * 1234 m, not 1235.
   */
  public final Long toMeters(BigDecimal kilometer) {
    BigDecimal l;
    return kilometer != null && (l = kilometer.multiply(scale)) != null ? l.longValue() : null;
  }
}
