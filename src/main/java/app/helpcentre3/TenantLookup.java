/*
 * Resolves which tenant the help screens should use and emits it as a FaqScreen tenant state.
 * Logged-in users get the tenant stored on their profile. Everyone else gets a tenant derived from
 * the observed location state through StateToTenantRef. Both paths are wrapped in TenantFound by
 * TenantToResultMapper, and any stream error becomes NoTenant.
 */
package app.helpcentre3;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.Tenant;

import faq.FaqScreen;

import gateway.AccountGateway;
import gateway.AuthGateway;

import kotlin.jvm.functions.Function1;

import app.helpcentre2.StateProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class TenantLookup implements FaqScreen {
    private final AccountGateway profileRepository;
    private final AuthGateway authRepository;
    private final StateProvider locationRepository;

    public TenantLookup(AccountGateway profileRepository, AuthGateway authRepository, StateProvider locationRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.locationRepository = locationRepository;
    }

    /**
     * Only VIC, NSW and QLD map to a tenant.
     */
    private final Tenant tenantFor(State state) {
        switch (state) {
            case VIC:
                return Tenant.LINKT_VIC;
            case NSW:
                return Tenant.LINKT_NSW;
            case QLD:
                return Tenant.LINKT_QLD;
            default:
                // Thrown inside the map step of the stream, so states() turns it into NoTenant
                // instead of failing.
                throw new IllegalArgumentException("No tenant found for state " + state + ".");
        }
    }

    @Override // faq.FaqScreen
    public Single<FaqScreen.TenantState> states() {
        Single tenants;
        // Logged-in users take the profile's tenant, everyone else the one for their current state
        if (this.authRepository.getAuthState() == AuthState.LOGGED_IN) {
            // getTenant runs now, when states() is called, not on subscription, so an exception
            // from it is thrown by states() itself and is not caught by onErrorReturn.
            tenants = Single.just(this.profileRepository.getTenant());
        } else {
            Single observeState = this.locationRepository.observeState();
            // Binds this instance so the function can reach the private tenantFor.
            Function1 stateToTenantRef = new StateToTenantRef(this);
            tenants = observeState.map(o -> mapTenant(stateToTenantRef, o));
        }
        Function1 resultMapper = TenantToResultMapper.INSTANCE;
        // Errors from observeState or from an unmapped state are both swallowed and reported as
        // NoTenant.
        Single result = tenants.map(o -> mapResult(resultMapper, o)).onErrorReturn(error -> toInvalidState((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(result, "if (authRepository.getAu… { NotInValidLinktState }");
        return result;
    }

    /**
     * Static bridge that lets StateToTenantRef call the private tenantFor on a given instance.
     */
    public static final Tenant stateToTenant(TenantLookup tenantLookup, State state) {
        return tenantLookup.tenantFor(state);
    }

    /**
     * Unchecked casts adapt the untyped Function1 results to the types each stream expects.
     */
    private static final Tenant mapTenant(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Tenant) function.invoke(value);
    }

    private static final FaqScreen.TenantState mapResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (FaqScreen.TenantState) function.invoke(value);
    }

    /**
     * The error itself is discarded; every failure yields the same NoTenant instance.
     */
    private static final FaqScreen.TenantState toInvalidState(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return FaqScreen.TenantState.NoTenant.instance;
    }
}
