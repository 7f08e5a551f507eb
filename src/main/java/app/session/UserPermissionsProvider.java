/*
 * For a given account, returns four separate permission groups: payments, tags, user details and
 * vehicles.
 */
package app.session;

import com.calviren.lib.linktcore.domain.model.UserPermissions;
import com.calviren.lib.linktdomain.model.Account;

public interface UserPermissionsProvider {
    UserPermissions.Payments getPayments(Account account);

    UserPermissions.Tags getTags(Account account);

    UserPermissions.UserDetails getUserDetails(Account account);

    UserPermissions.Vehicles getVehicles(Account account);
}
