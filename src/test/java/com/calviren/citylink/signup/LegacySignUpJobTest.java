package com.calviren.citylink.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSignupAddressesBinding;
import app.binding.FullScreenBinding;
import app.binding.LayoutCardWithActionBinding;
import app.binding.RecyclerListBinding3;
import app.binding.RegistrationFormBinding;
import app.binding.ScrollableListBinding;
import app.config.LegacyAccountSignupManager;
import app.promocode.SignupPaymentFragment;
import app.signup.personalinfo.PersonalInfoFragment;
import app.signup.productselection.ProductSelectorFragment;
import app.signup.productselection.StateSelectorFragment;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragment;
import com.calviren.citylink.features.payment.PaymentScreens;
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import databinding.FragmentSignupStateSelectorLegacyBinding;

import signup.securityinfo.SignUpSecurityInfoFragment;
import ui.tagdelivery.VehicleTagFragment;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackEndServer;

/**
 * Job 38: the legacy sign-up wizard, step by step: the state, a product from that state's list in the back end's
 * config, personal and security details, the home address, a vehicle, and the payment card, up to the hand-off to
 * the sign-up's submit screen (job 39); each step's result is kept in the sign-up store.
 */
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

    /** Starts the wizard, chooses Victoria and waits for the product step; returns the product cards shown. */
    private static RecyclerView productStep(Activity wizard) throws Exception {
        assertTrue(currentStep(wizard) instanceof StateSelectorFragment);
        FragmentSignupStateSelectorLegacyBinding states = FragmentSignupStateSelectorLegacyBinding.bind(currentStep(wizard).requireView());
        assertTrue(!states.btnNext.isEnabled());
        states.rgpStates.check(ResourceIds.radioVic);
        assertTrue(states.btnNext.isEnabled());
        states.btnNext.performClick();

        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof ProductSelectorFragment, 15_000));
        assertEquals(Tenant.LINKT_VIC, ((LegacyAccountSignupManager) AuthScreens.rootMember("legacyAccountSignupManager")).getTenant());

        RecyclerView products = RecyclerListBinding3.bind(currentStep(wizard).requireView()).recyclerView;
        AuthScreens.idleUntil(() -> products.getChildCount() > 1, 5_000);
        return products;
    }

    @Test
    public void signsUpStepByStepUpToTheSubmitScreen() throws Exception {
        Activity wizard = AuthScreens.start(AccountSignUpActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        // The product step lists the state's products from the back end's config; pick the tagged prepaid one.
        RecyclerView products = productStep(wizard);
        LegacyAccountSignupManager store = AuthScreens.rootMember("legacyAccountSignupManager");
        LayoutCardWithActionBinding prepaid = LayoutCardWithActionBinding.bind(products.getChildAt(0));
        assertEquals("Everyday Prepay", prepaid.subtitleText.getText().toString());
        prepaid.actionButton.performClick();
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof PersonalInfoFragment, 5_000));
        assertEquals(ProductType.LegacyProductType.CL_SPPAY, store.getProductSelection2().getProduct().getProductType());

        // Personal details: the email doubles as the username, which the back end finds free.
        RegistrationFormBinding form = RegistrationFormBinding.bind(currentStep(wizard).requireView());
        form.editFirstName.setText("Alex");
        form.editLastName.setText("Nguyen");
        form.editEmail.setText("alex.nguyen@example.com");
        form.cbEmailAsUsername.setChecked(true);
        form.editMobileNumber.setText("0412345678");
        AuthScreens.idleUntil(form.btnNext::isEnabled, 2_000);
        form.btnNext.performClick();
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignUpSecurityInfoFragment, 10_000));
        assertEquals("alex.nguyen@example.com", store.getPersonalInformation().getUsername());

        // Security details: a PIN and a password.
        View security = currentStep(wizard).requireView();
        ((EditText) security.findViewById(R.id.security_info_pin)).setText("246810");
        ((EditText) security.findViewById(R.id.security_info_password)).setText("Tollway#2026");
        security.findViewById(R.id.security_info_next).performClick();
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignupAddressesFragment, 10_000));
        assertEquals("246810", store.getSecurityInfo2().getPin());

        // Addresses: the home address typed in by hand (the state comes from the chosen one), mailed to the same.
        FragmentSignupAddressesBinding addresses = FragmentSignupAddressesBinding.bind(currentStep(wizard).requireView());
        AuthScreens.pauseBeforeTap();
        addresses.btnEnterPrimaryAddressManually.btnEnterAddressManually.performClick();
        AuthScreens.idleUntil(() -> addresses.primaryAddressManualEntry.getRoot().isShown(), 2_000);
        addresses.primaryAddressManualEntry.firstLayout.getEditText().setText("12 Example St");
        addresses.primaryAddressManualEntry.fifthLayout.getEditText().setText("Richmond");
        addresses.primaryAddressManualEntry.thirdLayout.getEditText().setText("3121");
        AuthScreens.pauseBeforeTap();
        addresses.btnNext.performClick();
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof VehicleTagFragment, 10_000));
        Address home = store.getAddresses2().getPersonalAddress();
        assertEquals("12 Example St, Richmond VIC 3121", home.getAddressLine1() + ", " + home.getSuburb() + " " + home.getState() + " " + home.getPostcode());

        // Vehicles: "Add vehicle" opens the add-vehicle screen in its sign-up form (its own job); the vehicle it hands
        // back is listed, the tag goes to the home address, and Confirm leads to the payment step.
        ScrollableListBinding vehicles = ScrollableListBinding.bind(currentStep(wizard).requireView());
        vehicles.btnAddVehicle.performClick();
        Intent addVehicle = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(CreateVehicleActivityV2.class.getName(), addVehicle.getComponent().getClassName());
        Vehicle car = new Vehicle(null, new VehicleType.Vehicle(VehicleClass.CAR, "Toyota", "Corolla", 2020),
                new VehicleRegistration("ABC123", State.VIC, VehicleRegistration.VehiclePlateType.VEHICLE));
        shadowOf(wizard).receiveResult(addVehicle, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_EXTRA_MAKE_MODEL", car).putExtra("RESULT_EXTRA_START_DATE", new Date()));
        AuthScreens.idleUntil(vehicles.btnConfirm::isEnabled, 5_000);
        assertTrue(AuthScreens.texts(wizard).toString(), AuthScreens.texts(wizard).contains("ABC123"));
        vehicles.btnConfirm.performClick();
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignupPaymentFragment, 10_000));
        assertEquals("ABC123", store.getVehicleAndTagInformation().getVehicles().get(0).getVehicleAgreement().getVehicle().getRegistration().getNumber());

        // Payment: a card and the terms accepted; paying keeps the details and hands on to the sign-up's submit
        // screen (job 39).
        assertTrue("the product's opening credit", AuthScreens.texts(wizard).contains("$50.00"));
        PaymentScreens.typeCard(wizard, "Alex Nguyen", "4111111111111111", "12/30", "123");
        FullScreenBinding payment = FullScreenBinding.bind(currentStep(wizard).requireView());
        payment.fifthSectionBinding.checkBox.setChecked(true);
        AuthScreens.idleUntil(payment.retryButton::isEnabled, 2_000);
        payment.retryButton.performClick();
        assertTrue(AuthScreens.idleUntil(() -> store.getPaymentDetails() != null, 5_000));
        assertEquals("4111111111111111", store.getPaymentDetails().getCreditCard().getNumber());
        assertEquals(ExecuteSignUpActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccessProductIsChosenOnlyAfterItsNoticeIsConfirmed() throws Exception {
        Activity wizard = AuthScreens.start(AccountSignUpActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        LayoutCardWithActionBinding access = LayoutCardWithActionBinding.bind(productStep(wizard).getChildAt(1));
        assertEquals("Access", access.subtitleText.getText().toString());
        access.actionButton.performClick();
        AuthScreens.idleUntil(() -> false, 200);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        assertTrue(currentStep(wizard) instanceof ProductSelectorFragment);

        notice.findViewById(ResourceIds.two_button_second_button).performClick();
        assertTrue(AuthScreens.idleUntil(() -> currentStep(wizard) instanceof PersonalInfoFragment, 5_000));
        LegacyAccountSignupManager store = AuthScreens.rootMember("legacyAccountSignupManager");
        assertEquals(ProductType.LegacyProductType.CL_ACCES, store.getProductSelection2().getProduct().getProductType());
    }
}
