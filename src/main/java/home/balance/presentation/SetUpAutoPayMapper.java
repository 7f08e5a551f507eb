/*
 * Decides whether to offer a set-up-auto-pay card for an account and chooses its wording.
 */
package home.balance.presentation;

import com.calviren.citylink.features.home.balance.presentation.model.SetUpAutoPayCardViewData;
import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import app.session.UserPermissionsProvider;

import resources.ResourceProvider;

public final class SetUpAutoPayMapper {
    private final ResourceProvider resources;
    private final UserPermissionsProvider userPermissionsRepository;

    public SetUpAutoPayMapper(ResourceProvider resources, UserPermissionsProvider userPermissionsRepository) {
        this.resources = resources;
        this.userPermissionsRepository = userPermissionsRepository;
    }

    public final SetUpAutoPayCardViewData map(Account account) {
        TopUpSettings topUpSettings = account.getTopUpSettings();
        // Both conditions must hold: top-up settings exist with auto top-up off, and the payments
        // permission reports getChangeType as true. Null settings short-circuit to false, so
        // permissions are not queried.
        if ((topUpSettings != null ? !topUpSettings.isAutoTopUp() : false) && userPermissionsRepository.getPayments(account).getChangeType()) {
            // Prepaid products get their own wording.
            return account.getProductType().isPrepaid()
                    ? new SetUpAutoPayCardViewData(resources.getText(StringResources.setUpAutoPayPrepaid))
                    : new SetUpAutoPayCardViewData(resources.getText(StringResources.setUpAutoPay));
        }
        return null;
    }
}
