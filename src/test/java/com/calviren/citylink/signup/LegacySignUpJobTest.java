package com.calviren.citylink.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.LegacyAccountSignupManager;
import app.signup.productselection.ProductSelectorFragment;
import app.signup.productselection.StateSelectorFragment;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;
import com.calviren.lib.linktdomain.model.Tenant;

import databinding.FragmentSignupStateSelectorLegacyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackEndServer;

/** Job 38: the legacy sign-up wizard starts at the state step; the chosen state's products come from the back end's config. */
@RunWith(RobolectricTestRunner.class)
public class LegacySignUpJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() {
        InMemoryAndroidKeyStore.install();
        server = AuthScreens.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    private static Fragment currentStep(Activity wizard) {
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentById(com.calviren.citylink.R.id.signup_fragment_container);
    }

    @Test
    public void chooseTheStateThenTheProductStepShows() throws Exception {
        Activity wizard = AuthScreens.start(AccountSignUpActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        assertTrue(currentStep(wizard) instanceof StateSelectorFragment);
        FragmentSignupStateSelectorLegacyBinding states = FragmentSignupStateSelectorLegacyBinding.bind(currentStep(wizard).requireView());
        assertTrue(!states.btnNext.isEnabled());
        states.rgpStates.check(ResourceIds.radioVic);
        assertTrue(states.btnNext.isEnabled());
        states.btnNext.performClick();

        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof ProductSelectorFragment, 15_000));
        LegacyAccountSignupManager store = AuthScreens.rootMember("legacyAccountSignupManager");
        assertEquals(Tenant.LINKT_VIC, store.getTenant());
    }
}
