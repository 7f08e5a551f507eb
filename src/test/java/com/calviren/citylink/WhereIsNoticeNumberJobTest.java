/*
 * Starts the "where is my notice number" screen for VIC straight from its intent factory, launched
 * from the onboarding activity, then checks that it stays open and shows the location text.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.features.belterix.presentation.search.WhereIsBelteRixNumberActivity;
import com.calviren.lib.core.domain.model.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Where is my notice number?", opened from the toll-notice search for the chosen city. */
@RunWith(RobolectricTestRunner.class)
public class WhereIsNoticeNumberJobTest extends BackEndJobTest {
    @Test
    public void showsWhereTheNumberIsForTheCity() throws Exception {
        Activity onboarding = AppStart.launch();
        Activity screen = Screens.start(WhereIsBelteRixNumberActivity.Companion.createIntent(onboarding, State.VIC));
        Screens.settle(500);

        // isFinishing being false shows the screen accepted State.VIC instead of closing right
        // away.
        assertFalse(screen.isFinishing());
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Toll notice number location qld vic"));
    }
}
