package app.config;

import com.calviren.citylink.data.api.model.googleapis.GeolocationResponse;
import com.calviren.citylink.data.api.model.googleapis.GoogleReverseGeocodeResults;
import com.calviren.lib.core.domain.model.State;

import java.io.IOException;

import ku.Function1;

import app.helpcentre2.StateProvider;

import lu.Intrinsics;

import app.api.GeocodingApi;

import ts.y_2;

import ws.AndroidSchedulers;

// Class: app.config.ReverseGeocodeStateProvider
public final class ReverseGeocodeStateProvider implements StateProvider {
    private final GeocodingApi mapsService;

    public ReverseGeocodeStateProvider(GeocodingApi mapsService) {
        Intrinsics.g(mapsService, "mapsService");
        this.mapsService = mapsService;
    }

    private static State mapToState(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (State) tmp0.invoke(p0);
    }

    /**
     * Two requests in sequence on the calling thread. The second uses the first's coordinates, so
     * a geolocation failure means no reverse lookup.
     */
    private static GoogleReverseGeocodeResults fetchReverseGeocode(ReverseGeocodeStateProvider provider) throws IOException {
        Intrinsics.g(provider, "this$0");

        Object geolocationBody = provider.mapsService.geolocate().c().a();
        Intrinsics.d(geolocationBody);
        GeolocationResponse geoResponse = (GeolocationResponse) geolocationBody;

        // Joined as "latitude,longitude" using Java's double formatting, e.g. "-37.81,144.96".
        String latLngString = geoResponse.getLocation().getLatitude() + "," + geoResponse.getLocation().getLongitude();
        Object body = provider.mapsService.reverseGeocode(latLngString).c().a();
        Intrinsics.d(body);

        return (GoogleReverseGeocodeResults) body;
    }

    @Override
    public y_2<State> observeState() {
        ReverseGeocodeStateProvider self = this;

        // The lambda defers both requests, so nothing runs until subscription.
        y_2 googleObservable = y_2.x(() -> fetchReverseGeocode(self));

        Function1 extractor = StateExtractor.INSTANCE;

        // Results and errors are delivered on the Android main thread.
        y_2 result = googleObservable.A(p0 -> mapToState(extractor, p0)).N(vt.a_2.c()).F(AndroidSchedulers.mainThread());
        Intrinsics.f(result, "fromCallable {\n         \u2026dSchedulers.mainThread())");
        return result;
    }
}
