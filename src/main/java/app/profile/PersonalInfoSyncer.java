package app.profile;

import gateway.AccountGateway;

import com.calviren.lib.linktdomain.model.Profile;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

import ts.Completable;
import ts.CompletableSource;
import ts.y_2;

final public class PersonalInfoSyncer {

    public PersonalInfoSyncer(AccountGateway profileRepository) {
        Intrinsics.g(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    /**
     * Fetches the profile, then writes that profile's personal info back through
     * updateContactInfo. The repository receives exactly what was fetched.
     */
    public final Completable syncPersonalInfo() {
        y_2 profile = AccountGateway.AccountGatewayDefaults.getProfile(this.profileRepository, false,  false, 3, null);
        Function1 mapping = new SyncMapper();
        Completable mappedPersonalInfoSync = profile.v((s) -> mapPersonalInfoSync(mapping, s));
        Intrinsics.f(mappedPersonalInfoSync, "fun execute(): Completab\u2026rsonalInfo)\n            }");
        return mappedPersonalInfoSync;
    }

    final private AccountGateway profileRepository;

    /**
     * Adapts the mapper to the lambda. The result is cast to CompletableSource, so the mapper must
     * return one.
     */
    private static CompletableSource mapPersonalInfoSync(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        return (CompletableSource)tmp0.invoke(p0);
    }

    /**
     * This is an inner class so it can reach the outer profileRepository.
     */
    final class SyncMapper extends Lambda<CompletableSource> implements Function1<Profile, CompletableSource> {

        @Override
        final public CompletableSource invoke(Profile it) {
            Intrinsics.g(it, "it");
            return profileRepository.updateContactInfo(it.getPersonalInfo());
        }

        SyncMapper() {
            super(1);
        }
    }

}
