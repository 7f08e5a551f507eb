/*
 * End-to-end Robolectric tests of the legacy sign-up submission use a stub back end started per
 * test. signUpAndSubmit fills the wizard with two vehicles and opens the terms screen from the
 * captured intent. It drives that screen's Compose UI through semantics nodes, starts
 * ExecuteSignUpActivity, then builds and runs AccountSignUpService by hand and returns the
 * activity intent the service starts. Tests that call settlePayments(true) expect the receipt,
 * while the test that doesn't expects the failure screen. Each test then checks the server's
 * customer store, its payments list and the texts shown on the resulting screen.
 */
package com.calviren.citylink.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;


import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService;
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity;
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFailedActivity;
import com.calviren.citylink.features.signuplegacy.presentation.SignupReceiptActivity;
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsActivity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackEndServer;
import stubs.backend.DemoStore;

/**
 * The wizard filled as a user does (entered from the launcher, two vehicles), the terms screen is accepted,
 * the sign-up service opens the account at the back end, and the receipt shows (payment settled) or the failure
 * screen (payment unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySignUpSubmitJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() {
        // The key store is in place before the back end starts; install() ignores repeat calls.
        InMemoryAndroidKeyStore.install();
        server = AuthScreens.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    /**
     * Fills the wizard as a user does (entered from the launcher, two vehicles), accepts the terms (tick the agreement,
     * tap the pay button) and runs the sign-up to its next screen.
     */
    private static Intent signUpAndSubmit() throws Exception {
        // Started activities and services are read from the application's shadow, which records
        // starts made through it.
        Application app = RuntimeEnvironment.getApplication();
        LegacyWizard.fillAndPay(LegacyWizard.openFromLauncher(), "ABC123", "XYZ789");
        Intent[] next = new Intent[1];
        assertTrue(AuthScreens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5_000));
        assertEquals(TermsAndConditionsActivity.class.getName(), next[0].getComponent().getClassName());
        Activity terms = AuthScreens.start(next[0]);
        // find compares labels with equals, so each label must match the shown text exactly, here
        // in upper case.
        assertTrue(tap(terms, terms.getString(StringResourceIds.SCROLL_DOWN).toUpperCase(), false));
        // The checkbox tap is retried for up to 5 seconds until a toggleable node is found and its
        // click action returns true.
        AuthScreens.idleUntil(() -> tap(terms, null, true), 5_000);
        assertTrue(tap(terms, terms.getString(StringResourceIds.BUTTON_TEXT).toUpperCase(), false));

        // After the pay tap, the looper idles for a second and the next started activity is read
        // once, not polled.
        AuthScreens.idleUntil(() -> false, 1_000);
        Intent execute = shadowOf(app).getNextStartedActivity();
        assertEquals(ExecuteSignUpActivity.class.getName(), execute.getComponent().getClassName());
        AuthScreens.start(execute);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AccountSignUpService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given create, then startCommand with flags 0 and start id 1.
        Robolectric.buildService(AccountSignUpService.class, service).create().startCommand(0, 1);
        // The service's outcome arrives as the next started activity, allowed up to 15 seconds.
        assertTrue(AuthScreens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15_000));
        return next[0];
    }

    @Test
    public void settledPaymentOpensTheAccountAndShowsTheReceipt() throws Exception {
        // Payments are set to settle before the sign-up runs, so the submission takes the receipt
        // path.
        server.payments().settlePayments(true);
        Intent receipt = signUpAndSubmit();

        assertEquals(SignupReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        DemoStore.Customer customer = server.store().customerByLogin("alex.nguyen@example.com");
        assertNotNull(customer);
        // The second vehicle's plate in the account data shows that both vehicles reached the back
        // end.
        assertTrue(String.valueOf(customer.accounts.get(0).data), String.valueOf(customer.accounts.get(0).data).contains("XYZ789"));
        List<Map<String, Object>> payments = server.payments().payments();
        // The most recent recorded payment must be the sign-up payment.
        assertEquals("SIGN_UP", payments.get(payments.size() - 1).get("kind"));
        Activity shown = AuthScreens.start(receipt);
        assertTrue(AuthScreens.texts(shown).toString(), AuthScreens.texts(shown).toString().contains("Alex Nguyen"));
    }

    /** The receipt's log-in button signs the new user in; the password is never shown on screen. */
    @Test
    public void loggingInFromTheReceiptSignsTheNewUserIn() throws Exception {
        server.payments().settlePayments(true);
        Activity shown = AuthScreens.start(signUpAndSubmit());
        shown.findViewById(com.calviren.citylink.ResourceIds.toolbarScreenActionButton).performClick();
        Intent[] next = new Intent[1];
        AuthScreens.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 2_000);

        // The dialog texts are checked for the literal before the started intent is examined.
        assertFalse(AuthScreens.dialogTexts().toString(), AuthScreens.dialogTexts().contains("Tollway#2026"));
        assertNotNull("the receipt starts the sign-in", next[0]);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The sign-in is asked to start at once through the "immediate sign in" extra.
        assertTrue(next[0].getBooleanExtra("immediate sign in", false));
    }

    @Test
    public void unpaidOpeningShowsTheFailureScreen() throws Exception {
        // settlePayments is not called here, and the customer must still be created.
        Intent failed = signUpAndSubmit();

        assertEquals(SignUpFailedActivity.class.getName(), failed.getComponent().getClassName());
        DemoStore.Customer customer = server.store().customerByLogin("alex.nguyen@example.com");
        assertNotNull(customer);
        // No payment of kind SIGN_UP is recorded even though the account exists.
        assertTrue(server.payments().payments().stream().noneMatch(p -> "SIGN_UP".equals(p.get("kind"))));
        String accountId = (String) customer.accounts.get(0).data.get("id");
        Activity shown = AuthScreens.start(failed);
        // The expected message is built from the same string resource with the phone number and
        // "#" plus the account id, so the check does not depend on the resource's wording.
        String message = shown.getString(com.calviren.citylink.StringResources.sign_up_dial_customer_service,
                shown.getText(com.calviren.citylink.StringResources.customer_service_phone_number), "#" + accountId);
        assertTrue(AuthScreens.texts(shown).toString(), AuthScreens.texts(shown).contains(message));
    }

    /** Taps the Compose node with the label (or, with toggle, the first checkbox); false if none is shown. */
    @SuppressWarnings("unchecked")
    private static boolean tap(Activity activity, String label, boolean toggle) {
        // Searches each Compose root in view-tree order and clicks the first match, returning the
        // click action's own result.
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), label, toggle);
            if (node != null) {
                // The onClick semantics entry holds a Function0 returning Boolean, so the cast is
                // unchecked but matches what invoke returns.
                return ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            }
        }
        return false;
    }

    /**
     * Depth-first walk collecting every view that is a Compose test root, in tree order.
     */
    private static List<ViewRootForTest> composeRoots(android.view.View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                composeRoots(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static SemanticsNode find(SemanticsNode node, String label, boolean toggle) {
        // Only nodes with a click action can match. In toggle mode, the first one with a
        // toggleable state wins. Otherwise each of the node's text entries is compared, so a null
        // label never matches.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            if (toggle && node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                return node;
            }
            if (!toggle && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    if (text.getText().equals(label)) {
                        return node;
                    }
                }
            }
        }
        // Children are searched in order after the node itself, giving a pre-order search that
        // stops at the first hit.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label, toggle);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
