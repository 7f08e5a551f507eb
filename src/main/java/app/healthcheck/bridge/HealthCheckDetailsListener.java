package app.healthcheck.bridge;

import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyContactDetailsFragment;

/**
 * Receives the verify contact details fragment itself whenever its details change.
 */
public interface HealthCheckDetailsListener {
    void onDetailsChanged(HealthCheckVerifyContactDetailsFragment fragment);
}
