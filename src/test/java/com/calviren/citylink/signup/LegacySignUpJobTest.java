/*
 * Robolectric tests of the legacy sign-up wizard run against a stub back end started before and
 * stopped after each test. Steps are identified by the fragment currently in the sign-up
 * container, and the collected answers are read from the app's LegacyAccountSignupManager, fetched
 * by member name. One test enters from the launcher and lets LegacyWizard fill every step, then
 * checks the stored personal, security, address and vehicle data and the next started activity.
 * The other test starts the wizard directly, chooses Victoria through productStep, and checks that
 * the Access product is taken only once its notice is confirmed.
 */
package com.calviren.citylink.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutCardWithActionBinding;
import app.binding.RecyclerListBinding3;
import app.config.LegacyAccountSignupManager;
import app.signup.personalinfo.PersonalInfoFragment;
import app.signup.productselection.ProductSelectorFragment;
import app.signup.productselection.StateSelectorFragment;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsActivity;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import databinding.FragmentSignupStateSelectorLegacyBinding;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackEndServer;

/**
 * The legacy sign-up wizard, step by step: the state, a product from that state's list in the back end's
 * config, personal and security details, the home address, a vehicle, and the payment card, up to the hand-off to
 * the sign-up's terms screen; each step's result is kept in the sign-up store.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySignUpJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() {
        // The in-memory key store is installed before the back end or app code can ask for
        // "AndroidKeyStore"; install() is safe to repeat on every test.
        InMemoryAndroidKeyStore.install();
        server = AuthScreens.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    private static Fragment currentStep(Activity wizard) {
        // Returns whatever fragment the container holds at the moment, so step changes are polled
        // with idleUntil rather than read once.
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentById(com.calviren.citylink.R.id.signup_fragment_container);
    }

    /** Starts the wizard, chooses Victoria and waits for the product step; returns the product cards shown. */
    private static RecyclerView productStep(Activity wizard) throws Exception {
        assertTrue(currentStep(wizard) instanceof StateSelectorFragment);
        FragmentSignupStateSelectorLegacyBinding states = FragmentSignupStateSelectorLegacyBinding.bind(currentStep(wizard).requireView());
        // Next stays disabled until a state is picked.
        assertTrue(!states.btnNext.isEnabled());
        LegacyWizard.tap(states.rgpStates.findViewById(ResourceIds.radioVic));
        LegacyWizard.tap(states.btnNext);

        // Waits up to 15 seconds for the product step; the failure message lists the wizard's
        // texts.
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof ProductSelectorFragment, 15_000));
        // Choosing Victoria sets the stored tenant to LINKT_VIC.
        assertEquals(Tenant.LINKT_VIC, ((LegacyAccountSignupManager) AuthScreens.rootMember("legacyAccountSignupManager")).getTenant());

        RecyclerView products = RecyclerListBinding3.bind(currentStep(wizard).requireView()).recyclerView;
        // Waits for more than one card because callers read the card at index 1. The wait is not
        // asserted, so a short list fails later, when that child is bound.
        AuthScreens.idleUntil(() -> products.getChildCount() > 1, 5_000);
        return products;
    }

    /**
     * Entered as the app enters it (New South Wales chosen on the state step, its new sign-up off): each step's result
     * is kept in the sign-up store, and paying hands on to the terms screen.
     */
    @Test
    public void signsUpStepByStepUpToTheTermsScreen() throws Exception {
        Activity wizard = LegacyWizard.openFromLauncher();
        LegacyAccountSignupManager store = AuthScreens.rootMember("legacyAccountSignupManager");
        // The tenant is already NSW on entry from the launcher, before any step is filled.
        assertEquals(Tenant.LINKT_NSW, store.getTenant());
        LegacyWizard.fillAndPay(wizard, "ABC123");

        assertEquals("alex.nguyen@example.com", store.getPersonalInformation().getUsername());
        assertEquals("246810", store.getSecurityInfo().getPin());
        Address home = store.getAddresses().getPersonalAddress();
        // The four address fields are joined into one string, so a single comparison covers them
        // all.
        assertEquals("12 Example St, Parramatta NSW 2150", home.getAddressLine1() + ", " + home.getSuburb() + " " + home.getState() + " " + home.getPostcode());
        assertEquals("ABC123", store.getVehicleAndTagInformation().getVehicles().get(0).getVehicleAgreement().getVehicle().getRegistration().getNumber());
        // A one-element array lets the lambda hand back the intent, since lambdas capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is polled inside the
        // condition and kept as soon as it is non-null.
        assertTrue(AuthScreens.idleUntil(() -> (next[0] = shadowOf(wizard).getNextStartedActivity()) != null, 5_000));
        assertEquals(TermsAndConditionsActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void theAccessProductIsChosenOnlyAfterItsNoticeIsConfirmed() throws Exception {
        Activity wizard = AuthScreens.start(AccountSignUpActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        // The card at index 1 is taken as Access, which the subtitle check below confirms.
        LayoutCardWithActionBinding access = LayoutCardWithActionBinding.bind(productStep(wizard).getChildAt(1));
        assertEquals("Access", access.subtitleText.getText().toString());
        access.actionButton.performClick();
        // A short idle lets the notice dialog show. The wizard staying on the product step shows
        // that tapping alone does not choose the product.
        AuthScreens.idleUntil(() -> false, 200);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        assertTrue(currentStep(wizard) instanceof ProductSelectorFragment);

        // The dialog's second button confirms the notice; only then does the wizard move on to
        // personal details.
        notice.findViewById(ResourceIds.two_button_second_button).performClick();
        assertTrue(AuthScreens.idleUntil(() -> currentStep(wizard) instanceof PersonalInfoFragment, 5_000));
        LegacyAccountSignupManager store = AuthScreens.rootMember("legacyAccountSignupManager");
        assertEquals(ProductType.LegacyProductType.CL_ACCES, store.getProductSelection().getProduct().getProductType());
    }
}
