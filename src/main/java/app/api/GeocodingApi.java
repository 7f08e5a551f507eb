/*
 * Declares Google Maps calls that reverse-geocode a latitude-longitude string to its first-level
 * administrative area and geolocate the device.
 */
package app.api;

import com.calviren.citylink.data.api.model.googleapis.GeolocationResponse;
import com.calviren.citylink.data.api.model.googleapis.GoogleReverseGeocodeResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GeocodingApi {

    GeocodingApiHolder Companion = GeocodingApiHolder.INSTANCE;

    /**
     * An empty holder with no members, of which Companion is the single instance.
     */
    final class GeocodingApiHolder {

        static final GeocodingApiHolder INSTANCE = new GeocodingApiHolder();

        private GeocodingApiHolder() {

        }

    }

    /**
     * The fixed result_type query stays in the path, and latlng is appended after it.
     */
    @GET("/maps/api/geocode/json?result_type=administrative_area_level_1")
    Call<GoogleReverseGeocodeResults> reverseGeocode( @Query("latlng") String latlng);

    /**
     * A full URL makes Retrofit ignore the base URL, so this call reaches the geolocation host
     * whatever base the client has.
     */
    @POST("https://www.googleapis.com/geolocation/v1/geolocate")
    Call<GeolocationResponse> geolocate();

}
