/*
 * Follows username recovery by mobile number across three screens, starting each from the intent
 * the previous one launched. The recover screen sends the number, the method picker's first label
 * opens identity verification, and entering the demo customer's first and last name leads to
 * RequestInformationActivity. Each tap follows AuthScreens.pauseBeforeTap. Waits poll the shadow
 * activity for a started intent, with the assertion message listing the screen's texts.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.binding.ActivityRecoverUsernameBinding;
import app.binding.ActivityVerifyIdentityBinding;
import app.binding.ScrollToolbarBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mobile number alone needs the identity verified; with the full name the account is found. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityJobTest extends BackEndJobTest {
    @Test
    public void fullNameFindsTheAccount() throws Exception {
        Activity recover = AuthScreens.start(RecoverUsernameActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), RecoverUsernameMethod.MOBILE_NUMBER));
        ActivityRecoverUsernameBinding recoverForm = ActivityRecoverUsernameBinding.bind(AuthScreens.content(recover));
        recoverForm.editMobileNumber.setText("0400000000");
        AuthScreens.pauseBeforeTap();
        // With a number alone the next screen is the method picker rather than a result.
        recoverForm.btnNext.performClick();
        assertTrue(AuthScreens.texts(recover).toString(),
                AuthScreens.idleUntil(() -> shadowOf(recover).peekNextStartedActivity() != null, 5_000));
        // getNextStartedActivity consumes the intent, which Robolectric records but does not
        // launch, so it is started by hand on the next line.
        Intent selectMethod = shadowOf(recover).getNextStartedActivity();
        assertEquals(SelectVerifyIdentityMethodActivity.class.getName(), selectMethod.getComponent().getClassName());

        Activity select = AuthScreens.start(selectMethod);
        ScrollToolbarBinding methods = ScrollToolbarBinding.bind(AuthScreens.content(select));
        AuthScreens.pauseBeforeTap();
        methods.firstLabel.performClick();
        // This step is not polled: a single idle of the main looper comes before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent verifyIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(VerifyIdentityActivity.class.getName(), verifyIntent.getComponent().getClassName());

        Activity verify = AuthScreens.start(verifyIntent);
        ActivityVerifyIdentityBinding form = ActivityVerifyIdentityBinding.bind(AuthScreens.content(verify));
        form.editFirstName.setText("Demo");
        form.editLastName.setText("User");
        AuthScreens.pauseBeforeTap();
        form.btnNext.performClick();

        // The identity check has the longest wait, 15 s; Demo User matches the demo customer, so
        // the flow moves on to RequestInformationActivity.
        assertTrue(AuthScreens.texts(verify).toString(),
                AuthScreens.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null, 15_000));
        assertEquals(RequestInformationActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
