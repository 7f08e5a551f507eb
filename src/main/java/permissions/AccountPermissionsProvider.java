/*
 * Derives the boolean permission sets for payments, vehicles, tags and user details from an
 * account's product type and status. Each method first checks whether the product type is a
 * GalileoProductType or a LegacyProductType, then switches on the status and returns a fixed set
 * of positional flags. Any other product type, including null, throws IllegalStateException.
 * Legacy accounts in ACCOUNT_PENDING are treated as impossible and every method throws for them,
 * while Galileo pending accounts get restricted flags. The class holds no state, so the methods
 * can be called in any order.
 */
package permissions;

import app.session.UserPermissionsProvider;

import com.calviren.lib.linktcore.domain.model.UserPermissions;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

import kotlin.NoWhenBranchMatchedException;

/**
 * AccountPermissionsProvider is responsible for determining user's permissions/capabilities based on his Account's product type and status.
 *
 * This implementation covers Account's product types (GalileoProductType & LegacyProductType)
 * and Account's status (ACTIVE, LOW_BALANCE, OVERDUE, OVERDRAWN, SUSPENDED & ACCOUNT_PENDING)
 */
public final class AccountPermissionsProvider implements UserPermissionsProvider {

    /**
     * Seven positional payment flags: Galileo ACTIVE and LOW_BALANCE grant all of them, the
     * overdue, overdrawn and suspended statuses keep only the first, third and sixth, and pending
     * grants none.
     */
    @Override
    public UserPermissions.Payments getPayments(Account account) {
        ProductType productType = account.getProductType();
        // The check is by type, so any Galileo product value matches; a null product type fails
        // both checks and reaches the final else.
        if (productType instanceof ProductType.GalileoProductType) {
            Account.Status status = account.getStatus();
            // A null status makes this switch throw NullPointerException before any case is tried.
            switch (status) {
                case ACTIVE:
                case LOW_BALANCE:
                    return new UserPermissions.Payments(true, true, true, true, true, true, true);
                case OVERDUE:
                case OVERDRAWN:
                case SUSPENDED:
                    return new UserPermissions.Payments(true, false, true, false, false, true, false);
                case ACCOUNT_PENDING:
                    return new UserPermissions.Payments(false, false, false, false, false, false, false);
                // Reached only for a status constant that no case lists.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (productType instanceof ProductType.LegacyProductType) {
            Account.Status status = account.getStatus();
            switch (status) {
                case ACTIVE:
                case LOW_BALANCE:
                    // Among legacy products, only RX_TGLSS loses the first and sixth flags,
                    // compared by reference. Example: an ACTIVE RX_TGLSS account gets (false,
                    // true, true, true, true, false, true); any other legacy product gets all
                    // seven true.
                    return new UserPermissions.Payments(account.getProductType() != ProductType.LegacyProductType.RX_TGLSS, true, true, true, true, account.getProductType() != ProductType.LegacyProductType.RX_TGLSS, true);
                case OVERDUE:
                case OVERDRAWN:
                case SUSPENDED:
                    // The sixth flag again depends on RX_TGLSS, so a suspended RX_TGLSS account
                    // ends with only the first and third flags true.
                    return new UserPermissions.Payments(true, false, true, false, false, account.getProductType() != ProductType.LegacyProductType.RX_TGLSS, false);
                case ACCOUNT_PENDING:
                    // Callers must not pass a legacy account in this status; it fails with an
                    // exception rather than returning empty permissions.
                    throw new IllegalStateException("Cannot have legacy account with ACCOUNT_PENDING status");
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new IllegalStateException("Invalid product type: " + account.getProductType());
        }
    }

    /**
     * Galileo accounts keep all four vehicle flags through OVERDUE and OVERDRAWN, while legacy
     * accounts drop to the first flag alone as soon as they are overdue.
     */
    @Override
    public UserPermissions.Vehicles getVehicles(Account account) {
        ProductType productType = account.getProductType();
        if (productType instanceof ProductType.GalileoProductType) {
            Account.Status status = account.getStatus();
            switch (status) {
                case ACTIVE:
                case LOW_BALANCE:
                case OVERDUE:
                case OVERDRAWN:
                    return new UserPermissions.Vehicles(true, true, true, true);
                // Suspended and pending Galileo accounts keep only the first vehicle flag.
                case SUSPENDED:
                case ACCOUNT_PENDING:
                    return new UserPermissions.Vehicles(true, false, false, false);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (productType instanceof ProductType.LegacyProductType) {
            Account.Status status = account.getStatus();
            switch (status) {
                case ACTIVE:
                case LOW_BALANCE:
                    return new UserPermissions.Vehicles(true, true, true, true);
                case OVERDUE:
                case OVERDRAWN:
                case SUSPENDED:
                    return new UserPermissions.Vehicles(true, false, false, false);
                case ACCOUNT_PENDING:
                    throw new IllegalStateException("Cannot have legacy account with ACCOUNT_PENDING status");
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new IllegalStateException("Invalid product type: " + account.getProductType());
        }
    }

    /**
     * Restricted statuses drop the first two tag flags and keep the last two; the statuses counted
     * as restricted differ by product type, just as in getVehicles.
     */
    @Override
    public UserPermissions.Tags getTags(Account account) {
        ProductType productType = account.getProductType();
        if (productType instanceof ProductType.GalileoProductType) {
            Account.Status accountStatus = account.getStatus();
            switch (accountStatus) {
                case ACTIVE:
                case LOW_BALANCE:
                case OVERDUE:
                case OVERDRAWN:
                    return new UserPermissions.Tags(true, true, true, true);
                case SUSPENDED:
                case ACCOUNT_PENDING:
                    return new UserPermissions.Tags(false, false, true, true);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (productType instanceof ProductType.LegacyProductType) {
            Account.Status accountStatus = account.getStatus();
            switch (accountStatus) {
                case ACTIVE:
                case LOW_BALANCE:
                    return new UserPermissions.Tags(true, true, true, true);
                case OVERDUE:
                case OVERDRAWN:
                case SUSPENDED:
                    return new UserPermissions.Tags(false, false, true, true);
                case ACCOUNT_PENDING:
                    throw new IllegalStateException("Cannot have legacy account with ACCOUNT_PENDING status");
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new IllegalStateException("Invalid product type: " + account.getProductType());
        }
    }

    /**
     * Nine positional user-detail flags. A suspended Galileo account gets none, while a pending
     * one keeps the second to fifth flags.
     */
    @Override
    public UserPermissions.UserDetails getUserDetails(Account account) {
        ProductType productType = account.getProductType();
        if (productType instanceof ProductType.GalileoProductType) {
            Account.Status accountStatus = account.getStatus();
            switch (accountStatus) {
                case ACTIVE:
                case LOW_BALANCE:
                    return new UserPermissions.UserDetails(true, true, true, true, true, true, true, true, true);
                case OVERDUE:
                case OVERDRAWN:
                    // Overdue and overdrawn Galileo accounts lose the first, sixth and eighth
                    // flags.
                    return new UserPermissions.UserDetails(false, true, true, true, true, false, true, false, true);
                case SUSPENDED:
                    return new UserPermissions.UserDetails(false, false, false, false, false, false, false, false, false);
                case ACCOUNT_PENDING:
                    return new UserPermissions.UserDetails(false, true, true, true, true, false, false, false, false);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (productType instanceof ProductType.LegacyProductType) {
            Account.Status accountStatus = account.getStatus();
            switch (accountStatus) {
                case ACTIVE:
                case LOW_BALANCE:
                    // Legacy accounts never get the last four user-detail flags, even when active.
                    return new UserPermissions.UserDetails(true, true, true, true, true, false, false, false, false);
                case OVERDUE:
                case OVERDRAWN:
                case SUSPENDED:
                    // Every restricted legacy status gets no user-detail rights at all.
                    return new UserPermissions.UserDetails(false, false, false, false, false, false, false, false, false);
                case ACCOUNT_PENDING:
                    throw new IllegalStateException("Cannot have legacy account with ACCOUNT_PENDING status");
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new IllegalStateException("Invalid product type: " + account.getProductType());
        }
    }

}
