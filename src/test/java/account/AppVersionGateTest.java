/*
 * Tests AppVersionGate with a config whose versions 10 and 12 act as the minimum and a blocked
 * version. checkVersion allows versions from 10 up unless they are listed. ensureAllowed refuses
 * an older version by throwing UnsupportedAppVersionException carrying the configured title and
 * message.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.citylink.domain.exception.UnsupportedAppVersionException;

import account.AppVersionGate.VersionCheckResult;

public class AppVersionGateTest {
    /**
     * Traced through the tests: 9 is refused, 10 and 11 are allowed, and 12 is refused as
     * UpdateRequired.
     */
    private final VersionConfig config = new VersionConfig(
            new VersionConfig.UpdateMessaging("Update needed", "Get the new version"), 10, List.of(12));

    @Test
    public void versionFromTheMinimumIsAllowedUnlessListed() {
        assertSame(VersionCheckResult.Allowed.INSTANCE, AppVersionGate.INSTANCE.checkVersion(config, 10));
        assertSame(VersionCheckResult.Allowed.INSTANCE, AppVersionGate.INSTANCE.checkVersion(config, 11));
        // Version 12 is above the minimum but listed, so it is still refused.
        assertTrue(AppVersionGate.INSTANCE.checkVersion(config, 12) instanceof VersionCheckResult.VersionBlocked.UpdateRequired);
    }

    @Test
    public void olderVersionIsBlockedWithTheConfiguredMessage() {
        VersionCheckResult result = AppVersionGate.INSTANCE.checkVersion(config, 9);
        try {
            AppVersionGate.INSTANCE.ensureAllowed(result);
            // fail runs only if ensureAllowed returned, meaning version 9 was let through.
            fail("an older version must be refused");
        } catch (Exception e) {
            // ensureAllowed throws the checked exception without declaring it
            UnsupportedAppVersionException refused = (UnsupportedAppVersionException) e;
            assertEquals("Update needed", refused.getTitle());
            assertEquals("Get the new version", refused.getMessage());
        }
        // An Allowed result must pass ensureAllowed without throwing.
        AppVersionGate.INSTANCE.ensureAllowed(AppVersionGate.INSTANCE.checkVersion(config, 10));
    }
}
