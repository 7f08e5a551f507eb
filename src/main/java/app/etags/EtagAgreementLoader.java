/*
 * Loads a profile's eTags and its vehicle agreements together and turns them into availability
 * data. The two requests are built as Singles first. Single.zip subscribes to both, ZipCombiner
 * packs the two lists into a Pair, and PairToStateMapper hands that Pair to
 * VehicleAvailabilityCalculator.calculateAvailability. Which agreements request is used depends on
 * whether the profile is a legacy user. Nothing is fetched until the returned Single is
 * subscribed.
 */
package app.etags;

import gateway.EtagGateway;
import gateway.VehicleGateway;

import com.calviren.lib.linktdomain.model.Profile;

import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vehicleavailability.VehicleAvailabilityCalculator;

public final class EtagAgreementLoader {
    private final EtagGateway etagRepository;
    private final VehicleGateway vehicleRepository;

    public EtagAgreementLoader(EtagGateway etagRepository, VehicleGateway vehicleRepository) {
        Intrinsics.checkNotNullParameter(etagRepository, "etagRepository");
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        this.etagRepository = etagRepository;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * Lets the Rx map lambda call a stored Function1, casting its result to the availability data
     * type.
     */
    private static final VehicleAvailabilityCalculator.OrderTagVehicleData applyMapState(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (VehicleAvailabilityCalculator.OrderTagVehicleData) $tmp0.invoke(o);
    }

    public final Single<VehicleAvailabilityCalculator.OrderTagVehicleData> loadEtagsWithAgreements(Profile profile) {
        Single vehicleAgreementsLegacy;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Single etags = EtagGateway.EtagGatewayDefaults.getEtags$default(etagRepository, profile, false, 2, null);
        boolean legacyUser = profile.isLegacyUser();
        if (legacyUser) {
            VehicleGateway vehicleGateway = vehicleRepository;
            String accountId = profile.getAccount().getAccountId();
            String agreementId = profile.getAccount().getAgreementId();
            // Legacy accounts must have an agreement id. A null one throws NullPointerException
            // here, before any request is built.
            Intrinsics.checkNotNull(agreementId);
            vehicleAgreementsLegacy = VehicleGateway.VehicleGatewayDefaults.getVehicleAgreementsLegacy$default(vehicleGateway, accountId, agreementId, false, 4, null);
        } else if (!legacyUser) {
            vehicleAgreementsLegacy = VehicleGateway.VehicleGatewayDefaults.getVehicleAgreements$default(vehicleRepository, profile.getAccount().getAccountId(), false, 2, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // zip emits only after both Singles succeed. An error from either one fails the combined
        // result.
        Single zip = Single.zip(etags, vehicleAgreementsLegacy, new ZipCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        final Function1 stateMapper = PairToStateMapper.INSTANCE;
        // Converts the Pair of eTag details and agreements into the calculator's result.
        Single map = zip.map(o -> applyMapState(stateMapper, o));
        Intrinsics.checkNotNullExpressionValue(map, "Singles.zip(getEtags, ge\u2026rm(it.first, it.second) }");
        return map;
    }

}
