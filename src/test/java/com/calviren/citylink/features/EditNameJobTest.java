/*
 * Drives the edit-name screen against the stubbed back end: it starts the screen signed in, waits
 * for the stored first name to load, replaces it and saves. It then checks both sides: the demo
 * customer's record in the server's store, and the finished screen's result code.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer corrects a misspelt first name; the account-management service stores it. */
@RunWith(RobolectricTestRunner.class)
public class EditNameJobTest extends BackEndJobTest {
    @Test
    public void savesTheCorrectedName() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(EditNameActivity.createIntent(FeatureScreens.context()));
        EditText firstName = screen.findViewById(ResourceIds.email_input);
        // The field is filled in asynchronously, so the test waits for the stored value "Demo"
        // before it edits the field.
        assertTrue("the form shows the current name",
                FeatureScreens.idleUntil(() -> "Demo".contentEquals(firstName.getText()), 10_000));

        FeatureScreens.pauseBeforeTap();
        screen.findViewById(ResourceIds.option_one).performClick();
        firstName.setText("Dana");
        View save = screen.findViewById(ResourceIds.form_submit_button);
        assertTrue("typing the name enables the save", FeatureScreens.idleUntil(save::isEnabled, 5_000));
        save.performClick();

        assertTrue("the service got the new name", FeatureScreens.idleUntil(
                () -> "Dana".equals(server.store().customerByLogin("demo").data.get("givenName")), 10_000));
        // Only the given name was edited, so the family name must still be the stored "User".
        assertEquals("User", server.store().customerByLogin("demo").data.get("familyName"));
        assertTrue("the screen closes with its result", FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        // RESULT_OK is the result the screen hands back once the save has gone through.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
