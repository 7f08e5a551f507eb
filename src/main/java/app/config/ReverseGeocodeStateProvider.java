/*
 * Determines the user's state over the network when the returned Single is subscribed. It calls
 * geolocate, reverse-geocodes the returned latitude and longitude, and turns the results into a
 * State with StateExtractor. The blocking calls run on the RxJava io scheduler, and the result or
 * error is delivered on the Android main thread.
 */
package app.config;

import com.calviren.citylink.data.api.model.googleapis.GeolocationResponse;
import com.calviren.citylink.data.api.model.googleapis.GoogleReverseGeocodeResults;
import com.calviren.lib.core.domain.model.State;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import app.helpcentre2.StateProvider;

import kotlin.jvm.internal.Intrinsics;

import app.api.GeocodingApi;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

// Class: app.config.ReverseGeocodeStateProvider
public final class ReverseGeocodeStateProvider implements StateProvider {
    private final GeocodingApi mapsService;

    public ReverseGeocodeStateProvider(GeocodingApi mapsService) {
        Intrinsics.checkNotNullParameter(mapsService, "mapsService");
        this.mapsService = mapsService;
    }

    private static State mapToState(Function1 extractor, Object results) {
        Intrinsics.checkNotNullParameter(extractor, "$tmp0");
        return (State) extractor.invoke(results);
    }

    /**
     * Runs both requests synchronously and in order, so it must stay off the main thread. A null
     * body from either call fails the not-null check, and an IOException from either call becomes
     * the Single's error.
     */
    private static GoogleReverseGeocodeResults fetchReverseGeocode(ReverseGeocodeStateProvider provider) throws IOException {
        Intrinsics.checkNotNullParameter(provider, "this$0");

        Object geolocationBody = provider.mapsService.geolocate().execute().body();
        Intrinsics.checkNotNull(geolocationBody);
        GeolocationResponse geoResponse = (GeolocationResponse) geolocationBody;

        // Example: latitude 40.5 and longitude -74.25 give the query string "40.5,-74.25".
        String latLngString = geoResponse.getLocation().getLatitude() + "," + geoResponse.getLocation().getLongitude();
        Object body = provider.mapsService.reverseGeocode(latLngString).execute().body();
        Intrinsics.checkNotNull(body);

        return (GoogleReverseGeocodeResults) body;
    }

    @Override
    public Single<State> observeState() {
        ReverseGeocodeStateProvider self = this;

        // fromCallable defers the work, so nothing is requested until subscription, and each
        // subscription repeats both calls.
        Single googleObservable = Single.fromCallable(() -> fetchReverseGeocode(self));

        Function1 extractor = StateExtractor.INSTANCE;

        Single result = googleObservable.map(p0 -> mapToState(extractor, p0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n         \u2026dSchedulers.mainThread())");
        return result;
    }
}
