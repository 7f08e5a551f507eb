/*
 * Pushes the stored profile's personal info back to the account gateway as contact info.
 * syncPersonalInfo loads the profile as a Single and flatMaps it through SyncMapper, which calls
 * updateContactInfo; nothing runs until the Completable is subscribed, and a failed load skips the
 * update.
 */
package app.profile;

import gateway.AccountGateway;

import com.calviren.lib.linktdomain.model.Profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

final public class PersonalInfoSyncer {

    public PersonalInfoSyncer(AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public final Completable syncPersonalInfo() {
        Single profile = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false,  false, 3, null);
        Function1 mapping = new SyncMapper();
        Completable mappedPersonalInfoSync = profile.flatMapCompletable((s) -> mapPersonalInfoSync(mapping, s));
        Intrinsics.checkNotNullExpressionValue(mappedPersonalInfoSync, "fun execute(): Completab\u2026rsonalInfo)\n            }");
        return mappedPersonalInfoSync;
    }

    final private AccountGateway profileRepository;

    /**
     * Invokes the mapper and casts its result for flatMapCompletable.
     */
    private static CompletableSource mapPersonalInfoSync(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletableSource)tmp0.invoke(p0);
    }

    /**
     * Inner class reading the enclosing profileRepository; super(1) marks it a one-argument
     * function.
     */
    final class SyncMapper extends Lambda<CompletableSource> implements Function1<Profile, CompletableSource> {

        @Override
        final public CompletableSource invoke(Profile it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Sends exactly the personal info just loaded, unchanged, so the update mirrors the
            // current profile.
            return profileRepository.updateContactInfo(it.getPersonalInfo());
        }

        SyncMapper() {
            super(1);
        }
    }

}
