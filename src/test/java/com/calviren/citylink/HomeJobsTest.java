/*
 * Signs in and shows the home screen, then starts AccountStatusInfoActivity from the intent its
 * companion builds with a null second argument. It waits up to 20 seconds for the status title,
 * then checks the screen's class and that it shows at least one text.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calviren.citylink.presentation.balance.AccountStatusInfoActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the home part: the account status information, from the signed-in home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends BackEndJobTest {
    @Test
    public void accountStatusInfoShowsTheAccountsStatus() throws Exception {
        Activity home = AppStart.launchSignedIn();

        // setup() drives the activity through create, start and resume, as the system would.
        Activity screen = Robolectric.buildActivity(AccountStatusInfoActivity.class,
                AccountStatusInfoActivity.Companion.createIntent(home, null)).setup().get();
        FeatureScreens.waitForText(screen, screen.getString(R.string.account_status_title), 20_000);

        List<String> texts = AppStart.texts(screen);
        // The tagged line makes the screen's texts easy to find in the test output.
        System.out.println("HOMEJOBS " + texts);
        assertEquals(AccountStatusInfoActivity.class, screen.getClass());
        assertTrue(texts.toString(), texts.size() > 0);
    }
}
