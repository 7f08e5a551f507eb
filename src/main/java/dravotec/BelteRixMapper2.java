/*
 * Converts toll-notice API responses into domain objects and builds the request that pays a set of
 * notices by credit card. Each public response mapper accepts only a SUCCESS status mnemonic. On
 * success it unwraps the payload and hands it to a converter. Any other status becomes a domain
 * exception from StatusExceptionMapper, which sneakyThrow rethrows unwrapped. Card details,
 * receipts and plate types come from the PaymentMapper2 and VehicleMapper2 singletons, and this
 * class keeps no state of its own.
 */
package dravotec;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.RegistrationWithOutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount;
import com.calviren.lib.tuapi.data.model.ApiOutstandingNoticesResponse;
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;
import com.calviren.lib.tuapi.data.model.ApiPaymentRequest;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;
import com.calviren.lib.tuapi.data.model.ApiTollNotices;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class BelteRixMapper2 {
    /**
     * The private constructor makes this the only instance; toTollNotices also calls toBelteRix
     * through it.
     */
    public static final BelteRixMapper2 INSTANCE = new BelteRixMapper2();

    private BelteRixMapper2() {
    }

    public final ApiPaymentRequest toPaymentRequest(CreditCard creditCard, List<BelteRix> notices) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        Intrinsics.checkNotNullParameter(notices, "tollNotices");
        // Presized to the notice count when the argument is a Collection, otherwise to 10; items
        // keep the input order.
        List<ApiPaymentRequest.Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notices, 10));
        Iterator<BelteRix> it = notices.iterator();
        while (it.hasNext()) {
            BelteRix notice = it.next();
            String itemType = notice.getItemType();
            // One notice without an item type aborts the whole request, so no partial request is
            // built; an empty notice list gives a request with no items.
            if (itemType != null) {
                // Each item pairs the notice amount, tagged with the AUD currency code, with the
                // notice's invoice id.
                items.add(new ApiPaymentRequest.Item(itemType, new ApiCurrencyAmount(notice.getItemAmount(), "AUD"), notice.getInvoiceId()));
            } else {
                throw new IllegalArgumentException("Toll notices must have itemType set if being paid through Example APIs".toString());
            }
        }
        // Mask 2 leaves the auto-pay flag at false, so the card goes out as a one-off CREDIT_CARD
        // payment.
        return new ApiPaymentRequest(items, new ApiPaymentRequest.Payment(PaymentMapper2.toApiPaymentMethod$default(PaymentMapper2.INSTANCE, creditCard, PaymentType.CREDIT_CARD, false, 2, null)));
    }

    private final List<BelteRix.Action> toActions(String str) {
        // Each case confirms with equals after the hash match, so a different string that shares a
        // hash still falls through to the empty list below.
        switch (str.hashCode()) {
        case -1355443454:
            if (str.equals("PAYABLE_TRANSFERABLE")) {
                return CollectionsKt.listOf(BelteRix.Action.PAY, BelteRix.Action.TRANSFER);
            }
            break;
        case -771972459:
            if (str.equals("NONPAYABLE")) {
                return CollectionsKt.emptyList();
            }
            break;
        case -69059102:
            if (str.equals("PAYABLE")) {
                return CollectionsKt.listOf(BelteRix.Action.PAY);
            }
            break;
        }
        // Any unrecognised next-action value, like NONPAYABLE, yields no actions rather than an
        // error.
        return CollectionsKt.emptyList();
    }

    public final PaymentReceipt toPaymentReceipt(ApiStatusPayloadResponse<ApiPaymentEvent> apiStatusPayloadResponse, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(apiStatusPayloadResponse, "<this>");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // Only an exact SUCCESS mnemonic is mapped; the payload is then required, and a missing
        // one throws NullPointerException from checkNotNull.
        if (Intrinsics.areEqual(apiStatusPayloadResponse.getStatus().getMnemonic(), "SUCCESS")) {
            PaymentMapper2 paymentMapper2 = PaymentMapper2.INSTANCE;
            ApiPaymentEvent payload = apiStatusPayloadResponse.getPayload();
            Intrinsics.checkNotNull(payload);
            // Mask 3 makes the helper read merchant name and ABN from the receipt's business info,
            // using empty strings when they are absent.
            return PaymentMapper2.toReceiptWithDefaults$default(paymentMapper2, payload, null, null, paymentMethod, 3, null);
        }
        // sneakyThrow never returns; the throw keyword only marks this branch as ending, while the
        // domain exception itself propagates as is.
        throw sneakyThrow(StatusExceptionMapper.INSTANCE.toDomainException(apiStatusPayloadResponse.getStatus()));
    }

    public final OutstandingNotices toOutstanding(ApiOutstandingNoticesResponse apiOutstandingNoticesResponse) {
        Intrinsics.checkNotNullParameter(apiOutstandingNoticesResponse, "<this>");
        if (Intrinsics.areEqual(apiOutstandingNoticesResponse.getStatus().getMnemonic(), "SUCCESS")) {
            ApiOutstandingNoticesResponse.Payload payload = apiOutstandingNoticesResponse.getPayload();
            Intrinsics.checkNotNull(payload);
            return toOutstandingNotices(payload);
        }
        throw sneakyThrow(StatusExceptionMapper.INSTANCE.toDomainException(apiOutstandingNoticesResponse.getStatus()));
    }

    private final OutstandingNotices toOutstandingNotices(ApiOutstandingNoticesResponse.Payload payload) {
        List<RegistrationWithOutstandingNotices> nswNotices = new ArrayList<>();
        List<RegistrationWithOutstandingNotices> qldNotices = new ArrayList<>();
        List<RegistrationWithOutstandingNotices> vicNotices = new ArrayList<>();
        // Vehicles and their notice types are visited in payload order, so each state list keeps
        // that order.
        for (ApiOutstandingNoticesResponse.Payload.ApiOutstandingVehicle apiOutstandingVehicle : payload.getOutstandingVehicles()) {
            String registrationNumber = apiOutstandingVehicle.getVehicle().getRegistrationNumber();
            State fromAbbreviation = State.Companion.fromAbbreviation(apiOutstandingVehicle.getVehicle().getRegistrationState().getAbbreviation());
            VehicleMapper2 vehicleMapper2 = VehicleMapper2.INSTANCE;
            ApiVehicleClass vehicleClass = apiOutstandingVehicle.getVehicle().getVehicleModel().getVehicleClass();
            // A vehicle without a class aborts the whole mapping with NullPointerException,
            // because the plate type is read from it.
            Intrinsics.checkNotNull(vehicleClass);
            // One registration object is built per vehicle and shared by every entry made from
            // that vehicle's notice types.
            VehicleRegistration registration = new VehicleRegistration(registrationNumber, fromAbbreviation, vehicleMapper2.toPlateType(vehicleClass.getPlateType()));
            for (ApiOutstandingNoticesResponse.Payload.ApiOutstandingVehicle.ApiOutstandingNoticeType noticeType : apiOutstandingVehicle.getOutstandingNoticeTypes()) {
                // Notice types with a zero or negative count are dropped; for example, a vehicle
                // with an NSW notice type of count 2 and a VIC one of count 0 adds a single entry,
                // to the NSW list.
                if (noticeType.getNoticeCount() > 0) {
                    RegistrationWithOutstandingNotices vwon = new RegistrationWithOutstandingNotices(registration, noticeType.getNoticeCount(), noticeType.getStartDate(), noticeType.getEndDate());
                    String noticeState = noticeType.getState();
                    // Buckets by the notice type's own state, not the vehicle's registration
                    // state; a state other than NSW, QLD or VIC is silently discarded.
                    if (Intrinsics.areEqual(noticeState, State.NSW.getAbbreviation())) {
                        nswNotices.add(vwon);
                    } else if (Intrinsics.areEqual(noticeState, State.QLD.getAbbreviation())) {
                        qldNotices.add(vwon);
                    } else if (Intrinsics.areEqual(noticeState, State.VIC.getAbbreviation())) {
                        vicNotices.add(vwon);
                    }
                }
            }
        }
        return new OutstandingNotices(nswNotices, qldNotices, vicNotices);
    }

    /**
     * Status is always UNKNOWN. The ninth and tenth constructor parameters (registration state and
     * plate type) are left null, their defaults. A missing vehicle
     * gives a null registration number.
     */
    public final BelteRix toBelteRix(ApiTollNotices.BelteRix belteRix) {
        Intrinsics.checkNotNullParameter(belteRix, "<this>");
        // Only the numeric amount is taken from the currency wrapper, and the next-action string
        // is expanded into a list by toActions.
        return new BelteRix(belteRix.getItemAmount().getAmount(), belteRix.getInvoiceId(), BelteRix.Status.UNKNOWN, toActions(belteRix.getNextAction()), belteRix.getItemType(), belteRix.getIssueDate(), belteRix.getDueDate(), belteRix.getVehicle() != null ? belteRix.getVehicle().getRegistrationNumber() : null, null, null);
    }

    public final List<BelteRix> toBelteRixList(ApiTollNotices apiTollNotices) {
        Intrinsics.checkNotNullParameter(apiTollNotices, "<this>");
        // Same SUCCESS gate as the other response mappers; a successful response with no notices
        // maps to an empty list, not to NoNoticesFoundException.
        if (Intrinsics.areEqual(apiTollNotices.getStatus().getMnemonic(), "SUCCESS")) {
            ApiTollNotices.BelteRixPayload payload = apiTollNotices.getPayload();
            Intrinsics.checkNotNull(payload);
            return toTollNotices(payload);
        }
        throw sneakyThrow(StatusExceptionMapper.INSTANCE.toDomainException(apiTollNotices.getStatus()));
    }

    public final List<BelteRix> toTollNotices(ApiTollNotices.BelteRixPayload belteRixPayload) {
        Intrinsics.checkNotNullParameter(belteRixPayload, "<this>");
        List<ApiTollNotices.BelteRix> tollNotices = belteRixPayload.getTollNotices();
        // The result matches the payload one-to-one and in the same order.
        List<BelteRix> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tollNotices, 10));
        for (ApiTollNotices.BelteRix belteRix : tollNotices) {
            result.add(INSTANCE.toBelteRix(belteRix));
        }
        return result;
    }

    // Throws the given exception unchanged without having to declare it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the erased cast never fails and no
        // throws clause is needed.
        throw (T) thrown;
    }
}
