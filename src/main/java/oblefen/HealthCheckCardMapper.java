/*
 * Produces the health-check card only when the personal info says a health check is required, and
 * returns null otherwise, so null means no card.
 */
package oblefen;

import com.calviren.citylink.features.home.balance.presentation.model.HealthCheckCardViewData;
import com.calviren.lib.linktdomain.model.PersonalInfo;

public final class HealthCheckCardMapper {
    public static final HealthCheckCardMapper INSTANCE = new HealthCheckCardMapper();

    private HealthCheckCardMapper() {
    }

    public final HealthCheckCardViewData mapHealthCheckCard(PersonalInfo personalInfo) {
        if (personalInfo.getHealthCheckRequired()) {
            return HealthCheckCardViewData.INSTANCE;
        }
        return null;
    }
}
