/*
 * Turns a Profile into the prepaid balance summary view state. From the account status and the
 * profile it derives a status label and color, an optional warning banner, an optional amount due
 * and a status message. map calls the four private builders, each reading the status on its own,
 * and also flags whether the account is pending. All text comes from the injected
 * ResourceProvider, and warning text is looked up per tenant.
 */
package home.balance.presentation;

import com.calviren.citylink.ColorResources;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.DrawableResources;
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidBalanceSummaryViewState;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;

import app.time2.DateFormatter;

import resources.ResourceProvider;

import viewutil.AccountStatusMapper;

public final class PrepaidBalanceSummaryMapper {
    private final ResourceProvider resources;

    public PrepaidBalanceSummaryMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * For ACTIVE the status title is wrapped in activeAccountStatusFormat, while every other
     * status shows the bare title. SUSPENDED uses the suspendedStatus color instead of the one
     * AccountStatusMapper gives.
     */
    private PrepaidBalanceSummaryViewState.Status createStatus(Account account) {
        String statusText = resources.getText(AccountStatusMapper.getStatusTitleRes(account.getStatus())).toString();
        return new PrepaidBalanceSummaryViewState.Status(
                account.getStatus() == Account.Status.ACTIVE
                        ? resources.getString(StringResources.activeAccountStatusFormat, statusText) : statusText,
                account.getStatus() == Account.Status.SUSPENDED
                        ? ColorResources.suspendedStatus : AccountStatusMapper.getStatusColorRes(account.getStatus()),
                account.getStatus()
        );
    }

    /**
     * Returns null unless the profile is a legacy user whose account balance has an amount due.
     * The amount is always formatted; the due-date line is null when no due date is set.
     */
    private PrepaidBalanceSummaryViewState.AmountDue createAmountDue(Profile profile) {
        if (profile.isLegacyUser()) {
            Account.Balance balance = profile.getAccount().getBalance();
            if (balance != null) {
                Account.AmountDue amountDue = balance.getAmountDue();
                if (amountDue != null) {
                    String amount = DateFormatter.INSTANCE.formatAmount(amountDue.getAmount());
                    String dueDate = amountDue.getDueDate() != null
                            ? resources.getString(StringResources.amountDueDateFormat, DateFormatter.INSTANCE.formatDate(amountDue.getDueDate()))
                            : null;
                    return new PrepaidBalanceSummaryViewState.AmountDue(amount, dueDate);
                }
            }
        }
        return null;
    }

    private PrepaidBalanceSummaryViewState.StatusWarning createStatusWarning(Profile profile) {
        // The tenant's state selects which variant of each warning string is looked up.
        State state = profile.getTenant().toState();

        // The mask 4 leaves the third argument of the tenant string lookup at its default.
        PrepaidBalanceSummaryViewState.StatusWarning statusWarning = null;
        // Switching on a null status throws NullPointerException. OVERDUE and OVERDRAWN share the
        // overdue warning, and statuses not listed here get no warning.
        switch (profile.getAccount().getStatus()) {
            case OVERDUE:
            case OVERDRAWN: {
                String warningMessage = ResourceProvider.DefaultImpls.getTenantString(
                        resources,
                        state,
                        StringResources.accountOverdueWarning,
                        null
                );
                statusWarning = new PrepaidBalanceSummaryViewState.StatusWarning(
                        warningMessage,
                        DrawableResources.overdueWarningIcon,
                        true );
                break;
            }
            case SUSPENDED: {
                String warningMessage = ResourceProvider.DefaultImpls.getTenantString(
                        resources,
                        state,
                        StringResources.accountSuspendedWarning,
                        null
                );
                statusWarning = new PrepaidBalanceSummaryViewState.StatusWarning(
                        warningMessage,
                        DrawableResources.suspendedWarningIcon,
                        true );
                break;
            }
            // Pending is the only case that passes false as the third constructor argument.
            case ACCOUNT_PENDING:
                String warningMessage = ResourceProvider.DefaultImpls.getTenantString(
                        resources,
                        state,
                        StringResources.accountPendingWarning,
                        null
                );
                statusWarning = new PrepaidBalanceSummaryViewState.StatusWarning(
                        warningMessage,
                        DrawableResources.pendingWarningIcon,
                        false );
                break;

            // Low balance carries no icon, passing null in its place.
            case LOW_BALANCE:
                String lowBalanceWarningMessage = ResourceProvider.DefaultImpls.getTenantString(
                        resources,
                        state,
                        StringResources.lowBalanceWarning,
                        null
                );
                statusWarning = new PrepaidBalanceSummaryViewState.StatusWarning(
                        lowBalanceWarningMessage,
                        null,
                        true );
                break;
            default:
                statusWarning = null;
                break;
        }
        return statusWarning;
    }

    /**
     * Picks one of three messages: pending, a shared one for OVERDUE, OVERDRAWN and SUSPENDED, and
     * a default for every other status, including ACTIVE and LOW_BALANCE.
     */
    private String createStatusMessage(Account account) {
        int stringRes;
        switch (account.getStatus()) {
            case ACCOUNT_PENDING:
                stringRes = StringResources.statusMessagePending;
                break;
            case OVERDUE:
            case OVERDRAWN:
            case SUSPENDED:
                stringRes = StringResources.statusMessageOverdue;
                break;
            default:
                stringRes = StringResources.statusMessageDefault;
        }
        return resources.getText(stringRes).toString();
    }

    /**
     * Expects a profile with an account; the first view-state argument is true only for
     * ACCOUNT_PENDING. Example: an OVERDUE legacy user with an amount due and a due date gets the
     * overdue warning, the overdue message, and an AmountDue with both fields set.
     */
    public final PrepaidBalanceSummaryViewState map(Profile profile) {
        return new PrepaidBalanceSummaryViewState(
                profile.getAccount().getStatus() == Account.Status.ACCOUNT_PENDING,
                createStatus(profile.getAccount()),
                createStatusWarning(profile),
                createAmountDue(profile),
                createStatusMessage(profile.getAccount()));
    }
}
