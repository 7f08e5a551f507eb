package app.backdating;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.VehicleConfig;

import gateway.ConfigGateway;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class MaxBackdatingDaysUseCaseImpl implements MaxBackdatingDaysUseCase {

    private final ConfigGateway configRepository;

    public MaxBackdatingDaysUseCaseImpl(ConfigGateway configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
    }

    /*
     * Execute the process to fetch the maximum number of days backdated
     *
     * @param parameters The parameters containing the tenant for which fetch the maximum days backdated
     */
    @Override
    public Object execute(MaxBackdatingParams parameters, Continuation<? super Integer> continuation) {
        // Determine the maximum number of days backdated for the provided tenant
        Config config = configRepository.getConfig();
        TenantConfig tenantConfig;
        VehicleConfig vehicleConfig;
        int maxDays;
        // Any missing link in the chain (config, tenant config, vehicle config) falls through to
        // the fixed fallback.
        if (config != null && (tenantConfig = config.getTenantConfig(parameters.getTenant())) != null
                && (vehicleConfig = tenantConfig.getVehicleConfig()) != null) {
            maxDays = vehicleConfig.getMaxBackdating();
        } else {
            // Fixed fallback when no vehicle config is available for the tenant
            maxDays = parameters.getExtended() ? 9 : 10;
        }
        // The sign is flipped to give a backward day offset. A configured 7 returns -7, and the
        // fallback returns -9 when extended and -10 otherwise.
        return Boxing.boxInt(-1 * maxDays);
    }
}
