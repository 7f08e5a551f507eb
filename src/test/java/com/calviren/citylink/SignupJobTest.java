package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel;
import com.calviren.citylink.features.payment.PaymentScreens;
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsFragment;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragment;
import com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsFragment;
import com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.productoption.ProductOptionView;

import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.LoginDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PaymentDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails;
import com.calviren.citylink.features.signup.domain.model.signupdetails.VehicleAndTagDetails;
import com.calviren.citylink.features.signup.presentation.executesignup.ExecuteSignUpActivity;
import com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptActivity;
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel;
import com.calviren.lib.core.domain.model.BankAccount;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressType;
import com.calviren.lib.linktdomain.model.ProductType;

import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivityV2;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsActivity;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel;
import com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsFragment;
import com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsFragmentV2;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new sign-up, from the sign-up introduction's Go button to the receipt. */
@RunWith(RobolectricTestRunner.class)
public class SignupJobTest extends BackEndJobTest {
    private Activity productSelect() throws Exception {
        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerSecondButton).performClick();
        Activity intro = Screens.follow(onboarding);
        intro.findViewById(ResourceIds.nextButton).performClick();
        return Screens.follow(intro);
    }

    /** A state, a travel type and a product chosen, the sign-up details screen opens for them. */
    @Test
    public void chooseStateTravelAndProduct() throws Exception {
        Activity details = signUpDetails();

        assertEquals(SignUpDetailsActivity.class, details.getClass());
        assertEquals(LoginDetailsFragment.class, currentStep(details).getClass());
    }

    /** Login details (username free at the back end) then personal details lead on to the addresses step. */
    @Test
    public void enterLoginAndPersonalDetails() throws Exception {
        Activity details = signUpDetails();

        assertEquals(SignupAddressesFragment.class, addressesStep(details).getClass());
        assertNull(server.store().customerByLogin("newcustomer"));
    }

    /** A personal address entered by hand (used for mail too) leads on to the vehicle step, which offers it for the tag. */
    @Test
    public void enterTheAddresses() throws Exception {
        Activity details = signUpDetails();
        Fragment vehicle = vehicleStep(details);

        assertEquals(VehicleAndTagDetailsFragmentV2.class, vehicle.getClass());
        AddressDetails saved = signUpDetailsOf(details).getSignUpDetails().getAddressDetails();
        assertEquals("2 New Street", saved.getPrimaryAddress().getAddressLine1());
        assertEquals("Brisbane", saved.getPrimaryAddress().getSuburb());
        assertEquals("QLD", saved.getPrimaryAddress().getState());
        assertEquals("4000", saved.getPrimaryAddress().getPostcode());
        assertTrue(saved.getUsePrimaryForMailingAddress());
        assertTrue(vehicle.requireView().findViewById(R.id.su_vehicle_add).isShown());
        assertNull(server.store().customerByLogin("newcustomer"));
    }

    /** No vehicle yet (added later), the tag goes to the personal address; the flow moves on to the top-up. */
    @Test
    public void addTheVehicleLaterWithATag() throws Exception {
        Activity details = signUpDetails();
        Fragment vehicle = vehicleStep(details);
        vehicle.requireView().findViewById(R.id.su_vehicle_add_later).performClick();
        Screens.settle(500);
        String delivery = ((TextView) vehicle.requireView().findViewById(R.id.su_tag_delivery_primary)).getText().toString();
        assertTrue(delivery, delivery.contains("2 New Street"));
        vehicle.requireView().findViewById(R.id.su_vehicle_confirm).performClick();

        assertEquals(TopUpDetailsFragment.class, stepAfter(details, vehicle).getClass());
        VehicleAndTagDetails saved = signUpDetailsOf(details).getSignUpDetails().getVehicleAndTagDetails();
        assertNull(saved.getVehicle());
        assertTrue(saved.isTagInclude());
        assertEquals("2 New Street", saved.getTagDeliveryAddress().getAddressLine1());
        assertNull(server.store().customerByLogin("newcustomer"));
    }

    /** A car with a tag sent home, manual top-up with another low-balance trigger chosen from the options; the payment step takes a new card (an empty one keeps the step), and the back end opens the account paid with it and orders the car's tag, which the receipt shows. */
    @Test
    public void chooseManualTopUpWithAnotherTrigger() throws Exception {
        server.payments().settlePayments(true);
        Activity details = signUpDetails();
        Fragment vehicle = vehicleStep(details);
        vehicle.requireView().findViewById(R.id.su_vehicle_add).performClick();
        Screens.settle(500);
        // The add-vehicle wizard (its own job) hands back the car the user entered.
        Intent wizard = shadowOf(details).getNextStartedActivity();
        assertEquals(CreateVehicleActivityV2.class.getName(), wizard.getComponent().getClassName());
        Vehicle car = new Vehicle(null, new VehicleType.Vehicle(VehicleClass.CAR, "Kia", "Sportage", 2021),
                new VehicleRegistration("771WQE", State.QLD, VehicleRegistration.VehiclePlateType.VEHICLE));
        shadowOf(details).receiveResult(wizard, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_EXTRA_MAKE_MODEL", car).putExtra("RESULT_EXTRA_START_DATE", new Date()));
        Screens.settle(500);
        assertTrue(((CheckBox) vehicle.requireView().findViewById(R.id.su_tag_opted)).isChecked());
        tap(vehicle.requireView().findViewById(R.id.su_vehicle_confirm));
        Fragment topUpStep = stepAfter(details, vehicle);
        View topUp = topUpStep.requireView();
        tap(topUp.findViewById(R.id.su_topup_manual));
        Screens.settle(500);
        tap(Screens.withText(topUp.findViewById(R.id.su_topup_trigger_options), "$20.00"));
        Screens.settle(500);
        assertEquals("$20.00", ((TextView) topUp.findViewById(R.id.su_topup_trigger)).getText().toString());
        tap(topUp.findViewById(R.id.su_topup_save));

        View payment = stepAfter(details, topUpStep).requireView();
        assertTrue(payment.findViewById(R.id.su_payment_new_bank).isShown());
        assertTrue(!payment.findViewById(R.id.su_payment_saved).isShown());
        TopUpDetails saved = signUpDetailsOf(details).getSignUpDetails().getTopUpDetails();
        assertTrue(String.valueOf(saved), saved instanceof TopUpDetails.ManualTopUpDetails);
        assertEquals(0, new BigDecimal("20").compareTo(((TopUpDetails.ManualTopUpDetails) saved).getTriggerAmount()));
        assertTrue(((RadioButton) payment.findViewById(R.id.su_payment_new_card)).isChecked());
        assertTrue(payment.findViewById(R.id.payment_form_second_edit_text).isShown());
        tap(payment.findViewById(R.id.su_payment_terms));
        tap(payment.findViewById(R.id.su_payment_continue));
        Screens.settle(500);
        assertEquals(PaymentDetailsFragment.class, currentStep(details).getClass());
        assertNull(server.store().customerByLogin("newcustomer"));

        PaymentScreens.typeCard(details, "Priya Shah", "4111 1111 1111 1111", "10/29", "123");
        // The form takes the card once its type is known (looked up when the number field is left; its surcharge shows).
        assertTrue(AppStart.texts(details).toString(), FeatureScreens.waitForTextContaining(details, "surcharge", 10_000));
        tap(payment.findViewById(R.id.su_payment_continue));
        Activity receipt = Screens.follow(Screens.follow(details));

        assertEquals(SignUpReceiptActivity.class, receipt.getClass());
        String accountId = server.store().customerByLogin("newcustomer").accounts.get(0).id();
        assertTrue(AppStart.texts(receipt).contains(accountId));
        assertTrue(AppStart.texts(receipt).toString(), AppStart.texts(receipt).toString().contains(": 1111"));
        java.util.List<java.util.Map<String, Object>> payments = server.payments().payments();
        assertEquals(accountId, payments.get(payments.size() - 1).get("accountId"));
        List<String> shown = AppStart.texts(receipt);
        assertTrue(shown.toString(), shown.contains(receipt.getString(R.string.tag_class, "Vehicle class car")));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches(receipt.getString(R.string.tag_delivery_message, "\\d+ \\w+ - \\d+ \\w+"))));
    }

    /** A manual top-up saved and the app restored on the payment step: back on the top-up step, a trigger chosen but not saved leaves the saved top-up as it was. */
    @Test
    public void anUnsavedTriggerKeepsTheSavedTopUp() throws Exception {
        Activity details = signUpDetails();
        Fragment topUpStep = topUpStep(details);
        tap(topUpStep.requireView().findViewById(R.id.su_topup_manual));
        Screens.settle(500);
        tap(topUpStep.requireView().findViewById(R.id.su_topup_save));
        stepAfter(details, topUpStep);
        android.os.Bundle state = new android.os.Bundle();
        new android.app.Instrumentation().callActivityOnSaveInstanceState(details, state);
        Activity restored = org.robolectric.Robolectric.buildActivity(SignUpDetailsActivity.class, details.getIntent()).setup(state).get();
        Screens.settle(500);
        Fragment payment = currentStep(restored);
        restored.onBackPressed();
        View topUp = stepAfter(restored, payment).requireView();
        tap(Screens.withText(topUp.findViewById(R.id.su_topup_trigger_options), "$30.00"));
        Screens.settle(500);

        assertEquals("$30.00", ((TextView) topUp.findViewById(R.id.su_topup_trigger)).getText().toString());
        TopUpDetails saved = signUpDetailsOf(restored).getSignUpDetails().getTopUpDetails();
        assertEquals(0, BigDecimal.TEN.compareTo(((TopUpDetails.ManualTopUpDetails) saved).getTriggerAmount()));
    }

    /** The promo code edited while the code applied is looked up: the payment step takes the code the back end accepted. */
    @Test
    public void aPromoCodeEditedDuringTheLookupIsNotTaken() throws Exception {
        Activity details = signUpDetails();
        Fragment topUpStep = topUpStep(details);
        tap(topUpStep.requireView().findViewById(R.id.su_topup_manual));
        Screens.settle(500);
        tap(topUpStep.requireView().findViewById(R.id.su_topup_save));
        View payment = stepAfter(details, topUpStep).requireView();
        tap(payment.findViewById(R.id.su_payment_apply_promo));
        Screens.settle(500);
        DialogFragment promo = (DialogFragment) currentStep(details).getChildFragmentManager().findFragmentByTag("promo_code");
        TextView code = ((TextInputLayout) promo.requireView().findViewById(R.id.su_promo_code_input)).getEditText();
        code.setText("WELCOME10");
        tap(promo.requireView().findViewById(R.id.su_promo_apply));
        code.setText("WELCOME1");
        FeatureScreens.idleUntil(() -> ((TextView) payment.findViewById(R.id.su_payment_promo_code)).length() > 0, 20_000);

        assertEquals("WELCOME10", ((TextView) payment.findViewById(R.id.su_payment_promo_code)).getText().toString());
    }

    /** Automatic top-up of another amount from a new bank account, the account paid the same way, a promo code the back end offers; the back end opens the account at the address entered, with the tag to send there, takes the opening payment and sets up the top-up; the receipt says so. */
    @Test
    public void submitTheSignUpAndShowTheReceipt() throws Exception {
        server.payments().settlePayments(true);
        Activity details = signUpDetails();
        Fragment topUpStep = topUpStep(details);
        View topUp = topUpStep.requireView();
        assertTrue(((RadioButton) topUp.findViewById(R.id.su_topup_auto)).isChecked());
        tap(Screens.withText(topUp.findViewById(R.id.su_topup_amount_options), "$60.00"));
        Screens.settle(500);
        assertEquals("$60.00", ((TextView) topUp.findViewById(R.id.su_topup_amount)).getText().toString());
        saveNewBankAccount(topUp);

        View payment = stepAfter(details, topUpStep).requireView();
        assertTrue(((RadioButton) payment.findViewById(R.id.su_payment_saved)).isChecked());
        tap(payment.findViewById(R.id.su_payment_apply_promo));
        Screens.settle(500);
        DialogFragment promo = (DialogFragment) currentStep(details).getChildFragmentManager().findFragmentByTag("promo_code");
        ((TextInputLayout) promo.requireView().findViewById(R.id.su_promo_code_input)).getEditText().setText("WELCOME10");
        tap(promo.requireView().findViewById(R.id.su_promo_apply));
        FeatureScreens.idleUntil(() -> "WELCOME10".contentEquals(((TextView) payment.findViewById(R.id.su_payment_promo_code)).getText()), 20_000);
        assertEquals("WELCOME10", ((TextView) payment.findViewById(R.id.su_payment_promo_code)).getText().toString());
        tap(payment.findViewById(R.id.su_payment_terms));
        tap(payment.findViewById(R.id.su_payment_continue));
        Activity receipt = Screens.follow(Screens.follow(details));

        assertEquals(SignUpReceiptActivity.class, receipt.getClass());
        assertTrue(AppStart.texts(receipt).toString(), AppStart.texts(receipt).contains(receipt.getString(R.string.sign_up_success_title)));
        stubs.backend.DemoStore.Customer customer = server.store().customerByLogin("newcustomer");
        assertEquals("New", customer.data.get("givenName"));
        assertEquals("Passw0rd!", customer.password);
        java.util.Map<?, ?> address = (java.util.Map<?, ?>) customer.accounts.get(0).data.get("personalAddress");
        assertEquals(address.toString(), "2 New Street", address.get("addressLine1"));
        assertEquals("WELCOME10", customer.accounts.get(0).data.get("promotionCode"));
        java.util.Map<?, ?> tagOrder = (java.util.Map<?, ?>) customer.accounts.get(0).data.get("tagOrder");
        assertTrue(String.valueOf(tagOrder), String.valueOf(tagOrder).contains("2 New Street"));
        assertTrue(AppStart.texts(receipt).contains(customer.accounts.get(0).id()));
        // The tag asked for has no vehicle yet, so none is ordered.
        assertTrue(AppStart.texts(receipt).toString(), AppStart.texts(receipt).contains(receipt.getString(R.string.no_tag_message)));
        java.util.Map<?, ?> autoPayment = (java.util.Map<?, ?>) server.payments().paymentDetails(customer.accounts.get(0).id()).get("autoPayment");
        assertEquals(String.valueOf(autoPayment), 0, new BigDecimal("60").compareTo(new BigDecimal(String.valueOf(autoPayment.get("topupAmount")))));
        java.util.List<java.util.Map<String, Object>> payments = server.payments().payments();
        assertEquals("SIGN_UP", payments.get(payments.size() - 1).get("kind"));
    }

    /** Automatic top-up from a new bank account, then on the payment step a new card picked and the saved account picked again: the card form goes. */
    @Test
    public void theSavedMethodCanBePickedAgain() throws Exception {
        Activity details = signUpDetails();
        Fragment topUpStep = topUpStep(details);
        View topUp = topUpStep.requireView();
        saveNewBankAccount(topUp);
        View payment = stepAfter(details, topUpStep).requireView();
        tap(payment.findViewById(R.id.su_payment_new_card));
        Screens.settle(500);
        assertTrue(payment.findViewById(R.id.su_payment_card_form).isShown());
        tap(payment.findViewById(R.id.su_payment_saved));
        Screens.settle(500);

        assertFalse(payment.findViewById(R.id.su_payment_card_form).isShown());
    }

    /** Enters a new bank account on the top-up step, accepts its terms and saves the step. */
    private static void saveNewBankAccount(View topUp) throws Exception {
        ((TextView) topUp.findViewById(R.id.newEditFirstName)).setText("New Customer");
        ((TextView) topUp.findViewById(R.id.newEditText)).setText("062000");
        ((TextView) topUp.findViewById(R.id.newEditTextMiddle)).setText("12345678");
        CheckBox agree = topUp.findViewById(R.id.newCheckBox);
        agree.setPressed(true);
        tap(agree);
        Screens.settle(500);
        tap(topUp.findViewById(R.id.su_topup_save));
    }

    /** The top-up step, reached with no vehicle yet and a tag sent to the personal address. */
    private Fragment topUpStep(Activity details) throws Exception {
        Fragment step = vehicleStep(details);
        View vehicle = step.requireView();
        vehicle.findViewById(R.id.su_vehicle_add_later).performClick();
        Screens.settle(500);
        vehicle.findViewById(R.id.su_vehicle_confirm).performClick();
        return stepAfter(details, step);
    }

    /** The vehicle step, reached through login, personal details and a personal address typed in by hand. */
    private Fragment vehicleStep(Activity details) throws Exception {
        Fragment step = addressesStep(details);
        View addresses = step.requireView();
        addresses.findViewById(R.id.btnEnterPrimaryAddressManually).findViewById(R.id.btnEnterAddressManually).performClick();
        Screens.settle(500);
        View manual = addresses.findViewById(R.id.primaryAddressManualEntry);
        assertTrue(manual.isShown());
        ((TextView) manual.findViewById(R.id.edit_text_one)).setText("2 New Street");
        ((TextView) manual.findViewById(R.id.edit_text_four)).setText("Brisbane");
        ((TextView) manual.findViewById(R.id.edit_text_three)).setText("4000");
        Screens.settle(1500);
        addresses.findViewById(R.id.btnNext).performClick();
        return stepAfter(details, step);
    }

    /** The step the app moves on to from the given one, once it has (the back end's answer awaited with a time limit). */
    private static Fragment stepAfter(Activity details, Fragment step) throws Exception {
        FeatureScreens.idleUntil(() -> currentStep(details) != step, 20_000);
        Screens.settle(500);
        return currentStep(details);
    }

    private static SignUpDetailsViewModel signUpDetailsOf(Activity details) {
        return new ViewModelProvider((FragmentActivity) details).get(SignUpDetailsViewModel.class);
    }

    /** The addresses step, reached through the login details (username free at the back end) and personal details. */
    private Fragment addressesStep(Activity details) throws Exception {
        Fragment login = currentStep(details);
        ((TextView) details.findViewById(ResourceIds.create_password_input)).setText("new.customer@example.com");
        ((TextView) details.findViewById(ResourceIds.create_confirm_input)).setText("newcustomer");
        new ViewModelProvider(login).get(PasswordFormViewModel.class).onPasswordInputChanged("Passw0rd!");
        Screens.settle(500);
        details.findViewById(ResourceIds.action_button).performClick();

        Fragment personal = stepAfter(details, login);
        assertEquals(PersonalDetailsFragment.class, personal.getClass());
        type(personal, R.id.personal_first_name, "New");
        type(personal, R.id.personal_last_name, "Customer");
        type(personal, R.id.personal_mobile_number, "0412345678");
        personal.requireView().findViewById(R.id.personal_next).performClick();
        return stepAfter(details, personal);
    }

    private Activity signUpDetails() throws Exception {
        // Queensland's new sign-up is on, its postpaid product held back: ongoing travel offers the prepaid account.
        server.config().put("toggleGalileoQldEnabled", "true");
        server.config().put("toggleGalileoSuppressPostpaidQld", "true");
        Activity screen = productSelect();
        assertEquals(ProductSelectActivityV2.class, screen.getClass());
        RadioButton queensland = screen.findViewById(R.id.radioQld);
        assertEquals("Queensland", queensland.getText().toString());
        tap(queensland);
        assertTrue(AppStart.texts(screen).toString(), FeatureScreens.waitForText(screen, "Ongoing travel", 20_000));
        tap(screen.findViewById(R.id.itemOngoing));
        Screens.settle(1500);
        List<ProductOptionView> options = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ProductOptionView.class, options);
        assertEquals(AppStart.texts(screen).toString(), 1, options.size());
        tap(screen.findViewById(ResourceIds.actionButton));
        return Screens.follow(screen);
    }

    /** Taps the view as a user can: it must be shown and enabled. */
    private static void tap(View view) {
        assertTrue(String.valueOf(view), view != null && view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** The sign-up details step shown (the navigation host's current fragment). */
    private static Fragment currentStep(Activity details) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(Fragment step, int layoutId, String text) {
        ((TextInputLayout) step.requireView().findViewById(layoutId)).getEditText().setText(text);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** A username taken meanwhile: the back end refuses the sign-up, the screen offers to try again, nothing is opened. */
    @Test
    public void aRefusedSignUpShowsTheFailureWithTryAgain() throws Exception {
        int customers = server.store().customers().size();
        Activity screen = Screens.follow(submit(AppStart.DEMO_USERNAME));

        assertEquals(ExecuteSignUpActivity.class, screen.getClass());
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Try again"));
        assertEquals(customers, server.store().customers().size());
    }

    /** The submit screen as the details screen starts it, the state (tenant) chosen on the product select screen. */
    private Activity submit(String username) throws Exception {
        Activity screen = productSelect();
        tap(screen.findViewById(R.id.radioVic));
        Screens.settle(1500);

        SignUpDetails details = new SignUpDetails(
                new LoginDetails("new.customer@example.com", username, "Passw0rd!"),
                new PersonalDetails(null, "New", "Customer", "0411111111", null, false, null, null, null, null),
                new AddressDetails(new Address("2 New Street", null, "Melbourne", "VIC", "3000", AddressType.PERSONAL_ADDRESS), true, null),
                new VehicleAndTagDetails(null, null, null, false, null),
                new TopUpDetails.ManualTopUpDetails(new BigDecimal("10"), null),
                new PaymentDetails(new BankAccount(null, "12345678", "062000", "New Customer"), null, false));
        return Screens.start(ExecuteSignUpActivity.Companion.createIntent(screen, new ProductType.GalileoProductType.Prepaid(null),
                details, BigDecimal.ZERO, PaymentDetailsViewModel.PaymentMethodChoice.NEW_BANK));
    }
}
