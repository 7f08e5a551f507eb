/*
 * Maps an account status to the resource IDs the UI shows for it: a title string, a message string
 * and a color. Messages reuse the title for every status except ACCOUNT_PENDING, and several
 * statuses share colors.
 */
package viewutil;

import com.calviren.citylink.IntResourceIds;
import com.calviren.lib.linktdomain.model.Account;

import app.resources2.StringIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusMapper {

    /** Returns the text resource ID for the status' title. */
    public static final int getStatusTitleRes(Account.Status status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Each of the six listed statuses has its own title; the default branch throws only for a
        // value missing from this switch.
        switch (status) {
            case ACTIVE:
                return StringIds.statusActiveTitle;
            case LOW_BALANCE:
                return StringIds.statusLowBalanceTitle;
            case OVERDUE:
                return StringIds.statusOverdueTitle;
            case OVERDRAWN:
                return StringIds.statusOverdrawnTitle;
            case SUSPENDED:
                return StringIds.statusSuspendedTitle;
            case ACCOUNT_PENDING:
                return StringIds.statusAccountPendingTitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Returns the text resource ID for the status' text message. */
    public static final int getStatusMessageRes(Account.Status status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Only ACCOUNT_PENDING has a separate message; for example LOW_BALANCE falls through to
        // getStatusTitleRes and returns statusLowBalanceTitle.
        switch (status) {
            case ACCOUNT_PENDING:
                return StringIds.statusAccountPendingMessage;
            default:
                return getStatusTitleRes(status);
        }
    }

    /** Returns the color resource ID for the status color. */
    public static final int getStatusColorRes(Account.Status status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Four colors cover the six statuses.
        switch (status) {
            case ACTIVE:
                return IntResourceIds.statusActive;
            case LOW_BALANCE:
                return IntResourceIds.statusLowBalance;
            case OVERDUE:
                return IntResourceIds.statusOverdue;
            case OVERDRAWN:
                // OVERDRAWN reuses the overdue color, so the two look the same.
                return IntResourceIds.statusOverdue;
            case SUSPENDED:
                return IntResourceIds.statusSuspended;
            case ACCOUNT_PENDING:
                // A pending account is colored like a low balance.
                return IntResourceIds.statusLowBalance;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
