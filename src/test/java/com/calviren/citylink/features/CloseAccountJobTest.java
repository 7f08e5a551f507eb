/*
 * Opens the close-account screen against the stub server and drives it through its view model,
 * since the confirm button is part of a Compose screen. One test checks that the service records
 * the closure request for account A1000001 only after confirmation. The other stops the server
 * before opening the screen and collects uncaught exceptions on the main thread, to show that a
 * failed profile load does not crash the screen.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.closeaccount.ui.CloseAccountActivity;
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel;

import java.util.ArrayList;
import java.util.List;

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
        // A ViewModelProvider scoped to the activity returns the instance the screen itself uses,
        // so calling it acts as the button would.
        CloseAccountViewModel viewModel = new ViewModelProvider(screen).get(CloseAccountViewModel.class);
        // Lets the screen load for 2 s; the next check shows that opening it alone requests no
        // closure.
        FeatureScreens.idleUntil(() -> false, 2_000);
        assertFalse(server.accountClosure().closureRequested("A1000001"));

        viewModel.onConfirmCloseAccountClicked();

        assertTrue("the service got the closure request",
                FeatureScreens.idleUntil(() -> server.accountClosure().closureRequested("A1000001"), 10_000));
    }

    @Test
    public void survivesAFailedProfileLoad() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        // Collects errors instead of letting them fail the test at once; the previous handler is
        // restored in finally so later tests keep their own.
        main.setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            // With the server stopped, the screen's profile load fails.
            server.stop();
            FeatureScreens.<CloseAccountActivity>start(CloseAccountActivity.Companion.createIntent(FeatureScreens.context())).get();
            // Returns early once a crash is caught, otherwise waits the full 3 s.
            FeatureScreens.idleUntil(() -> !crashes.isEmpty(), 3_000);
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
        assertEquals("no uncaught exception: " + crashes, 0, crashes.size());
    }
}
