/*
 * Loads the current user's vehicle agreements and filters them against the vehicle class of a
 * given eTag. fetchAgreements chains three steps on one Single. It loads the profile, flatMaps it
 * into either the legacy or the regular agreements request, and maps the resulting list through
 * AgreementFilter. Work starts only on subscription, and an error at any step ends the chain with
 * that error.
 */
package app.etags;

import gateway.AccountGateway;
import gateway.VehicleGateway;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Profile;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vehicleavailability.ValidityFilterResult;

public final class FaultyEtagFetcher {
    private final AccountGateway profileRepository;
    private final VehicleGateway vehicleRepository;

    public FaultyEtagFetcher(AccountGateway profileRepository, VehicleGateway vehicleRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        this.profileRepository = profileRepository;
        this.vehicleRepository = vehicleRepository;
    }

    private static final SingleSource applyMapSingle(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (SingleSource) $tmp0.invoke(o);
    }

    /**
     * Casts the filter's output for the Rx map lambda.
     */
    private static final ValidityFilterResult applyMapItem(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (ValidityFilterResult) $tmp0.invoke(o);
    }

    public final Single<ValidityFilterResult<VehicleAgreement>> fetchAgreements(ETag faultyTag) {
        Intrinsics.checkNotNullParameter(faultyTag, "faultyTag");
        // Picks the agreements request for each loaded profile. Legacy users are queried by
        // account id and agreement id, all others by account id only.
        final Function1 agreementsFetcher = new Function1<Profile, SingleSource<? extends List<? extends VehicleAgreement>>>() {
            @Override
            public final SingleSource<? extends List<VehicleAgreement>> invoke(Profile profile) {
                Single fetchSrLegacyAgreements;
                Intrinsics.checkNotNullParameter(profile, "it");
                boolean legacyUser = profile.isLegacyUser();
                if (legacyUser) {
                    VehicleGateway vehicleGateway = vehicleRepository;
                    String accountId = profile.getAccount().getAccountId();
                    String agreementId = profile.getAccount().getAgreementId();
                    // A legacy profile without an agreement id throws NullPointerException inside
                    // flatMap. RxJava delivers that as an error from the returned Single.
                    Intrinsics.checkNotNull(agreementId);
                    fetchSrLegacyAgreements = VehicleGateway.VehicleGatewayDefaults.getVehicleAgreementsLegacy$default(vehicleGateway, accountId, agreementId, false, 4, null);
                } else if (!legacyUser) {
                    fetchSrLegacyAgreements = VehicleGateway.VehicleGatewayDefaults.getVehicleAgreements$default(vehicleRepository, profile.getAccount().getAccountId(), false, 2, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return fetchSrLegacyAgreements;
            }
        };
        Single call = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null)
                .flatMap(o -> applyMapSingle(agreementsFetcher, o));
        // The faulty tag is captured here, so every agreement list that arrives is filtered
        // against the same tag.
        final AgreementFilter agreementFilter = new AgreementFilter(faultyTag);
        call = call.map(o -> applyMapItem(agreementFilter, o));
        Intrinsics.checkNotNullExpressionValue(call, "fun fetchData(faultyTag:\u2026r.filter(faultyTag, it) }");
        return call;
    }
}
