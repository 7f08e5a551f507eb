/*
 * Signs in, opens the address list with the intent built from the account's addresses, id, status
 * and prepaid flag, and checks that the mailing address shows. It then starts the add-or-edit
 * screen directly with the same addresses, switches to manual entry, replaces the first address
 * line and taps update. The account record in the stub store is watched until its personalAddress
 * carries the new line, with the suburb left as it was.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.presentation.account.address.AddOrEditAddressActivity;
import com.calviren.citylink.presentation.account.address.AddressActivity;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's addresses are listed; the edit screen changes the mailing address at the service. */
@RunWith(RobolectricTestRunner.class)
public class ManageAddressesJobTest extends BackEndJobTest {
    @Test
    public void listsAndChangesTheAddresses() throws Exception {
        // signInProfile returns the signed-in profile, whose account supplies every value the two
        // intents below need.
        Profile profile = FeatureScreens.signInProfile();
        Account account = profile.getAccount();
        // The intent AccountFragment builds for AccountViewModel's EditPrimaryAddress event.
        Activity list = FeatureScreens.start(AddressActivity.Companion.createIntent(FeatureScreens.context(), account.getAddresses(),
                account.getAccountId(), account.getStatus(), account.getProductType().isPrepaid())).get();
        assertTrue(FeatureScreens.allTexts(list).toString(), FeatureScreens.waitForAnyTextContaining(list, "1 Example Street", 5_000));

        // Edit opens the add-or-edit screen with the account's addresses (AddressActivity.openEditAddresses).
        Activity edit = FeatureScreens.start(
                AddOrEditAddressActivity.Companion.createAddressesIntent(FeatureScreens.context(), account.getAddresses())).get();
        assertTrue(FeatureScreens.texts(edit).toString(), FeatureScreens.waitForTextContaining(edit, "1 Example Street", 5_000));
        // The screen's buttons ignore taps in the first second after boot (their last-tap time starts at 0), as on a device.
        FeatureScreens.idleUntil(() -> SystemClock.elapsedRealtime() > 1_500, 3_000);
        FeatureScreens.viewWithText(edit, "Btn enter address manually").performClick();
        // Manual entry turns the shown address into an editable field, so the wait ends once the
        // view holding the old line is an EditText.
        assertTrue(FeatureScreens.texts(edit).toString(), FeatureScreens.idleUntil(() -> FeatureScreens.viewWithText(edit, "1 Example Street") instanceof EditText, 3_000));
        ((EditText) FeatureScreens.viewWithText(edit, "1 Example Street")).setText("2 Sample Road");
        View update = FeatureScreens.viewWithText(edit, "Lbl update");
        assertTrue("a changed address can be sent", FeatureScreens.idleUntil(update::isEnabled, 3_000));
        update.performClick();

        // The map is fetched once and polled below; each check reads personalAddress from it
        // again.
        Map<String, Object> data = server.store().account(account.getAccountId()).data;
        assertTrue(data.toString(), FeatureScreens.idleUntil(
                () -> "2 Sample Road".equals(((Map<?, ?>) data.get("personalAddress")).get("addressLine1")), 10_000));
        // Only the first line was edited, so the stored suburb must still be Melbourne.
        assertEquals("Melbourne", ((Map<?, ?>) data.get("personalAddress")).get("suburb"));
    }
}
