package com.calviren.citylink.features;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.closeaccount.ui.CloseAccountActivity;
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer confirms closing the account (the Compose screen's confirm button calls the screen's view model);
 * the account-management service receives the closure request.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountJobTest extends BackEndJobTest {
    @Test
    public void requestsTheClosure() throws Exception {
        FeatureScreens.signIn();
        ComponentActivity screen = FeatureScreens.<CloseAccountActivity>start(CloseAccountActivity.Companion.createIntent(FeatureScreens.context())).get();
        CloseAccountViewModel viewModel = new ViewModelProvider(screen).get(CloseAccountViewModel.class);
        FeatureScreens.idleUntil(() -> false, 2_000);
        assertFalse(server.accountClosure().closureRequested("A1000001"));

        viewModel.onConfirmCloseAccountClicked();

        assertTrue("the service got the closure request",
                FeatureScreens.idleUntil(() -> server.accountClosure().closureRequested("A1000001"), 10_000));
    }
}
