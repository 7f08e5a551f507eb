/*
 * Callback that receives the fragment whose health check details changed.
 */
package app.healthcheck.bridge;

import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsFragment;

public interface HealthCheckDetailsListener {
    void onDetailsChanged(HealthCheckVerifyDetailsFragment fragment);
}
