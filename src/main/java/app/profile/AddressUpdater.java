/*
 * Updates a user's mailing or primary address, choosing the gateway call from the loaded profile.
 * Each public method loads the profile as a Single, then flatMaps it through a mapper that calls
 * the legacy address endpoint for legacy users or the general account update otherwise. Nothing is
 * sent until the returned Completable is subscribed and the profile emits; a failed profile load
 * ends the Completable with that error and no update is attempted.
 */
package app.profile;

import gateway.AccountGateway;

import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Profile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

final public class AddressUpdater {

    public AddressUpdater(AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    /**
     * The mapper captures the address now but runs only when the profile arrives, so the profile's
     * legacy flag at that moment picks the endpoint.
     */
    final public Completable updateMailingAddress(Address mailingAddress) {
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
        var profile = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, null);
        var addressMapper = new MailingAddressMapper(mailingAddress);
        Completable mappedMailingAddressUpdate = profile.flatMapCompletable((s) -> mapMailingAddressUpdate(addressMapper, s));
        Intrinsics.checkNotNullExpressionValue(mappedMailingAddressUpdate, "fun updateMailingAddress\u2026          }\n            }");
        return mappedMailingAddressUpdate;
    }

    /**
     * Both addresses go to the chosen endpoint; the mailing address is passed alongside the
     * primary one rather than derived from it.
     */
    final public Completable updatePrimaryAddress(Address primaryAddress, Address mailingAddress) {
        Intrinsics.checkNotNullParameter(primaryAddress, "primaryAddress");
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");

        var profile = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, null);
        var addressMapper = new PrimaryAddressMapper(primaryAddress, mailingAddress);
        Completable mappedPrimaryAddressUpdate = profile.flatMapCompletable((s) -> mapPrimaryAddressUpdate(addressMapper, s));
        Intrinsics.checkNotNullExpressionValue(mappedPrimaryAddressUpdate, "fun updatePrimaryAddress\u2026          }\n            }");
        return mappedPrimaryAddressUpdate;
    }

    private final AccountGateway profileRepository;

    /**
     * Bridge used by the flatMapCompletable lambda: invokes the mapper and casts its result, which
     * is always a Completable here.
     */
    private static CompletableSource mapMailingAddressUpdate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletableSource)tmp0.invoke(p0);
    }

    /**
     * Same bridge as for the mailing update, used with the primary address mapper.
     */
    private static CompletableSource mapPrimaryAddressUpdate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletableSource)tmp0.invoke(p0);
    }

    /**
     * Inner, non-static class, so it reads profileRepository from the enclosing AddressUpdater;
     * super(1) declares a one-argument function.
     */
    final class MailingAddressMapper extends Lambda<CompletableSource> implements Function1<Profile, CompletableSource> {

        @Override
        final public CompletableSource invoke(Profile it) {
            Intrinsics.checkNotNullParameter(it, "it");
            boolean legacy = it.isLegacyUser();
            Completable updated;

            // Legacy users get the dedicated mailing address call; others get updateAccount with
            // the mailing address as its only non-null address argument.
            if (legacy) {
                updated = profileRepository.updateMailingAddress(mailingAddress);
            } else {
                if (legacy) {
                    throw new NoWhenBranchMatchedException();
                }
                updated = AccountGateway.AccountGatewayDefaults.updateAccount$default(profileRepository, null, mailingAddress, null, 5, null);
            }

            return updated;
        }

        MailingAddressMapper(Address param1) {
            super(1);
            this.mailingAddress = param1;
        }

        final private Address mailingAddress;

    }

    final class PrimaryAddressMapper extends Lambda<CompletableSource> implements Function1<Profile, CompletableSource> {

        @Override
        final public CompletableSource invoke(Profile it) {
            Intrinsics.checkNotNullParameter(it, "it");
            boolean legacy  = it.isLegacyUser();
            Completable updated;

            // Legacy users send both addresses to updateAddress; others send both through
            // updateAccount.
            if (legacy) {
                updated = profileRepository.updateAddress(this.primaryAddress, this.mailingAddress);
            } else {
                if (legacy) {
                    throw new NoWhenBranchMatchedException();
                }
                updated = AccountGateway.AccountGatewayDefaults.updateAccount$default(profileRepository, primaryAddress, mailingAddress, null, 4, null);
            }
            return updated;
        }

        PrimaryAddressMapper(Address param1, Address param2) {
            super(1);
            this.primaryAddress = param1;
            this.mailingAddress = param2;
        }

        final private Address primaryAddress;
        final private Address mailingAddress;

    }

}
