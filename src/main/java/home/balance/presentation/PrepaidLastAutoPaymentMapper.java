/*
 * Converts the last auto-payment result into card view data, or null when no card should show. A
 * successful load is mapped by receipt kind (success, failure or none) into Successful,
 * Unsuccessful or Unavailable. AutoPaymentTracker then decides from the top-up settings and that
 * card whether it appears. A failed load hides the card, and a loading resource is rejected with
 * an exception.
 */
package home.balance.presentation;

import com.calviren.citylink.features.home.balance.presentation.model.PrepaidLastAutoPaymentCardViewData;
import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import app.time2.DateFormatter;

import autopayment.AutoPaymentTracker;

import com.calviren.citylink.domain.exception.ApiErrorMapper;

import resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;

public final class PrepaidLastAutoPaymentMapper {
    private final ResourceProvider resources;
    private final AutoPaymentTracker bannerUseCase;
    private final ApiErrorMapper errorMapper;

    public PrepaidLastAutoPaymentMapper(ResourceProvider resources,
                                        AutoPaymentTracker showLastAutoPaymentBannerUseCase,
                                        ApiErrorMapper errorMapper) {
        this.resources = resources;
        this.bannerUseCase = showLastAutoPaymentBannerUseCase;
        this.errorMapper = errorMapper;
    }

    /**
     * Callers must pass a finished resource: Loading throws IllegalStateException, and any other
     * Resource subtype throws NoWhenBranchMatchedException.
     */
    public final PrepaidLastAutoPaymentCardViewData map(TopUpSettings topUpSettings, Resource<AutoPaymentReceipt> lastAutoPaymentResource) {
        if (lastAutoPaymentResource instanceof Resource.Success) {
            AutoPaymentReceipt data = lastAutoPaymentResource.getData();
            PrepaidLastAutoPaymentCardViewData cardData;
            if (data instanceof AutoPaymentReceipt.Success) {
                String date = DateFormatter.INSTANCE.formatDate(((AutoPaymentReceipt.Success) data).getDate());
                // The message embeds the formatted amount and date; the formatted amount is also
                // passed on its own, along with the raw date.
                cardData = new PrepaidLastAutoPaymentCardViewData.Successful(
                        resources.getString(
                                StringResources.lastAutoPaymentSuccessful,
                                DateFormatter.INSTANCE.formatAmount(((AutoPaymentReceipt.Success) data).getAmount()),
                                date
                        ),
                        DateFormatter.INSTANCE.formatAmount(((AutoPaymentReceipt.Success) data).getAmount()),
                        ((AutoPaymentReceipt.Success) data).getDate()
                );
            } else if (data instanceof AutoPaymentReceipt.Failed) {
                String date = DateFormatter.INSTANCE.formatDate(((AutoPaymentReceipt.Failed) data).getDate());
                CharSequence reason = ((AutoPaymentReceipt.Failed) data).getFailureReason();
                // A readable failure reason on the receipt takes priority. Otherwise the reason id
                // is mapped through ApiErrorMapper to a message resource, and when neither exists
                // the reason stays null.
                if (reason == null) {
                    String errorCode = ((AutoPaymentReceipt.Failed) data).getFailureReasonId();
                    reason = errorCode != null
                            ? resources.getText(errorMapper.fromErrorCode(errorCode).getMessage())
                            : null;
                }
                cardData = new PrepaidLastAutoPaymentCardViewData.Unsuccessful(
                        resources.getString(
                                StringResources.lastAutoPaymentUnsuccessful,
                                DateFormatter.INSTANCE.formatAmount(((AutoPaymentReceipt.Failed) data).getAmount()),
                                date
                        ),
                        reason,
                        DateFormatter.INSTANCE.formatAmount(((AutoPaymentReceipt.Failed) data).getAmount()),
                        ((AutoPaymentReceipt.Failed) data).getDate()
                );
            } else if (data == null) {
                // A successful load that carries no receipt yields the Unavailable card, which
                // still goes through the tracker check below.
                cardData = new PrepaidLastAutoPaymentCardViewData.Unavailable(resources.getText(StringResources.lastAutoPaymentUnavailable));
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Every card built above, Unavailable included, passes through the tracker, and null
            // is returned when the tracker suppresses it.
            return bannerUseCase.shouldShowLastAutoPayment(topUpSettings, cardData) ? cardData : null;
        } else if (lastAutoPaymentResource instanceof Resource.Error) {
            // Load errors are not surfaced; the card is simply hidden.
            return null;
        } else if (lastAutoPaymentResource instanceof Resource.Loading) {
            throw new IllegalStateException("Shouldn't reach here while loading".toString());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
