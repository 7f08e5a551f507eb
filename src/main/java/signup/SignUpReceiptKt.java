/*
 * Builds the signup receipt shown after an account sign-up from the API response payload.
 * buildReceipt checks the account and the card, fills in defaults for missing amounts and masks
 * the card. It then combines the payment section with an account section of name, email, top-up
 * amount, vehicle agreements and per-class tag counts. The counts and the agreements are both
 * derived from the payload's same vehicles list, so they describe the same entries.
 */
package signup;

import com.calviren.citylink.data.api.model.request.ApiTagOrderItem;
import com.calviren.citylink.data.api.model.response.ApiAccount;
import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod;
import com.calviren.citylink.domain.model.signuplegacy.SignupAccountInfoReceipt;
import com.calviren.citylink.domain.model.signuplegacy.SignupPaymentInfoReceipt;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.citylink.features.signuplegacy.data.api.model.ApiSignUpVehicleDetail;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpResponse;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;

import dravotec.PaymentMapper2;
import dravotec.VehicleMapper2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.mapper.AccountMapper2;

/**
 * Contains extension functions for the [UserSignUpResponsePayload]
 * for mapping to the [SignupReceipt] domain model
 */

public final class SignUpReceiptKt {
    /**
     * Fills only the start date, end date and mapped vehicle; the other three agreement slots stay
     * null.
     */
    public static final VehicleAgreement toVehicleAgreement(ApiSignUpVehicleDetail apiSignUpVehicleDetail) {
        return new VehicleAgreement(null, apiSignUpVehicleDetail.getStartDate(), apiSignUpVehicleDetail.getEndDate(), null, null, VehicleMapper2.INSTANCE.toVehicle(apiSignUpVehicleDetail.getVehicle()));
    }

    /**
     * Throws IllegalStateException when the payload has no account, or when paymentSuccessful is
     * true but no payment method is given. For the card, takeLast(4) turns "4111111111111111" into
     * "1111". The CCV replaceRange covers the whole index range, so "123" becomes "*".
     */
    public static final SignupReceipt buildReceipt(UserSignUpResponse.UserSignUpResponsePayload userSignUpResponsePayload, boolean paymentSuccessful, ApiPaymentMethod apiPaymentMethod, BigDecimal surchargeAmount, String businessName, String abn) {
        Intrinsics.checkNotNullParameter(userSignUpResponsePayload, "<this>");
        Intrinsics.checkNotNullParameter(businessName, "businessName");
        Intrinsics.checkNotNullParameter(abn, "abn");
        ApiAccount account = userSignUpResponsePayload.getAccount();
        if (account == null) {
            throw new IllegalStateException("Expecting an account object in the response!".toString());
        }
        if (paymentSuccessful && apiPaymentMethod == null) {
            throw new IllegalStateException("credit card required if payment is successful".toString());
        }
        // On a failed payment any supplied method is dropped, so the receipt then carries no card.
        if (!paymentSuccessful) {
            apiPaymentMethod = null;
        }
        ApiCurrencyAmount finalAmountPaid = userSignUpResponsePayload.getPaymentReceipt().getFinalAmountPaid();
        BigDecimal amount = finalAmountPaid != null ? finalAmountPaid.getAmount() : null;
        // A missing final amount, or one without a value, is reported as zero paid rather than
        // null.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        BigDecimal amountPaid = amount;
        PaymentReceipt.Companion companion = PaymentReceipt.Companion;
        // With no surcharge supplied, the PaymentReceipt companion's SURCHARGE_NOT_AVAILABLE value
        // is used instead.
        BigDecimal surcharge = surchargeAmount == null ? companion.getSURCHARGE_NOT_AVAILABLE() : surchargeAmount;
        Date receiptDate = userSignUpResponsePayload.getPaymentReceipt().getReceiptDate();
        // Stays null unless the account has a direct-debit method that carries a top-up amount.
        BigDecimal topUpAmountValue = null;
        // Only the last four card digits are kept and the CCV is masked
        CreditCard creditCard = apiPaymentMethod != null ? new CreditCard(null, StringsKt.takeLast(apiPaymentMethod.getCreditCardNumber(), 4), apiPaymentMethod.getCreditCardName(), null, new CreditCard.ExpiryDate(apiPaymentMethod.getCreditExpiryMonth().intValue(), apiPaymentMethod.getCreditExpiryYear().intValue()), StringsKt.replaceRange(apiPaymentMethod.getCreditCCV(), StringsKt.getIndices(apiPaymentMethod.getCreditCCV()), "*").toString(), new CreditCard.CardTypeInfo(AccountMapper2.parseCardType(apiPaymentMethod.getCreditCardType().getCardType()), CreditCard.CardSubType.UNKNOWN, null), PaymentMapper2.INSTANCE.toCardState(apiPaymentMethod.getCardState())) : null;
        Intrinsics.checkNotNullExpressionValue(amountPaid, "paymentReceipt.finalAmou\u2026amount ?: BigDecimal.ZERO");
        SignupPaymentInfoReceipt paymentInfoReceipt = new SignupPaymentInfoReceipt(paymentSuccessful, amountPaid, receiptDate, businessName, abn, creditCard, surcharge);
        // The product type is looked up from the account's product code, not from the request.
        ProductType.LegacyProductType productType = ProductType.LegacyProductType.Companion.fromProductCode(account.getProduct().getCode());
        // First and last name are joined with one space, for example "Jane" and "Doe" give "Jane
        // Doe".
        String fullName = userSignUpResponsePayload.getUserDetails().getFirstName() + " " + userSignUpResponsePayload.getUserDetails().getLastName();
        String accountId = account.getAccountId();
        ApiDirectDebitPaymentMethod directDebitPaymentMethod = account.getDirectDebitPaymentMethod();
        if (directDebitPaymentMethod != null) {
            ApiCurrencyAmount topupAmount = directDebitPaymentMethod.getTopupAmount();
            if (topupAmount != null) {
                topUpAmountValue = topupAmount.getAmount();
            }
        }
        String address = userSignUpResponsePayload.getUserDetails().getEmail().getAddress();
        String receiptNumber = userSignUpResponsePayload.getPaymentReceipt().getReceiptNumber();
        // The vehicles list is read twice, once for the class counts and once for the agreements,
        // and in both cases the input order is kept.
        Map vehicleCountsByClass = buildVehicleCountsByClass(userSignUpResponsePayload.getVehicles());
        Iterable vehicles = userSignUpResponsePayload.getVehicles();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
        Iterator it = vehicles.iterator();
        while (it.hasNext()) {
            arrayList.add(toVehicleAgreement((ApiSignUpVehicleDetail) it.next()));
        }
        return new SignupReceipt(paymentInfoReceipt, new SignupAccountInfoReceipt(productType, accountId, fullName, address, topUpAmountValue, arrayList, vehicleCountsByClass, receiptNumber));
    }

    /**
     * Sums tag quantities per mapped vehicle class, skipping vehicles with no tag item or a
     * quantity of zero or less. The LinkedHashMap keeps classes in first-seen order. For example,
     * class A with quantities 1 and 2 plus class B with 0 gives {A=3}.
     */
    public static final Map<VehicleClass, Integer> buildVehicleCountsByClass(List<ApiSignUpVehicleDetail> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<ApiSignUpVehicleDetail> it = list.iterator();
        while (it.hasNext()) {
            ApiSignUpVehicleDetail detail = it.next();
            ApiTagOrderItem tagItem = detail.getTagItem();
            int quantity = tagItem != null ? tagItem.getQuantity() : 0;
            if (quantity > 0) {
                VehicleMapper2 vehicleMapper2 = VehicleMapper2.INSTANCE;
                ApiVehicleClass vehicleClass = detail.getVehicle().getVehicleModel().getVehicleClass();
                // Throws NullPointerException when a vehicle that ordered tags has no vehicle
                // class.
                Intrinsics.checkNotNull(vehicleClass);
                VehicleClass mappedVehicleClass = vehicleMapper2.toVehicleClass(vehicleClass.getClassId());
                Integer num = (Integer) linkedHashMap.get(mappedVehicleClass);
                // The count starts from zero for a class not yet seen, then adds this vehicle's
                // quantity.
                linkedHashMap.put(mappedVehicleClass, Integer.valueOf((num != null ? num.intValue() : 0) + quantity));
            }
        }
        return linkedHashMap;
    }
}
