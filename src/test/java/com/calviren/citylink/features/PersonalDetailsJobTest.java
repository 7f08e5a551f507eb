/*
 * Starts the personal details screen signed in and waits for the stored mobile number and email.
 * It then ticks use-email-as-username, types a new mobile number and saves. Customer C1000001's
 * record in the stub store must then hold the new number, with the email as username, and the
 * screen must finish.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer changes their mobile number on the personal details screen and, as the demo username is shorter
 * than the username rules now allow, makes their email their username; the account-management service stores both.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsJobTest extends BackEndJobTest {
    @Test
    public void savesTheNewMobileNumber() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(PersonalDetailsActivity.Companion.createIntent(FeatureScreens.context()));
        EditText mobile = screen.findViewById(R.id.editMobile);
        // Editing only starts once the stored number has loaded into the field, since the field is
        // filled asynchronously.
        assertTrue("the saved details are shown", FeatureScreens.idleUntil(() -> "0400000000".contentEquals(mobile.getText()), 10_000));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).contains("demo@example.com"));

        // This is ticked before the save, because the check below expects the username to become
        // the email.
        screen.findViewById(R.id.checkUseEmailAsUsername).performClick();
        mobile.setText("0411222333");
        assertTrue("the valid form can be saved", FeatureScreens.idleUntil(() -> screen.findViewById(R.id.btnSave).isEnabled(), 5_000));
        screen.findViewById(R.id.btnSave).performClick();

        assertTrue("the service got the new number", FeatureScreens.idleUntil(
                () -> "0411222333".equals(server.store().customer("C1000001").data.get("mobileContactNumber")), 10_000));
        assertEquals("demo@example.com", server.store().customer("C1000001").data.get("username"));
        assertTrue("the screen closes once saved", FeatureScreens.idleUntil(screen::isFinishing, 5_000));
    }
}
