/*
 * Wraps an EtagGateway as a function from Profile to that profile's eTag request. EtagListLoader
 * uses it as the flatMap step right after loading the profile.
 */
package app.etags;

import gateway.EtagGateway;

import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.linktdomain.model.Profile;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class EtagsFetcher extends AdaptedFunctionReference implements Function1 {

    EtagsFetcher(Object obj) {
        super(1, obj, EtagGateway.class, "getEtags", "getEtags(Lcom/calviren/lib/linktdomain/model/Profile;Z)Lio/reactivex/Single;", 0);
    }

    public final Single<List<EtagDetails>> invoke(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "p0");
        return EtagGateway.EtagGatewayDefaults.getEtags$default((EtagGateway) receiver, profile, false, 2, null);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point that Rx calls through Function1. It casts the argument to Profile
        // and delegates to the typed overload.
        return invoke((Profile) p0);
    }
}
