/*
 * Places tag orders for four kinds of Order. placeOrder picks a private method by the order's
 * runtime type, and each of those methods first loads the profile with getProfile2(false, false)
 * and then calls EtagGateway; the lost/stolen flow may also charge a card through PaymentProcessor
 * first. Multi-step flows chain Completables in a fixed order. Each step saves its emitted value
 * into a Ref.ObjectRef holder, and a final fromCallable reads those holders to build the
 * OrderResult. Each step's error is rewrapped by a mapper class into a domain exception, and
 * etagRepository.clearEtags runs once the returned Single ends.
 */
package app.tags.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.tag.OrderTagAnalytics;

import gateway.AccountGateway;
import gateway.EtagGateway;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.OrderReason;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.citylink.domain.model.payment.PaymentStatus;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;

import payment.PaymentProcessor;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class OrderProcessor {

    /**
     * Parcelable result of an order: an optional payment success plus transaction details. Only
     * the lost/stolen flow with payment information sets paymentResult; the other flows pass null.
     * hashCode and writeToParcel dereference transactionDetails, so it must not be null.
     */
    public static final class OrderResult implements Parcelable {

        private final PaymentStatus.Success paymentResult;

        private final TagTransactionDetails transactionDetails;

        public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
            @Override
            public OrderResult createFromParcel(Parcel parcel) {
                // Reads in the same order writeToParcel writes: a presence int, then the payment
                // only when that int is not 0, then the transaction details.
                return new OrderResult(parcel.readInt() == 0 ? null : PaymentStatus.Success.CREATOR.createFromParcel(parcel),
                        TagTransactionDetails.CREATOR.createFromParcel(parcel));
            }

            @Override
            public OrderResult[] newArray(int size) {
                return new OrderResult[size];
            }
        };

        public OrderResult(PaymentStatus.Success paymentResult, TagTransactionDetails transactionDetails) {
            this.paymentResult = paymentResult;
            this.transactionDetails = transactionDetails;
        }

        public PaymentStatus.Success getPaymentResult() {
            return paymentResult;
        }

        public TagTransactionDetails getTransactionDetails() {
            return transactionDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderResult)) {
                return false;
            }
            OrderResult other = (OrderResult) obj;
            return Objects.equals(paymentResult, other.paymentResult) && Objects.equals(transactionDetails, other.transactionDetails);
        }

        @Override
        public int hashCode() {
            // A null payment adds 0, so the hash is then 0 * 31 + transactionDetails.hashCode().
            return (paymentResult == null ? 0 : paymentResult.hashCode()) * 31 + transactionDetails.hashCode();
        }

        @Override
        public String toString() {
            return "Result(paymentResult=" + paymentResult + ", transactionDetails=" + transactionDetails + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The 0/1 marker tells createFromParcel whether payment bytes follow. Reordering these
            // writes would make reads misalign.
            if (paymentResult == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                paymentResult.writeToParcel(out, flags);
            }
            transactionDetails.writeToParcel(out, flags);
        }
    }

    private final AccountGateway profileRepository;
    private final EtagGateway etagRepository;
    private final PaymentProcessor paymentFacade;
    private final OrderTagAnalytics analytics;

    public OrderProcessor(AccountGateway profileRepository, EtagGateway etagRepository,
                          PaymentProcessor paymentFacade, OrderTagAnalytics analytics) {
        this.profileRepository = profileRepository;
        this.etagRepository = etagRepository;
        this.paymentFacade = paymentFacade;
        this.analytics = analytics;
    }

    /**
     * Simple addition order for one tag, with no vehicle id, no tag id and no payment. The
     * gateway's details are wrapped with a null payment.
     */
    private Single<OrderResult> orderNewTag(final VehicleClass vehicleClassType, final Address mailingAddress) {
        return profileRepository.getProfile2(false, false)
                .flatMap(profile -> etagRepository.orderEtag(profile.getAccount().getAccountId(),
                        profile.getAccount().getAgreementId(), profile.getPersonalInfo(), vehicleClassType,
                        1, OrderReason.ADDITION, null,
                        null, mailingAddress, profile.isLegacyUser()))
                .map(transactionDetails -> new OrderResult(/* paymentResult = */null, transactionDetails));
    }

    private Single<OrderResult> orderFaultyTagReplacement(final ETag faultyTag, final VehicleAgreement vehicle, final Address mailingAddress) {
        return profileRepository.getProfile2(false, false)
                .flatMap(profile -> {
                    // ignoreElement drops each step's value, so doOnSuccess stores it in these
                    // holders for the final fromCallable to read. They are created anew on each
                    // profile emission, so separate subscriptions do not share them.
                    Ref.ObjectRef<TagTransactionDetails> orderTagTransactionDetails = new Ref.ObjectRef<>();
                    Ref.ObjectRef<TagTransactionDetails> updateTagTransactionDetails = new Ref.ObjectRef<>();
                    // The Completable is only assembled here and runs when chained. If
                    // requireNonNull fails on the vehicle class or id, it throws inside the
                    // flatMap lambda and the returned Single fails before any gateway call. Order
                    // errors become FaultyTagReplacementOrderException.
                    Completable orderStage = etagRepository
                            .orderEtag(profile.getAccount().getAccountId(), profile.getAccount().getAgreementId(), profile.getPersonalInfo(),
                                    Objects.requireNonNull(vehicle.getVehicle().getType().getVehicleClass()), 1, OrderReason.REPLACEMENT_FAULTY,
                                    Objects.requireNonNull(vehicle.getVehicle().getId()),
                                    faultyTag.getId(), mailingAddress, profile.isLegacyUser())
                            .doOnSuccess(details -> orderTagTransactionDetails.element = details)
                            .onErrorResumeNext(FaultyOrderErrorMapper.INSTANCE::invoke)
                            .ignoreElement();
                    // Legacy users skip the status update and get the order's details. Other users
                    // mark the faulty tag USER_REPORTED_FAULTY first, then order. Their result
                    // carries the status update's details, not the order's.
                    if (profile.isLegacyUser()) {
                        return orderStage.andThen(Single.fromCallable(() -> new OrderResult(/* paymentResult = */null,
                                Objects.requireNonNull(orderTagTransactionDetails.element))));
                    }
                    // Update the faulty tag's status first, then place the replacement order
                    return etagRepository
                            .createTagTransaction(profile.getAccount().getAccountId(), profile.getAccount().getAgreementId(),
                                    Objects.requireNonNull(faultyTag.getId()), ETag.Status.USER_REPORTED_FAULTY, profile.isLegacyUser(),
                                    faultyTag.getSerialNumber(), faultyTag.getInternalSerialNumber(), vehicle.getVehicle().getId())
                            .doOnSuccess(details -> updateTagTransactionDetails.element = details)
                            .onErrorResumeNext(UpdateStatusErrorMapper.INSTANCE::invoke)
                            .ignoreElement()
                            .andThen(orderStage)
                            .andThen(Single.fromCallable(() -> new OrderResult(null, Objects.requireNonNull(updateTagTransactionDetails.element))));
                });
    }

    /**
     * Picks the payment call from the PaymentInformation subtype. Charges paymentAmount and
     * returns only a Success status, reporting it to analytics on the way.
     */
    private Single<PaymentStatus.Success> payNonReturnCard(final BigDecimal paymentAmount,
                                                        final Order.LostOrStolenTagReplacementOrder.PaymentInformation paymentInformation) {
        Single<PaymentStatus> paymentResult;
        // A new card passes along its own surcharge and the options for replacing a saved card.
        if (paymentInformation instanceof Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) {
            paymentResult = paymentFacade.payWithNewCard(
                    ((Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) paymentInformation).getCreditCard(),
                    paymentAmount,
                    ((Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) paymentInformation).getSurcharge(),
                    ((Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) paymentInformation).getReplaceSavedCard(),
                    ((Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) paymentInformation).getCardTypeToReplace()
            );
        } else if (Objects.equals(paymentInformation, Order.LostOrStolenTagReplacementOrder.PaymentInformation.FavouriteCard.INSTANCE)) {
            // Saved-card payments pass the surcharge-not-available marker instead of a surcharge.
            paymentResult = paymentFacade.paySavedCard(PaymentType.FAVOURITE_CREDIT_CARD, paymentAmount, PaymentReceipt.Companion.getSURCHARGE_NOT_AVAILABLE());
        } else if (Objects.equals(paymentInformation, Order.LostOrStolenTagReplacementOrder.PaymentInformation.DirectDebitCard.INSTANCE)) {
            paymentResult = paymentFacade.paySavedCard(PaymentType.DIRECT_DEBIT_CREDIT_CARD, paymentAmount, PaymentReceipt.Companion.getSURCHARGE_NOT_AVAILABLE());
        } else {
            // Any other PaymentInformation throws right away instead of producing a failed Single.
            throw new NoWhenBranchMatchedException();
        }

        // A status that is not Success fails the cast. That ClassCastException, like any other
        // payment error, goes through PaymentErrorMapper, and analytics are tracked only after a
        // successful cast.
        return paymentResult
                .map(PaymentStatus.Success.class::cast)
                .doOnSuccess(successStatus -> analytics.trackPaymentSuccessful(paymentInformation, successStatus.getReceipt().getPaymentAmount()))
                .onErrorResumeNext(PaymentErrorMapper.INSTANCE::invoke);
    }

    /**
     * Runs up to four stages in order: optional payment, marking the old tag LOST, an optional
     * replacement order, and a profile refresh.
     */
    private Single<OrderResult> reportLostOrStolenOrder(final Order.LostOrStolenTagReplacementOrder order) {
        return profileRepository.getProfile2(false, false)
                .flatMap(profile -> {
                    Ref.ObjectRef<PaymentStatus.Success> paymentSuccessResult = new Ref.ObjectRef<>();
                    Ref.ObjectRef<TagTransactionDetails> orderTagTransactionDetails = new Ref.ObjectRef<>();
                    Ref.ObjectRef<TagTransactionDetails> updateStatusTransactionDetails = new Ref.ObjectRef<>();
                    Ref.ObjectRef<TagTransactionDetails> paymentTransactionDetails = new Ref.ObjectRef<>();

                    // With no payment information nothing is charged and paymentSuccessResult
                    // stays null. After a payment, fallback details are built from the receipt's
                    // reference id and transaction date.
                    Completable paymentStage = order.getPaymentInformation() != null ?
                            payNonReturnCard(order.getAmount(), order.getPaymentInformation())
                                    .doOnSuccess(paymentStatus -> {
                                        paymentSuccessResult.element = paymentStatus;
                                        paymentTransactionDetails.element = new TagTransactionDetails(paymentStatus.getReceipt().getReferenceId(),
                                                paymentStatus.getReceipt().getTransactionDate());
                                    })
                                    .ignoreElement() : null;
                    if (paymentStage == null) {
                        paymentStage = Completable.complete();
                    }

                    // Always marks the old tag LOST. Its errors become UpdateTagStatusException
                    // through LostTagErrorMapper.
                    Completable orderStage =
                            etagRepository.createTagOrder(profile.getAccount().getAccountId(), profile.getAccount().getAgreementId(),
                                    Objects.requireNonNull(order.getOldTag().getId()),
                                    ETag.Status.LOST, profile.isLegacyUser(), order.getOldTag().getSerialNumber(), order.getOldTag().getInternalSerialNumber())
                                    .doOnSuccess(details -> updateStatusTransactionDetails.element = details)
                                    .onErrorResumeNext(LostTagErrorMapper.INSTANCE::invoke)
                                    .ignoreElement();

                    Completable replacementStage;
                    // The address check runs while the stages are being built. A missing address
                    // therefore fails the Single before the payment stage runs.
                    if (order.getOrderReplacement()) {
                        Address mailingAddress = order.getMailingAddress();
                        if (mailingAddress == null) {
                            throw new IllegalArgumentException("Mailing address must be set if ordering a replacement tag");
                        }
                        // The replacement is a one-tag ADDITION order that uses the old tag's
                        // vehicle class, with no vehicle id or tag id.
                        replacementStage = etagRepository.orderEtag(profile.getAccount().getAccountId(),
                                        profile.getAccount().getAgreementId(), profile.getPersonalInfo(),
                                        order.getOldTag().getVehicleClass(), 1, OrderReason.ADDITION, null,
                                        null, mailingAddress, profile.isLegacyUser())
                                .doOnSuccess(details -> orderTagTransactionDetails.element = details)
                                .onErrorResumeNext(ReplacementErrorMapper.INSTANCE::invoke)
                                .ignoreElement();
                    } else {
                        replacementStage = Completable.complete();
                    }

                    // Reloads the profile with the first flag true and discards it.
                    // onErrorComplete keeps a failed reload from failing an order that has already
                    // gone through.
                    Completable analyticsUpdateStage =
                            profileRepository.getProfile2(true, false)
                                    .ignoreElement()
                                    .onErrorComplete();

                    // Each stage starts only after the previous one completes. For example, a
                    // failed payment means the tag is never marked LOST and no replacement is
                    // ordered.
                    return paymentStage
                            .andThen(orderStage)
                            .andThen(replacementStage)
                            .andThen(analyticsUpdateStage)
                            .andThen(Single.fromCallable(() -> {
                                TagTransactionDetails transactionDetails;
                                // Details are picked in this order: the replacement order first,
                                // then the LOST status update, then the payment-derived details.
                                // Without a replacement, this returns the status update's details.
                                if (orderTagTransactionDetails.element != null) {
                                    transactionDetails = orderTagTransactionDetails.element;
                                } else if (updateStatusTransactionDetails.element != null) {
                                    transactionDetails = updateStatusTransactionDetails.element;
                                } else {
                                    transactionDetails = Objects.requireNonNull(paymentTransactionDetails.element);
                                }
                                return new OrderResult(paymentSuccessResult.element, transactionDetails);
                            }));
                });
    }

    /**
     * Entry point for every kind of order. A subtype not handled here, or a null required field,
     * throws synchronously to the caller rather than producing a failed Single.
     */
    public final Single<OrderResult> placeOrder(final Order order) {
        Single<OrderResult> orderCall;
        if (order instanceof Order.NewTagOrder) {

            orderCall = orderNewTag(Objects.requireNonNull(((Order.NewTagOrder) order).getVehicleClassType()),
                    Objects.requireNonNull(((Order.NewTagOrder) order).getMailingAddress()));
        } else if (order instanceof Order.FaultyTagReplacementOrder) {
            orderCall = orderFaultyTagReplacement(((Order.FaultyTagReplacementOrder) order).getFaultyTag(),
                    Objects.requireNonNull(((Order.FaultyTagReplacementOrder) order).getVehicle()),
                    Objects.requireNonNull(((Order.FaultyTagReplacementOrder) order).getMailingAddress()));
        } else if (order instanceof Order.LostOrStolenTagReplacementOrder) {
            orderCall = reportLostOrStolenOrder((Order.LostOrStolenTagReplacementOrder) order);
        } else if (order instanceof Order.TagHolderOrder) {
            // The vehicle class and tag type are passed on without a null check; only the mailing
            // address is required.
            orderCall = orderNewTagHolder(((Order.TagHolderOrder) order).getVehicleClassType(),
                    ((Order.TagHolderOrder) order).getTagType(),
                    Objects.requireNonNull(((Order.TagHolderOrder) order).getMailingAddress()));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // doFinally clears the etags after success, error or disposal, so it runs once for every
        // outcome.
        return orderCall.doFinally(etagRepository::clearEtags);
    }

    /**
     * Orders one tag of the given type through orderEtagForProfile. The whole profile is passed,
     * and no payment is made.
     */
    private Single<OrderResult> orderNewTagHolder(final VehicleClass vehicleClass, final ETag.Type tagType, final Address mailingAddress) {
        return profileRepository.getProfile2(false, false)
                .flatMap(profile -> etagRepository.orderEtagForProfile(
                        profile, vehicleClass, 1, tagType, mailingAddress, profile.isLegacyUser())
                )
                .map(transactionDetails -> new OrderResult(/* paymentResult = */null, transactionDetails));
    }
}
