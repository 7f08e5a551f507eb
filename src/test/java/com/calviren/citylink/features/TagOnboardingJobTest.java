/*
 * Checks that the faulty-tag onboarding, opened in its pre-report context, only hands on to the
 * vehicle picker. A tag with status ACTIVE is wrapped in a faulty-tag replacement order, which is
 * turned into the picker's intent. That intent is passed to the onboarding as the screen to open
 * next. After Next is pressed, the onboarding finishes, the recorded intent names the picker, and
 * the server's first tag still reads ACTIVE.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerActivity;
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingActivity;
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.VehicleClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The faulty-tag intro leads on to nominating a vehicle; the tag at the service is not reported yet. */
@RunWith(RobolectricTestRunner.class)
public class TagOnboardingJobTest extends BackEndJobTest {
    @Test
    public void introLeadsToNominatingAVehicle() throws Exception {
        FeatureScreens.signIn();
        // The tag is built in the test itself, and the trailing nulls leave its remaining fields
        // unset.
        ETag tag = new ETag("T1000001", "0412345678", "100412345678", VehicleClass.CAR, ETag.Status.ACTIVE, ETag.Type.TYPE_A,
                null, null, null, null);
        Intent nominate = FaultyTagVehiclePickerActivity.Companion.createIntent(
                FeatureScreens.context(), new Order.FaultyTagReplacementOrder(tag, null, false, null), false);

        Activity screen = FeatureScreens.start(TagOnboardingActivity.Companion.createWithIntent(
                FeatureScreens.context(), TagOnboardingViewModel.OnboardingContext.PRE_REPORT_FAULTY, nominate)).get();
        View next = screen.findViewById(ResourceIds.nextButton);
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.idleUntil(next::isShown, 5_000));
        // Once Next appears, the screen gets a further 1.5 s of idling before the press.
        FeatureScreens.idleUntil(() -> false, 1_500);
        next.performClick();

        assertTrue(FeatureScreens.idleUntil(screen::isFinishing, 5_000));
        assertEquals(FaultyTagVehiclePickerActivity.class.getName(), FeatureScreens.nextStarted().getComponent().getClassName());
        // ACTIVE here shows that leaving the onboarding did not report the tag to the server.
        assertEquals("ACTIVE", server.vehiclesAndTags().account("A1000001").tags.get(0).get("state"));
    }
}
