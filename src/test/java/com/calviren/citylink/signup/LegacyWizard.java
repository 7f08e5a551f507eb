/*
 * Drives the legacy sign-up wizard under Robolectric as a user would. openFromLauncher taps
 * through three screens and checks that it lands on the sign-up activity. fillAndPay then walks
 * the wizard's fragments in a fixed order: product, personal details, security, address, vehicles
 * and payment. Before binding a step's view, each stage waits with AuthScreens.idleUntil until
 * currentStep is that step's fragment class, so the stages must follow the wizard's own order.
 * Every click goes through tap, which fails the test on a missing, hidden or disabled view instead
 * of clicking it anyway.
 */
package com.calviren.citylink.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import app.promocode.SignupPaymentFragment;
import app.signup.personalinfo.PersonalInfoFragment;
import app.signup.productselection.ProductSelectorFragment;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.payment.PaymentScreens;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragment;
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleType;

import signup.securityinfo.SignUpSecurityInfoFragment;
import ui.tagdelivery.VehicleTagFragment;

import java.util.Date;

/**
 * Test helper of the legacy sign-up jobs: opens the wizard as the app does (launcher, "Open an account", Go,
 * New South Wales, whose new sign-up is off) and fills its steps as a user does, up to the payment step's pay button.
 */
final class LegacyWizard {
    private LegacyWizard() {
    }

    /**
     * Each AuthScreens.follow is given the screen just tapped and returns the screen the tap led
     * to, so the three taps must happen in this order on the screen each follow returned.
     */
    static Activity openFromLauncher() throws Exception {
        Activity onboarding = AuthScreens.launch();
        tap(onboarding.findViewById(ResourceIds.pagerSecondButton));
        Activity intro = AuthScreens.follow(onboarding);
        tap(intro.findViewById(ResourceIds.nextButton));
        Activity productSelect = AuthScreens.follow(intro);
        tap(productSelect.findViewById(ResourceIds.radioNsw));
        Activity wizard = AuthScreens.follow(productSelect);
        // If choosing the state led to any activity other than the legacy sign-up one, the test
        // fails here rather than in a later step.
        assertEquals(AccountSignUpActivity.class, wizard.getClass());
        return wizard;
    }

    /**
     * Returns whatever fragment sits in the sign-up container, which may be null between steps.
     * The cast means the wizard must be a FragmentActivity, or a ClassCastException is thrown.
     */
    static Fragment currentStep(Activity wizard) {
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentById(R.id.signup_fragment_container);
    }

    /**
     * The state's first product, personal details (the e-mail as username), PIN and password, the home address typed
     * in, one vehicle a plate (the add-vehicle screen, its own job, hands each back), a card and the terms; taps Pay.
     */
    static void fillAndPay(Activity wizard, String... plates) throws Exception {
        // The failure message is the text currently on screen, so a wizard stuck on another step
        // shows where it stopped. The first step gets the longest wait, 15 seconds.
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof ProductSelectorFragment, 15_000));
        RecyclerView products = RecyclerListBinding3.bind(currentStep(wizard).requireView()).recyclerView;
        // This wait's result is not checked. An empty list then surfaces at the binding or the
        // subtitle assertion on the next lines.
        AuthScreens.idleUntil(() -> products.getChildCount() > 0, 5_000);
        LayoutCardWithActionBinding product = LayoutCardWithActionBinding.bind(products.getChildAt(0));
        assertEquals("Tag", product.subtitleText.getText().toString());
        tap(product.actionButton);
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof PersonalInfoFragment, 5_000));

        RegistrationFormBinding form = RegistrationFormBinding.bind(currentStep(wizard).requireView());
        form.editFirstName.setText("Alex");
        form.editLastName.setText("Nguyen");
        form.editEmail.setText("alex.nguyen@example.com");
        // The username is set by ticking the "e-mail as username" box, not by typing it, so this
        // box must be tapped after the e-mail is entered.
        tap(form.cbEmailAsUsername);
        form.editMobileNumber.setText("0412345678");
        // The wait's result is ignored, but tap checks isEnabled itself, so a form that never
        // validates still fails at the next line.
        AuthScreens.idleUntil(form.btnNext::isEnabled, 2_000);
        tap(form.btnNext);
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignUpSecurityInfoFragment, 10_000));

        View security = currentStep(wizard).requireView();
        ((EditText) security.findViewById(R.id.security_info_pin)).setText("246810");
        ((EditText) security.findViewById(R.id.security_info_password)).setText("Tollway#2026");
        tap(security.findViewById(R.id.security_info_next));
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignupAddressesFragment, 10_000));

        FragmentSignupAddressesBinding addresses = FragmentSignupAddressesBinding.bind(currentStep(wizard).requireView());
        AuthScreens.pauseBeforeTap();
        // The manual address fields are only filled after the manual-entry group becomes visible,
        // because they exist but are hidden until this button is pressed.
        tap(addresses.btnEnterPrimaryAddressManually.btnEnterAddressManually);
        AuthScreens.idleUntil(() -> addresses.primaryAddressManualEntry.getRoot().isShown(), 2_000);
        // Per the values typed, the first, fifth and third layouts take the street, suburb and
        // postcode.
        addresses.primaryAddressManualEntry.firstLayout.getEditText().setText("12 Example St");
        addresses.primaryAddressManualEntry.fifthLayout.getEditText().setText("Parramatta");
        addresses.primaryAddressManualEntry.thirdLayout.getEditText().setText("2150");
        AuthScreens.pauseBeforeTap();
        tap(addresses.btnNext);
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof VehicleTagFragment, 10_000));

        ScrollableListBinding vehicles = ScrollableListBinding.bind(currentStep(wizard).requireView());
        for (String plate : plates) {
            int listed = vehicles.list.getAdapter() == null ? 0 : vehicles.list.getAdapter().getItemCount();
            AuthScreens.pauseBeforeTap();
            tap(vehicles.btnAddVehicle);
            // Robolectric only records the started add-vehicle intent and does not run that
            // screen. The next lines hand a result straight back under the two extra keys that
            // screen returns.
            Intent addVehicle = shadowOf(wizard).getNextStartedActivity();
            assertEquals(CreateVehicleActivityV2.class.getName(), addVehicle.getComponent().getClassName());
            Vehicle car = new Vehicle(null, new VehicleType.Vehicle(VehicleClass.CAR, "Toyota", "Corolla", 2020),
                    new VehicleRegistration(plate, State.NSW, VehicleRegistration.VehiclePlateType.VEHICLE));
            shadowOf(wizard).receiveResult(addVehicle, Activity.RESULT_OK,
                    new Intent().putExtra("RESULT_EXTRA_MAKE_MODEL", car).putExtra("RESULT_EXTRA_START_DATE", new Date()));
            // Each plate must add at least one row within 5 seconds. Two equal plates still pass
            // only if the list grows each time.
            assertTrue(AuthScreens.idleUntil(() -> vehicles.list.getAdapter().getItemCount() > listed, 5_000));
        }
        // plates[0] is read, so fillAndPay needs at least one plate, and the first plate must
        // appear somewhere in the wizard's text.
        assertTrue(AuthScreens.texts(wizard).toString(), AuthScreens.texts(wizard).contains(plates[0]));
        AuthScreens.idleUntil(vehicles.btnConfirm::isEnabled, 5_000);
        tap(vehicles.btnConfirm);
        assertTrue(AuthScreens.texts(wizard).toString(),
                AuthScreens.idleUntil(() -> currentStep(wizard) instanceof SignupPaymentFragment, 10_000));

        // The terms box is in the payment view's fifth section, and retryButton is the pay button
        // that the ticked terms enable.
        PaymentScreens.typeCard(wizard, "Alex Nguyen", "4111111111111111", "12/30", "123");
        FullScreenBinding payment = FullScreenBinding.bind(currentStep(wizard).requireView());
        tap(payment.fifthSectionBinding.checkBox);
        AuthScreens.idleUntil(payment.retryButton::isEnabled, 2_000);
        AuthScreens.pauseBeforeTap();
        tap(payment.retryButton);
    }

    /** Taps the view as a user can: it must be shown and enabled. */
    static void tap(View view) {
        // The view's string is the failure message. performClick runs the click listener directly,
        // with no touch event, so only these checks keep the tap to what a user could do.
        assertTrue(String.valueOf(view), view != null && view.isShown() && view.isEnabled());
        view.performClick();
    }
}
