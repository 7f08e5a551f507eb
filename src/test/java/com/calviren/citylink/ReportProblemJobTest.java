/*
 * Uses the onboarding screen only as the context for the intent that opens ReportProblemActivity
 * for the VIC tenant. The test taps the first problem, types a description and taps the action
 * button, then expects an ACTION_SENDTO intent whose subject starts with "VIC" and the screen to
 * be finishing.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemActivity;
import com.calviren.lib.linktdomain.model.Tenant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Report a problem from the help centre: pick a problem, describe it, and the app opens an email to support. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemJobTest extends BackEndJobTest {
    @Test
    public void describedProblemGoesToSupportByEmail() throws Exception {
        Activity onboarding = AppStart.launch();
        Activity screen = Screens.start(ReportProblemActivity.Companion.createIntent(onboarding, Tenant.LINKT_VIC));
        Screens.settle(1_000);
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Report problem title: there"));

        RecyclerView problems = screen.findViewById(app.helpcentre.IdRes.detailItemsList);
        // RecyclerView lays out no children until it is measured and laid out, so without these
        // two lines getChildAt(0) would be null; measure(0, 0) passes unspecified specs of size 0.
        problems.measure(0, 0);
        problems.layout(0, 0, 1080, 1920);
        problems.getChildAt(0).performClick();
        Screens.settle(500);
        ((TextView) screen.findViewById(app.helpcentre.IdRes.detailInput)).setText("The toll was charged twice");
        Screens.settle(500);
        screen.findViewById(app.helpcentre.IdRes.detailActionButton).performClick();
        Screens.settle(500);

        // getNextStartedActivity removes the intent from the application's started-activity queue.
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(email);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The subject doubles as the failure message, so a wrong prefix shows the whole subject.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("VIC"));
        assertTrue(screen.isFinishing());
    }
}
