/*
 * Maps the result of fetching the last trip into view data for the home balance card. A missing
 * result yields the Empty card. Otherwise the trip details become a single Trip row wrapped in
 * Content, using ResourceProvider for the title and label, DateFormatter for the travel date and
 * FeeTypeResolver for the fee type.
 */
package postpaid.balance;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView;
import com.calviren.citylink.features.home.balance.presentation.model.LastTripCardViewData;
import com.calviren.citylink.features.tripdetails.presentation.AssetNamesKt;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

import app.account.balance.FetchLastTripUseCase;
import app.fees2.FeeTypeResolver;
import resources.ResourceProvider;
import app.time2.DateFormatter;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LastTripCardMapper {
    private final ResourceProvider resources;

    public LastTripCardMapper(ResourceProvider resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final LastTripCardViewData toLastTripCardViewData(ProductType productType, FetchLastTripUseCase.Result result) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        // A null result means there is no trip to show, so the card switches to its empty state
        // instead of failing.
        if (result == null) {
            return LastTripCardViewData.Empty.INSTANCE;
        }
        TripDetails details = result.getTripDetails();
        // Trips with a toll invoice number get the invoiced title, and all others get the plain
        // last-trip title.
        int titleRes = details.getTollInvoiceNumber() == null ? StringResourceIds.lastTripTitle : StringResourceIds.lastTripInvoicedTitle;
        // The additional-info flag reflects whether a transaction accompanies the trip.
        boolean hasAdditionalInfo = result.getTransaction() != null;
        int iconRes = IntResourceIdsC.lastTripIcon;
        String travelDate = DateFormatter.INSTANCE.formatDate(details.getTravelDateTime());
        String title = this.resources.getText(titleRes).toString();
        String assetDisplayName = AssetNamesKt.assetDisplayName(details.getAsset());
        String tollInvoiceNumber = details.getTollInvoiceNumber();
        // Only the last four characters of the invoice number are shown, so "INV00123456" gives
        // "3456". A shorter number is shown whole, and a missing number gives no label.
        String invoiceLabel = tollInvoiceNumber != null ? this.resources.getString(StringResourceIds.tollInvoiceNumberLabel, StringsKt.takeLast(tollInvoiceNumber, 4)) : null;
        // The trip total is negated so the card shows it as a charge: 4.50 becomes -4.50.
        BigDecimal amount = details.getTotalTripAmount().negate();
        Integer feeType = FeeTypeResolver.instance.resolveFeeType(details, productType);
        String vehicleRegistrationNumber = result.getTripDetails().getVehicleRegistrationNumber();
        State vehicleRegistrationState = result.getTripDetails().getVehicleRegistrationState();
        // A trip without a registration state passes null for the abbreviation.
        String stateAbbreviation = vehicleRegistrationState != null ? vehicleRegistrationState.getAbbreviation() : null;
        return new LastTripCardViewData.Content(hasAdditionalInfo, new TransactionView.TransactionViewData.Trip(iconRes, false, false, travelDate, title, assetDisplayName, invoiceLabel, amount, vehicleRegistrationNumber, stateAbbreviation, feeType));
    }
}
