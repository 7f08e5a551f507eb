/*
 * Turns an Order into the ViewState.OrderForm for the order summary screen. toOrderForm picks a
 * branch by the order's subtype. Each branch builds one or two OrderItem rows from
 * ResourceProvider text, plus the current week's date range and a footer note. Every branch prices
 * its tag or tag holder row at a formatted zero. Only the lost or stolen branch adds a row priced
 * at the order's own amount. formatDateRange, vehicleClassLabel and appendAsterisk are helpers
 * that the branches share.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.tags.presentation.ordersummary.model.ViewState;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;

import app.etags.DateRanges;
import app.fees.FeeDefaults;
import app.time2.DateFormatter;
import app.time2.MelbourneClock;

import resources.ResourceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.ClosedRange;

import viewutil.VehicleClassHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class OrderFormMapper {
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Every title, label and note is looked up through this provider.
     */
    private final ResourceProvider resources;

    /**
     * Rejects a null provider with an exception.
     */
    public OrderFormMapper(ResourceProvider resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public final ViewState.OrderForm toOrderForm(Order order) {
        ViewState.OrderForm.NominatedVehicle nominatedVehicle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        BigDecimal amount = BigDecimal.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amount, "ZERO");
        // This formatted zero is the price of every tag row and, except for lost or stolen orders,
        // the form's total. The fee text always comes from FeeDefaults, not from the order.
        String orderTotalPrice = dateFormatter.formatAmount(amount);
        String feeAmount = dateFormatter.formatAmount(FeeDefaults.INSTANCE.getFee());
        if (order instanceof Order.NewTagOrder) {
            VehicleClass vehicleClassType = ((Order.NewTagOrder) order).getVehicleClassType();
            // A new tag order without a vehicle class throws IllegalArgumentException.
            if (vehicleClassType != null) {
                int iconResId = IntResourceIdsC.tagIcon;
                String string = this.resources.getString(StringResourceIds.vehicleClassTitle, vehicleClassLabel(vehicleClassType));
                CharSequence text = this.resources.getText(StringResourceIds.itemSubtitle);
                ViewState.OrderForm.OrderItem orderItem = new ViewState.OrderForm.OrderItem(iconResId, string, text, appendAsterisk(orderTotalPrice));
                String feeLabelText = this.resources.getString(StringResourceIds.feeLabel, feeAmount);
                String dateRangeText = formatDateRange();
                CharSequence footerText = this.resources.getText(StringResourceIds.footerNote);
                // The first item, nominated vehicle and refund text are null, and the total is the
                // formatted zero.
                return new ViewState.OrderForm(null, orderItem, true, false, feeLabelText, true, null, dateRangeText, false, footerText, orderTotalPrice, null, true);
            }
            throw new IllegalArgumentException("VehicleClassType can't be null for NewTagOrder".toString());
        }
        if (order instanceof Order.FaultyTagReplacementOrder) {
            Order.FaultyTagReplacementOrder faultyTagReplacementOrder = (Order.FaultyTagReplacementOrder) order;
            VehicleAgreement nominatedVehicle2 = faultyTagReplacementOrder.getVehicle();
            // A missing vehicle throws IllegalArgumentException, and a vehicle whose type has no
            // class fails the checkNotNull below with an exception.
            if (nominatedVehicle2 != null) {
                int iconResId = IntResourceIdsC.tagIcon;
                VehicleClass vehicleClass = nominatedVehicle2.getVehicle().getType().getVehicleClass();
                kotlin.jvm.internal.Intrinsics.checkNotNull(vehicleClass);
                String string = this.resources.getString(StringResourceIds.vehicleClassTitle, vehicleClassLabel(vehicleClass));
                CharSequence text = this.resources.getText(StringResourceIds.itemSubtitle);
                ViewState.OrderForm.OrderItem orderItem = new ViewState.OrderForm.OrderItem(iconResId, string, text, appendAsterisk(orderTotalPrice));
                String feeLabelText = this.resources.getString(StringResourceIds.feeLabel, feeAmount);
                // The flag is true when the order reports that no single valid vehicle exists.
                nominatedVehicle = new ViewState.OrderForm.NominatedVehicle(nominatedVehicle2, !faultyTagReplacementOrder.getSingleValidVehicleExists());
                String dateRangeText = formatDateRange();
                CharSequence footerText = this.resources.getText(StringResourceIds.footerNote);
                return new ViewState.OrderForm(null, orderItem, true, false, feeLabelText, true, nominatedVehicle, dateRangeText, false, footerText, orderTotalPrice, null, true);
            }
            throw new IllegalArgumentException("Vehicle cannot be null for Faulty Tag Replacement order".toString());
        } else if (order instanceof Order.TagHolderOrder) {
            // A tag holder row uses its own icon and title, shows the vehicle class as its
            // subtitle and has no asterisk on its price.
            ViewState.OrderForm.OrderItem orderItem = new ViewState.OrderForm.OrderItem(IntResourceIdsC.tagHolderIcon, this.resources.getText(StringResourceIds.tagHolderTitle), vehicleClassLabel(((Order.TagHolderOrder) order).getVehicleClassType()), orderTotalPrice);
            String dateRangeText = formatDateRange();
            CharSequence footerText = this.resources.getText(StringResourceIds.footerNote);
            // Unlike the tag branches, the fee label is null and the flag after it is false.
            return new ViewState.OrderForm(null, orderItem, true, false, null, false, null, dateRangeText, false, footerText, orderTotalPrice, null, true);
        } else if (order instanceof Order.LostOrStolenTagReplacementOrder) {
            Order.LostOrStolenTagReplacementOrder lostOrStolenTagReplacementOrder = (Order.LostOrStolenTagReplacementOrder) order;
            String replacementPrice = dateFormatter.formatAmount(lostOrStolenTagReplacementOrder.getAmount());
            String amountLabel;
            // Both labels are filled with the default fee amount, not the order's amount. A
            // positive amount picks the refund label; zero or a negative amount picks the charge
            // label.
            if (lostOrStolenTagReplacementOrder.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                amountLabel = this.resources.getString(StringResourceIds.refundAmountLabel, feeAmount);
            } else {
                amountLabel = this.resources.getString(StringResourceIds.chargeAmountLabel, feeAmount);
            }
            // The replacement row is priced at the order's own amount, while the new tag row below
            // matches the other branches.
            ViewState.OrderForm.OrderItem replacementItem = new ViewState.OrderForm.OrderItem(IntResourceIdsC.tagIcon, this.resources.getText(StringResourceIds.replacementItemTitle), amountLabel, replacementPrice);
            ViewState.OrderForm.OrderItem newTagItem = new ViewState.OrderForm.OrderItem(IntResourceIdsC.tagIcon, this.resources.getString(StringResourceIds.vehicleClassTitle, vehicleClassLabel(lostOrStolenTagReplacementOrder.getOldTag().getVehicleClass())), this.resources.getText(StringResourceIds.itemSubtitle), appendAsterisk(orderTotalPrice));
            String feeLabelText = this.resources.getString(StringResourceIds.feeLabel, feeAmount);
            String dateRangeText = formatDateRange();
            boolean showPaymentDetails = lostOrStolenTagReplacementOrder.getAmount().compareTo(BigDecimal.ZERO) > 0;
            CharSequence footerText = this.resources.getText(StringResourceIds.footerNote);
            // The total is the order's amount, not the zero used elsewhere.
            String totalPrice = dateFormatter.formatAmount(lostOrStolenTagReplacementOrder.getAmount());
            CharSequence refundText = this.resources.getText(StringResourceIds.refundNote);
            boolean hasRefund = lostOrStolenTagReplacementOrder.getAmount().compareTo(BigDecimal.ZERO) > 0;
            if (!hasRefund) {
                refundText = null;
            }
            // For an amount of 5, the payment flag is true, the refund note is set and the last
            // flag is false. For 0, the refund text is null and only the last flag is true. For a
            // negative amount, all three are false or null.
            return new ViewState.OrderForm(replacementItem, newTagItem, true, true, feeLabelText, true, null, dateRangeText, showPaymentDetails, footerText, totalPrice, refundText, lostOrStolenTagReplacementOrder.getAmount().compareTo(BigDecimal.ZERO) == 0);
        } else {
            // Reached by any Order subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Formats DateRanges.weekRange for the current Melbourne clock time, and the range must hold
     * Dates for the casts to succeed. A new SimpleDateFormat is made on each call, so no formatter
     * is shared. A range from 3 March to 9 March gives "3 Mar - 9 Mar" in an English locale.
     */
    private final String formatDateRange() {
        DateRanges dateRanges = DateRanges.INSTANCE;
        Date time = MelbourneClock.INSTANCE.currentCalendar().getTime();
        ClosedRange range = dateRanges.weekRange(time);
        DateFormat format = new SimpleDateFormat("d MMM", DateFormatter.INSTANCE.getLocale());
        return format.format((Date) range.getStart()) + " - " + format.format((Date) range.getEndInclusive());
    }

    /**
     * Maps the class to a label resource through VehicleClassHelper, using its default second
     * argument, then loads that text.
     */
    private final CharSequence vehicleClassLabel(VehicleClass vehicleClass) {
        return this.resources.getText(VehicleClassHelper.getVehicleClassLabel$default(vehicleClass, null, 1, null));
    }

    /**
     * For example, "12.50" becomes "12.50*"; the tag rows use this, while the tag holder row does
     * not.
     */
    private final String appendAsterisk(String price) {
        return price + "*";
    }
}
