/*
 * Builds the vehicle-and-tag step of a signup flow as a set of RxJava streams. createViewModel
 * keeps the vehicle list in a BehaviorSubject and folds change events into it. The
 * VehicleListValidator metadata, the add and edit navigation events, the confirm-button state, the
 * tag options and the finished result after confirm all derive from that list. The helper classes
 * in this package are the mapping and combining functions of those streams, and they reach private
 * members through the static accessors. Click and address streams also send analytics, and
 * onDestroy disposes the one subscription the presenter opens itself.
 */
package ui.tagdelivery;

import android.os.Bundle;

import app.ui.navigation.AnalyticsTracker;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressType;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.ConfigGateway;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import app.messaging.LifecycleCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.ResourceProvider;

import io.reactivex.Observable;

import usecase.VehicleListValidator;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Of the lifecycle callbacks, only onDestroy does its own work; the others run the interface's
 * default implementations.
 */
public final class VehicleSignupPresenter implements LifecycleCallbacks {

    /**
     * Holds the streams and static data the view binds to. equals and hashCode work on the stream
     * objects held, never on anything they emit.
     */
    public static final class VehicleSignupViewModel {
        private final Observable<List<VehicleAndTagInformation.VehicleListEntry>> listData;
        /**
         * Empty when the selected product has no tag, in which case the view gets no tag options
         * at all.
         */
        private final Optional<TagOptionsViewModel> tagOptionsViewModel;
        private final Observable<NavigationEvent> navigationEvents;
        /**
         * Stays silent until showTagOptions, hasEnoughTags and the first delivery selection have
         * all emitted.
         */
        private final Observable<Boolean> confirmButtonEnabled;
        private final Observable<VehicleAndTagInformation> finishedEvents;
        /**
         * Result of NswTagInfoPredicate for each list the subject emits, with repeated values
         * passed on.
         */
        private final Observable<Boolean> showMideVexTagInformation;

        /**
         * Tag-count and delivery-address state, built only for products whose getTag() is true.
         */
        public static final class TagOptionsViewModel {
            /**
             * Tag count from the list metadata, which emits again only when the metadata changes.
             */
            private final Observable<Integer> count;
            /**
             * The negation of the hasEnoughTags flag.
             */
            private final Observable<Boolean> showTagRequiredWarning;
            /**
             * True while the tag count is above zero, with repeats suppressed and one upstream
             * subscription shared.
             */
            private final Observable<Boolean> showDeliveryOptions;
            private final Addresses deliveryOptions;
            /**
             * May be null, because it comes from the initial state's delivery address and there is
             * no initial state on a fresh start.
             */
            private final Address initialSelectedDeliveryOption;

            /**
             * Each argument except initialSelectedDeliveryOption is null-checked here.
             */
            public TagOptionsViewModel(Observable<Integer> count, Observable<Boolean> showTagRequiredWarning, Observable<Boolean> showDeliveryOptions, Addresses deliveryOptions, Address initialSelectedDeliveryOption) {
                Intrinsics.checkNotNullParameter(count, "count");
                Intrinsics.checkNotNullParameter(showTagRequiredWarning, "showTagRequiredWarning");
                Intrinsics.checkNotNullParameter(showDeliveryOptions, "showDeliveryOptions");
                Intrinsics.checkNotNullParameter(deliveryOptions, "deliveryOptions");
                this.count = count;
                this.showTagRequiredWarning = showTagRequiredWarning;
                this.showDeliveryOptions = showDeliveryOptions;
                this.deliveryOptions = deliveryOptions;
                this.initialSelectedDeliveryOption = initialSelectedDeliveryOption;
            }

            public final Observable<Integer> getCount() {
                return count;
            }

            public final Observable<Boolean> getShowTagRequiredWarning() {
                return showTagRequiredWarning;
            }

            public final Observable<Boolean> getShowDeliveryOptions() {
                return showDeliveryOptions;
            }

            public final Addresses getDeliveryOptions() {
                return deliveryOptions;
            }

            public final Address getInitialSelectedDeliveryOption() {
                return initialSelectedDeliveryOption;
            }

            /**
             * Field-by-field equality; Intrinsics.areEqual also treats two null addresses as
             * equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TagOptionsViewModel)) {
                    return false;
                }
                TagOptionsViewModel tagOptionsViewModel = (TagOptionsViewModel) other;
                return Intrinsics.areEqual(this.count, tagOptionsViewModel.count) && Intrinsics.areEqual(this.showTagRequiredWarning, tagOptionsViewModel.showTagRequiredWarning) && Intrinsics.areEqual(this.showDeliveryOptions, tagOptionsViewModel.showDeliveryOptions) && Intrinsics.areEqual(this.deliveryOptions, tagOptionsViewModel.deliveryOptions) && Intrinsics.areEqual(this.initialSelectedDeliveryOption, tagOptionsViewModel.initialSelectedDeliveryOption);
            }

            /**
             * A 31-multiplier hash over the five fields, where a null address adds 0. Example:
             * with every field hash 1 and a null address, the chain goes 31, 32, 992, 993, 30783,
             * 30784, 954304, and 954304 is the result.
             */
            public int hashCode() {
                int hashCode = ((((((this.count.hashCode() * 31) + this.showTagRequiredWarning.hashCode()) * 31) + this.showDeliveryOptions.hashCode()) * 31) + this.deliveryOptions.hashCode()) * 31;
                Address address = this.initialSelectedDeliveryOption;
                return hashCode + (address == null ? 0 : address.hashCode());
            }

            public String toString() {
                return "TagOptionsViewModel(count=" + this.count + ", showTagRequiredWarning=" + this.showTagRequiredWarning + ", showDeliveryOptions=" + this.showDeliveryOptions + ", deliveryOptions=" + this.deliveryOptions + ", initialSelectedDeliveryOption=" + this.initialSelectedDeliveryOption + ")";
            }
        }

        /**
         * Each argument is required; a product without a tag is expressed as an empty Optional,
         * not null.
         */
        public VehicleSignupViewModel(Observable<List<VehicleAndTagInformation.VehicleListEntry>> listData, Optional<TagOptionsViewModel> tagOptionsViewModel, Observable<NavigationEvent> navigationEvents, Observable<Boolean> confirmButtonEnabled, Observable<VehicleAndTagInformation> finishedEvents, Observable<Boolean> showMideVexTagInformation) {
            Intrinsics.checkNotNullParameter(listData, "listData");
            Intrinsics.checkNotNullParameter(tagOptionsViewModel, "tagOptionsViewModel");
            Intrinsics.checkNotNullParameter(navigationEvents, "navigationEvents");
            Intrinsics.checkNotNullParameter(confirmButtonEnabled, "confirmButtonEnabled");
            Intrinsics.checkNotNullParameter(finishedEvents, "finishedEvents");
            Intrinsics.checkNotNullParameter(showMideVexTagInformation, "showMideVexTagInformation");
            this.listData = listData;
            this.tagOptionsViewModel = tagOptionsViewModel;
            this.navigationEvents = navigationEvents;
            this.confirmButtonEnabled = confirmButtonEnabled;
            this.finishedEvents = finishedEvents;
            this.showMideVexTagInformation = showMideVexTagInformation;
        }

        public final Observable<List<VehicleAndTagInformation.VehicleListEntry>> getListData() {
            return this.listData;
        }

        public final Optional<TagOptionsViewModel> getTagOptionsViewModel() {
            return this.tagOptionsViewModel;
        }

        public final Observable<NavigationEvent> getNavigationEvents() {
            return this.navigationEvents;
        }

        public final Observable<Boolean> getConfirmButtonEnabled() {
            return this.confirmButtonEnabled;
        }

        public final Observable<VehicleAndTagInformation> getFinishedEvents() {
            return this.finishedEvents;
        }

        public final Observable<Boolean> getShowMideVexTagInformation() {
            return this.showMideVexTagInformation;
        }

        /**
         * Equal when all six fields are equal under Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleSignupViewModel)) {
                return false;
            }
            VehicleSignupViewModel viewModel = (VehicleSignupViewModel) other;
            return Intrinsics.areEqual(this.listData, viewModel.listData) && Intrinsics.areEqual(this.tagOptionsViewModel, viewModel.tagOptionsViewModel) && Intrinsics.areEqual(this.navigationEvents, viewModel.navigationEvents) && Intrinsics.areEqual(this.confirmButtonEnabled, viewModel.confirmButtonEnabled) && Intrinsics.areEqual(this.finishedEvents, viewModel.finishedEvents) && Intrinsics.areEqual(this.showMideVexTagInformation, viewModel.showMideVexTagInformation);
        }

        /**
         * Combines the six field hashes with the multiplier 31 in declaration order, so reordering
         * the fields changes the hash.
         */
        public int hashCode() {
            return (((((((((this.listData.hashCode() * 31) + this.tagOptionsViewModel.hashCode()) * 31) + this.navigationEvents.hashCode()) * 31) + this.confirmButtonEnabled.hashCode()) * 31) + this.finishedEvents.hashCode()) * 31) + this.showMideVexTagInformation.hashCode();
        }

        /**
         * Prints under the label ViewModel, not the class name.
         */
        public String toString() {
            return "ViewModel(listData=" + this.listData + ", tagOptionsViewModel=" + this.tagOptionsViewModel + ", navigationEvents=" + this.navigationEvents + ", confirmButtonEnabled=" + this.confirmButtonEnabled + ", finishedEvents=" + this.finishedEvents + ", showMideVexTagInformation=" + this.showMideVexTagInformation + ")";
        }
    }

    /**
     * Base of the navigation events. Subclasses call super(null), which selects the marker
     * overload and from there the private constructor.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Built by AddVehicleCombiner for each add-vehicle click and emitted on navigationEvents.
         */
        public static final class AddVehicleEvent extends NavigationEvent {
            private final Tenant tenant;
            private final boolean isTaxi;
            private final ProductType productType;
            private final boolean isAccessAccount;
            /**
             * Registrations of each vehicle in the list at the moment of the click, in list order.
             */
            private final List<VehicleRegistration> lpnsAlreadyInUse;

            /**
             * Only the object arguments are null-checked, because the two flags are primitives.
             */
            public AddVehicleEvent(Tenant tenant, boolean isTaxi, ProductType productType, boolean isAccessAccount, List<VehicleRegistration> lpnsAlreadyInUse) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                Intrinsics.checkNotNullParameter(productType, "productType");
                Intrinsics.checkNotNullParameter(lpnsAlreadyInUse, "lpnsAlreadyInUse");
                this.tenant = tenant;
                this.isTaxi = isTaxi;
                this.productType = productType;
                this.isAccessAccount = isAccessAccount;
                this.lpnsAlreadyInUse = lpnsAlreadyInUse;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            public final boolean isTaxi() {
                return this.isTaxi;
            }

            public final ProductType getProductType() {
                return this.productType;
            }

            public final boolean isAccessAccount() {
                return this.isAccessAccount;
            }

            public final List<VehicleRegistration> getLpnsAlreadyInUse() {
                return this.lpnsAlreadyInUse;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AddVehicleEvent)) {
                    return false;
                }
                AddVehicleEvent addVehicleEvent = (AddVehicleEvent) other;
                // tenant is compared with ==, so by identity, while productType and the list use
                // Intrinsics.areEqual.
                return this.tenant == addVehicleEvent.tenant && this.isTaxi == addVehicleEvent.isTaxi && Intrinsics.areEqual(this.productType, addVehicleEvent.productType) && this.isAccessAccount == addVehicleEvent.isAccessAccount && Intrinsics.areEqual(this.lpnsAlreadyInUse, addVehicleEvent.lpnsAlreadyInUse);
            }

            /**
             * Booleans contribute 1 or 0 to the 31-multiplier chain. Example: tenant and
             * productType hashes 0, both flags true and an empty list (hash 1) give hashCode2 =
             * ((0+1)*31+0)*31 = 961, then (961+1)*31+1 = 29823.
             */
            public int hashCode() {
                int hashCode = this.tenant.hashCode() * 31;
                int i = this.isTaxi ? 1 : 0;
                int hashCode2 = (((hashCode + i) * 31) + this.productType.hashCode()) * 31;
                boolean isAccessAccount = this.isAccessAccount;
                return ((hashCode2 + (isAccessAccount ? 1 : 0)) * 31) + this.lpnsAlreadyInUse.hashCode();
            }

            public String toString() {
                return "AddVehicle(tenant=" + this.tenant + ", isTaxi=" + this.isTaxi + ", productType=" + this.productType + ", isAccessAccount=" + this.isAccessAccount + ", lpnsAlreadyInUse=" + this.lpnsAlreadyInUse + ")";
            }
        }

        /**
         * Built by EditVehicleCombiner. lpnsAlreadyInUse here leaves out every entry whose
         * registration equals the edited vehicle's.
         */
        public final static class EditVehicleEvent extends NavigationEvent {
            private final Tenant tenant;
            private final boolean isTaxi;
            private final ProductType productType;
            private final boolean isAccessAccount;
            private final List<VehicleRegistration> lpnsAlreadyInUse;
            /**
             * Position of the edited entry in the list as it stood when the click arrived.
             */
            private final int indexOfVehicleBeingEdited;
            /**
             * Agreement of the entry at that index.
             */
            private final VehicleAgreement vehicleAgreement;

            public EditVehicleEvent(Tenant tenant, boolean isTaxi, ProductType productType, boolean isAccessAccount, List<VehicleRegistration> lpnsAlreadyInUse, int indexOfVehicleBeingEdited, VehicleAgreement vehicleAgreement) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                Intrinsics.checkNotNullParameter(productType, "productType");
                Intrinsics.checkNotNullParameter(lpnsAlreadyInUse, "lpnsAlreadyInUse");
                Intrinsics.checkNotNullParameter(vehicleAgreement, "vehicleAgreement");
                this.tenant = tenant;
                this.isTaxi = isTaxi;
                this.productType = productType;
                this.isAccessAccount = isAccessAccount;
                this.lpnsAlreadyInUse = lpnsAlreadyInUse;
                this.indexOfVehicleBeingEdited = indexOfVehicleBeingEdited;
                this.vehicleAgreement = vehicleAgreement;

            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            public final boolean isTaxi() {
                return this.isTaxi;
            }

            public final ProductType getProductType() {
                return this.productType;
            }

            public final boolean isAccessAccount() {
                return this.isAccessAccount;
            }

            public final List<VehicleRegistration> getLpnsAlreadyInUse() {
                return this.lpnsAlreadyInUse;
            }

            public final int getIndexOfVehicleBeingEdited() {
                return this.indexOfVehicleBeingEdited;
            }

            public final VehicleAgreement getVehicleAgreement() {
                return this.vehicleAgreement;
            }

            /**
             * tenant is compared by identity, the other object fields with Intrinsics.areEqual,
             * and the index and flags by value.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EditVehicleEvent)) {
                    return false;
                }
                EditVehicleEvent editVehicleEvent = (EditVehicleEvent) other;
                return this.tenant == editVehicleEvent.tenant && this.isTaxi == editVehicleEvent.isTaxi && Intrinsics.areEqual(this.productType, editVehicleEvent.productType) && this.isAccessAccount == editVehicleEvent.isAccessAccount && Intrinsics.areEqual(this.lpnsAlreadyInUse, editVehicleEvent.lpnsAlreadyInUse) && this.indexOfVehicleBeingEdited == editVehicleEvent.indexOfVehicleBeingEdited && Intrinsics.areEqual(this.vehicleAgreement, editVehicleEvent.vehicleAgreement);
            }

            /**
             * The same chain as AddVehicleEvent, extended by the index, added as a plain int, and
             * by the agreement's hash.
             */
            public int hashCode() {
                int hashCode = this.tenant.hashCode() * 31;
                int i = this.isTaxi ? 1 : 0;
                int hashCode2 = (((hashCode + i) * 31) + this.productType.hashCode()) * 31;
                boolean isAccessAccount = this.isAccessAccount;
                return ((((((hashCode2 + (isAccessAccount ? 1 : 0)) * 31) + this.lpnsAlreadyInUse.hashCode()) * 31) + this.indexOfVehicleBeingEdited) * 31) + this.vehicleAgreement.hashCode();
            }

            public String toString() {
                return "EditVehicle(tenant=" + this.tenant + ", isTaxi=" + this.isTaxi + ", productType=" + this.productType + ", isAccessAccount=" + this.isAccessAccount + ", lpnsAlreadyInUse=" + this.lpnsAlreadyInUse + ", indexOfVehicleBeingEdited=" + this.indexOfVehicleBeingEdited + ", vehicleAgreement=" + this.vehicleAgreement + ")";
            }
        }
    }

    /**
     * Change events that VehicleModifiedCombiner hands to VehicleListUpdater.applyModification
     * together with the current list. The three subclasses are removal, addition and edit.
     */
    public static abstract class VehicleChangeEvent {
        private VehicleChangeEvent() {
        }

        public VehicleChangeEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class VehicleRemovedEvent extends VehicleChangeEvent {
            /**
             * Interpreted by VehicleListUpdater, not here. hashCode returns the value itself, so
             * equal ids give equal hashes.
             */
            private final int idOfEditedVehicle;

            public VehicleRemovedEvent(int idOfEditedVehicle) {
                super(null);
                this.idOfEditedVehicle = idOfEditedVehicle;
            }

            public final int getIdOfEditedVehicle() {
                return this.idOfEditedVehicle;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VehicleRemovedEvent)) {
                    return false;
                }
                return this.idOfEditedVehicle == ((VehicleRemovedEvent) other).idOfEditedVehicle;
            }

            public int hashCode() {
                return this.idOfEditedVehicle;
            }

            public String toString() {
                return "Removed(idOfEditedVehicleDetails=" + this.idOfEditedVehicle + ")";
            }
        }

        /**
         * Carries the agreement of a newly added vehicle; equality and hash come from the
         * agreement alone.
         */
        public static final class VehicleAddedEvent extends VehicleChangeEvent {
            private final VehicleAgreement vehicleAgreement;

            public VehicleAddedEvent(VehicleAgreement vehicleAgreement) {
                super(null);
                Intrinsics.checkNotNullParameter(vehicleAgreement, "vehicleAgreement");
                this.vehicleAgreement = vehicleAgreement;
            }

            public final VehicleAgreement getVehicleAgreement() {
                return this.vehicleAgreement;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VehicleAddedEvent)) {
                    return false;
                }
                return Intrinsics.areEqual(this.vehicleAgreement, ((VehicleAddedEvent) other).vehicleAgreement);
            }

            public int hashCode() {
                return this.vehicleAgreement.hashCode();
            }

            public String toString() {
                return "Added(vehicleAgreement=" + this.vehicleAgreement + ")";
            }
        }

        /**
         * Carries the id of the edited vehicle and its replacement agreement. The hash is id*31
         * plus the agreement hash, so id 2 with agreement hash 5 gives 67.
         */
        public static final class VehicleEditedEvent extends VehicleChangeEvent {
            private final int idOfEditedVehicle;
            private final VehicleAgreement updatedVehicleAgreement;

            public VehicleEditedEvent(int idOfEditedVehicle, VehicleAgreement updatedVehicleAgreement) {
                super(null);
                Intrinsics.checkNotNullParameter(updatedVehicleAgreement, "updatedVehicleAgreement");
                this.idOfEditedVehicle = idOfEditedVehicle;
                this.updatedVehicleAgreement = updatedVehicleAgreement;
            }

            public final int getIdOfEditedVehicle() {
                return this.idOfEditedVehicle;
            }

            public final VehicleAgreement getUpdatedVehicleAgreement() {
                return this.updatedVehicleAgreement;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VehicleEditedEvent)) {
                    return false;
                }
                VehicleEditedEvent vehicleEditedEvent = (VehicleEditedEvent) other;
                return this.idOfEditedVehicle == vehicleEditedEvent.idOfEditedVehicle && Intrinsics.areEqual(this.updatedVehicleAgreement, vehicleEditedEvent.updatedVehicleAgreement);
            }

            public int hashCode() {
                return (this.idOfEditedVehicle * 31) + this.updatedVehicleAgreement.hashCode();
            }

            public String toString() {
                return "Edited(idOfEditedVehicleDetails=" + this.idOfEditedVehicle + ", updatedVehicleAgreement=" + this.updatedVehicleAgreement + ")";
            }
        }
    }

    /**
     * Target of every analytics call here: the screen view, add, edit and confirm clicks, and
     * address selections.
     */
    private final AnalyticsTracker analytics;
    /**
     * Supplies the strings sent with address-selection analytics.
     */
    private final ResourceProvider resources;
    /**
     * Read by NswTagInfoPredicate for the NSW_SIGNUP_CHANGES dev switch.
     */
    private final ConfigGateway appConfig;
    /**
     * Set by each createViewModel call to the subscription that feeds change events back into the
     * list subject. Only the latest subscription is held, and onDestroy disposes it.
     */
    private Disposable modifiedSubscription;

    /**
     * All three dependencies are required, and nothing is subscribed until createViewModel runs.
     */
    public VehicleSignupPresenter(AnalyticsTracker analyticsService, ResourceProvider resources, ConfigGateway appConfigRepository) {
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");

        this.analytics = analyticsService;
        this.resources = resources;
        this.appConfig = appConfigRepository;
    }

    /**
     * The delivery address survives only when it is present and tag options are shown. Example:
     * showTagOptions false with address A gives null, true with an empty Optional gives null, and
     * true with A gives A. The vehicle list passes through as given.
     */
    private final VehicleAndTagInformation createVehicleAndTagInformation(List<VehicleAndTagInformation.VehicleListEntry> vehicles, boolean showTagOptions, Optional<Address> tagDeliveryAddress) {
        return new VehicleAndTagInformation(vehicles, (tagDeliveryAddress.orElse(null) == null || !showTagOptions) ? null : tagDeliveryAddress.orElse(null));
    }

    /**
     * initialState may be null, and then no delivery option starts selected. The hasEnoughTags
     * argument here is the stream ShowDeliveryOptionsMapper reads from the list metadata.
     */
    private final VehicleSignupViewModel.TagOptionsViewModel createTagOptionsViewModel(VehicleAndTagInformation initialState, Addresses deliveryAddresses, Observable<Boolean> hasEnoughTags, Observable<Integer> count) {
        // Maps each count to count > 0, drops repeats and shares one upstream subscription among
        // subscribers. Example: counts 0, 2, 3, 0 emit false, true, false, because 3 would repeat
        // true.
        Observable atLeastOneTag = count.map(PositiveCountPredicate.INSTANCE::invoke).distinctUntilChanged().share();
        // The warning is the plain negation, so it shows whenever there are not enough tags.
        Observable showTagRequiredWarning = hasEnoughTags.map(NegateBooleanMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(showTagRequiredWarning, "hasEnoughTags.map { !it }");
        Intrinsics.checkNotNullExpressionValue(atLeastOneTag, "atLeastOneTag");

        // atLeastOneTag fills the showDeliveryOptions slot, so delivery options appear once at
        // least one tag is counted.
        return new VehicleSignupViewModel.TagOptionsViewModel(count, showTagRequiredWarning, atLeastOneTag, deliveryAddresses, initialState != null ? initialState.getTagDeliveryAddress() : null);
    }

    /**
     * Sends one detailed event for each selection holding an address with a non-null type. An
     * empty selection or a null type sends nothing.
     */
    private final void sendAddressSelectionAnalytics(Optional<Address> addressOption) {
        AddressType addressType;
        // orElse(null) folds an empty Optional into the null check below.
        Address address = (Address) addressOption.orElse(null);
        if (address != null && (addressType = address.getAddressType()) != null) {
            // PERSONAL_ADDRESS maps to the personal label, and any other type maps to the business
            // label.
            AnalyticsTracker.trackDetailedEvent$default(this.analytics, StringResourceIds.SCREEN_CATEGORY, resources.getString(StringResourceIds.ADDRESS_SELECTION_ACTION), this.resources.getString(addressType == AddressType.PERSONAL_ADDRESS ? StringResourceIds.PERSONAL_ADDRESS_TYPE : StringResourceIds.BUSINESS_ADDRESS_TYPE), null, null, 24, null);
        }
    }

    /**
     * Wires all screen streams, and every argument except initialState must be non-null. Apart
     * from the change subscription opened below, nothing runs until the view subscribes. Each call
     * builds a new subject and a new change subscription, so streams from an earlier call are not
     * connected to the new ones.
     */
    public final VehicleSignupViewModel createViewModel(ProductSelection productSelection, Addresses addresses, VehicleAndTagInformation initialState, Observable<Unit> addVehicleClicks, Observable<Optional<Address>> tagDeliverySelections, Observable<VehicleChangeEvent> vehicleModifiedEvents, Observable<Integer> editVehicleClicks, Observable<Unit> confirmClicks) {
        Intrinsics.checkNotNullParameter(productSelection, "productSelection");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(addVehicleClicks, "addVehicleClicks");
        Intrinsics.checkNotNullParameter(tagDeliverySelections, "tagDeliverySelections");
        Intrinsics.checkNotNullParameter(vehicleModifiedEvents, "vehicleModifiedEvents");
        Intrinsics.checkNotNullParameter(editVehicleClicks, "editVehicleClicks");
        Intrinsics.checkNotNullParameter(confirmClicks, "confirmClicks");

        // One validator bound to the selected product, shared by list parsing and the
        // confirm-button check.
        final VehicleListValidator vehicleListValidator = new VehicleListValidator(productSelection.getProduct());

        List<VehicleAndTagInformation.VehicleListEntry> vehicles;
        // A null initialState and a null vehicle list inside it both fall back to the list from
        // CollectionsKt.listOf().
        if (initialState == null || (vehicles = initialState.getVehicles()) == null) {
            vehicles = CollectionsKt.listOf();
        }
        // The subject is the single holder of the current list, and starting it with a value
        // matters. withLatestFrom drops upstream items until its other source has emitted, so
        // without an initial list the first clicks and change events would be lost.
        BehaviorSubject<List<VehicleAndTagInformation.VehicleListEntry>> behaviorSubjectCreateDefault = BehaviorSubject.createDefault(vehicles);
        Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreateDefault, "createDefault(initialState?.vehicles ?: listOf())");

        final BehaviorSubject<List<VehicleAndTagInformation.VehicleListEntry>> behaviorSubject = behaviorSubjectCreateDefault;

        // Sends the add-vehicle analytics event for each click, ignoring the click value.
        final class AddVehicleClickTracker extends Lambda implements Function1 {
            AddVehicleClickTracker() {
                super(1);
            }

            public final void onClick(Unit unit) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.ADD_VEHICLE_ACTION, StringResourceIds.ADD_VEHICLE_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 addVehicleClickTracker = new AddVehicleClickTracker();
        // doOnNext runs once per subscription, so each subscriber of navigationEvents triggers its
        // own analytics call for one click.
        Observable<Unit> doOnNext = addVehicleClicks.doOnNext(addVehicleClickTracker::invoke);
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun buildModel(\n        …        }\n        )\n    }");
        // withLatestFrom emits only when a click arrives, pairing it with the subject's current
        // list; list changes alone emit nothing here.
        final Observable showAddVehicle = doOnNext.withLatestFrom(behaviorSubject, new AddVehicleCombiner<>(productSelection));
        Intrinsics.checkExpressionValueIsNotNull(showAddVehicle, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");

        // Sends the edit-vehicle analytics event, and the clicked index is not part of it.
        final class EditVehicleClickTracker extends Lambda implements Function1 {
            EditVehicleClickTracker() {
                super(1);
            }

            public final void onClick(Integer index) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.EDIT_VEHICLE_ACTION, StringResourceIds.EDIT_VEHICLE_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 editVehicleClickTracker = new EditVehicleClickTracker();
        // As with add clicks, the analytics run once per subscription of the resulting stream.
        Observable<Integer> doOnNext2 = editVehicleClicks.doOnNext(editVehicleClickTracker::invoke);
        Intrinsics.checkNotNullExpressionValue(doOnNext2, "fun buildModel(\n        …        }\n        )\n    }");
        // Pairs each clicked index with the current list, and EditVehicleCombiner reads the entry
        // at that index.
        final Observable showEditVehicle = doOnNext2.withLatestFrom(behaviorSubject, new EditVehicleCombiner<>(productSelection));
        Intrinsics.checkExpressionValueIsNotNull(showEditVehicle, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
        // Each change event is applied to the list current at that moment, so consecutive events
        // build on each other's results.
        final Observable vehicleListChanges = vehicleModifiedEvents.withLatestFrom(behaviorSubject, new VehicleModifiedCombiner<>(productSelection));
        Intrinsics.checkExpressionValueIsNotNull(vehicleListChanges, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
        Function1 vehicleListEmitter = new VehicleListEmitter(behaviorSubject);
        // Subscribed right away instead of on view subscription, so change events update the list
        // whether or not the view is reading it. The result goes back into the subject, closing
        // the loop that onDestroy breaks.
        this.modifiedSubscription = vehicleListChanges.subscribe(vehicleListEmitter::invoke);

        VehicleListParser vehicleListParser = new VehicleListParser(vehicleListValidator);
        // Parses each list into metadata, drops metadata equal to the previous value, and shares
        // one parse among all derived streams. replay(1) hands the latest metadata to late
        // subscribers, and refCount disconnects once the last subscriber leaves.
        Observable<VehicleListValidator.VehicleListMetadata> vehicleListMetadata = behaviorSubject.map(vehicleListParser::invoke).distinctUntilChanged().replay(1).refCount();
        // First input of FormValidityCombiner.
        Observable<Boolean> showTagOptions = vehicleListMetadata.map(ShowTagOptionsMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(showTagOptions, "vehicleListMetadata.map { it.showTagOptions }");
        // Used only by the confirm-button check; the tag branch derives its own copy through
        // ShowDeliveryOptionsMapper.
        Observable<Boolean> hasEnoughTags = vehicleListMetadata.map(HasEnoughTagsMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(hasEnoughTags, "vehicleListMetadata.map { it.hasEnoughTags }");
        Function1 addressSelectionHandler = new AddressSelectionHandler(this);
        // Address analytics ride on this wrapped stream, and only the confirm-button check
        // subscribes to it, so one event is sent per selection per subscriber.
        Observable<Optional<Address>> doOnNext3 = tagDeliverySelections.doOnNext(addressSelectionHandler::invoke);
        Intrinsics.checkNotNullExpressionValue(doOnNext3, "tagDeliverySelections.do…ddressSelectionAnalytics)");
        // combineLatest emits only once all three inputs have emitted, so the confirm-button state
        // stays silent until the first delivery selection. After that it is evaluated again on any
        // change.
        Observable formValid = Observable.combineLatest(showTagOptions, hasEnoughTags, doOnNext3, new FormValidityCombiner<>(vehicleListValidator));
        Optional<VehicleSignupViewModel.TagOptionsViewModel> tagOptions;

        // Tag options exist only for products whose getTag() is true; otherwise the model carries
        // an empty Optional.
        if (productSelection.getProduct().getTag()) {
            // The hasEnoughTags flag again, this time as the input for the tag-required warning.
            Observable<Boolean> hasEnoughTags2 = vehicleListMetadata.map(ShowDeliveryOptionsMapper.INSTANCE::invoke);
            Intrinsics.checkNotNullExpressionValue(hasEnoughTags2, "vehicleListMetadata.map { it.hasEnoughTags }");
            // Tag count for each metadata change, handed to the view and to the positive-count
            // check.
            Observable<Integer> count = vehicleListMetadata.map(NumTagsMapper.INSTANCE::invoke);
            Intrinsics.checkNotNullExpressionValue(count, "vehicleListMetadata.map { it.numTags }");

            // initialState supplies the preselected delivery address when it is not null.
            VehicleSignupViewModel.TagOptionsViewModel tagOptionsViewModel = createTagOptionsViewModel(initialState, addresses, hasEnoughTags2, count);

            tagOptions = Optional.of(tagOptionsViewModel);
            Intrinsics.checkNotNullExpressionValue(tagOptions, "{\n            Optional.o…)\n            )\n        }");
        } else {
            Optional<VehicleSignupViewModel.TagOptionsViewModel> tagOptionsViewModelRes = Optional.empty();
            Intrinsics.checkNotNullExpressionValue(tagOptionsViewModelRes, "{\n            Optional.empty()\n        }");
            tagOptions = tagOptionsViewModelRes;
        }

        // Sends the confirm analytics event for each click.
        final class ConfirmClickTracker extends Lambda implements Function1 {
            ConfirmClickTracker() {
                super(1);
            }

            public final void onClick(Unit unit) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.CONFIRM_ACTION, StringResourceIds.CONFIRM_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 confirmClickTracker = new ConfirmClickTracker();
        // Confirm analytics also run once per subscription of the finished stream.
        Observable<Unit> doOnNext4 = confirmClicks.doOnNext(confirmClickTracker::invoke);
        // Receives tagDeliverySelections without the analytics wrapper, so building results sends
        // no address events.
        ConfirmResultMapper confirmResultMapper = new ConfirmResultMapper(behaviorSubject, vehicleListMetadata, tagDeliverySelections, this);
        // On each new click, switchMap drops the previous click's result stream, so only one is
        // live at a time. That stream keeps emitting on list or address changes until the next
        // click.
        Observable vehicleAndTagInformationObservable = doOnNext4.switchMap(confirmResultMapper::invoke);

        // True for a non-empty list with at least one vehicle that is not a motorcycle, behind the NSW dev switch, for RX_CONSA products
        final class NswTagInfoPredicate extends Lambda implements Function1 {
            NswTagInfoPredicate() {
                super(1);
            }

            /**
             * Scans for the first entry whose vehicle is not a motorcycle and stops there.
             * Example: [motorcycle, car] passes this part, and [motorcycle] does not.
             */
            public final Boolean invoke(List<VehicleAndTagInformation.VehicleListEntry> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean z = false;
                List entries = (List) it;

                // An empty list returns false before the dev switch or product type is read.
                if (entries.isEmpty()) {
                    return z;
                }
                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        VehicleAndTagInformation.VehicleListEntry entry = (VehicleAndTagInformation.VehicleListEntry) iterator.next();
                        if (!entry.getVehicleAgreement().getVehicle().isMotorcycle()) {
                            z = true;
                            break;
                        }
                    }
                }
                // The config and product checks run only after the vehicle check has passed.
                // Example: a car, the dev switch on and product type RX_CONSA give true, while the
                // same list with any other product type gives false.
                return z && appConfig.isDevSwitchOn(DevSwitch.NSW_SIGNUP_CHANGES) && productSelection.getProduct().getProductType() == ProductType.LegacyProductType.RX_CONSA;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((List) obj);
            }
        }

        NswTagInfoPredicate nswTagInfoPredicate = new NswTagInfoPredicate();
        // Evaluated for each list the subject emits, starting with the initial one, and equal
        // results are not filtered out.
        Observable mideVexTagInformation = behaviorSubject.map(nswTagInfoPredicate::invoke);
        Intrinsics.checkNotNullExpressionValue(mideVexTagInformation, "map { it ->\n            \u2026== RX_CONSA\n            }");

        // hide() exposes the list as a plain Observable, so the view cannot cast it back to the
        // subject and push lists into it.
        Observable listData = behaviorSubject.hide();
        Intrinsics.checkNotNullExpressionValue(listData, "hide()");
        // Add and edit events share one stream, and each keeps its own analytics side effect.
        Observable navigationEvents = Observable.merge(showAddVehicle, showEditVehicle);
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "merge(showAddVehicle, showEditVehicle)");

        Intrinsics.checkNotNullExpressionValue(formValid, "formValid");
        Intrinsics.checkNotNullExpressionValue(vehicleAndTagInformationObservable, "finishedEvents");
        // tagOptions is empty for products without a tag, while every stream argument is always
        // present.
        return new VehicleSignupViewModel(listData, tagOptions, navigationEvents, formValid, vehicleAndTagInformationObservable, mideVexTagInformation);
    }

    // Accessors used by the helper classes in this package
    public static final VehicleAndTagInformation buildVehicleAndTagInformation(VehicleSignupPresenter presenter, List list, boolean showTagOptions, Optional optional) {
        // Lets ConfirmResultCombiner reach the private result builder.
        return presenter.createVehicleAndTagInformation(list, showTagOptions, optional);
    }

    /**
     * Static access to the private analytics field from outside the instance.
     */
    public static final AnalyticsTracker getAnalytics(VehicleSignupPresenter presenter) {
        return presenter.analytics;
    }

    /**
     * Static access to the private config field from outside the instance.
     */
    public static final ConfigGateway getAppConfig(VehicleSignupPresenter presenter) {
        return presenter.appConfig;
    }

    public static final void trackAddressSelection(VehicleSignupPresenter presenter, Optional optional) {
        // Entry point for AddressSelectionHandler into the private address analytics method.
        presenter.sendAddressSelectionAnalytics(optional);
    }

    /**
     * Sends the screen-view analytics event. No lifecycle callback here calls it, so the caller
     * decides when it runs.
     */
    public final void trackScreenView() {
        AnalyticsTracker.trackResourceEvent$default(this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.SCREEN_VIEW_ACTION, StringResourceIds.SCREEN_VIEW_LABEL, null, 8, null);
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Disposing stops change events from updating the list subject, and the field is null when
        // createViewModel never ran. The streams handed to the view are not disposed here and stay
        // with their subscribers.
        Disposable disposable = this.modifiedSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isFocused) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, visible, isFocused);
    }

    @Override
    public void onRestoreState(Bundle state) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, state);
    }

    @Override
    public void onSaveState(Bundle state) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, state);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }
}
