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

import ku.l_2;

import app.messaging.LifecycleCallbacks;

import lu.k_2;
import lu.t_2;
import lu.u_2;

import resources.ResourceProvider;

import ts.r_2;

import usecase.VehicleListValidator;

import wt.a_2;

import xs.b_2;

import yt.f0_2;

import zt.s_2;

/**
 * Builds the vehicle-signup view model from the screen's click and selection streams. The vehicle
 * list lives in one subject created per createViewModel call, and vehicle changes are written back
 * into it. That write subscription is the only one the presenter keeps and disposes.
 */
public final class VehicleSignupPresenter implements LifecycleCallbacks {

    /**
     * Streams and options handed to the view. tagOptionsViewModel is empty when the product has no
     * tag, so the view then has no tag section.
     */
    public static final class VehicleSignupViewModel {
        private final r_2<List<VehicleAndTagInformation.VehicleListEntry>> listData;
        private final Optional<TagOptionsViewModel> tagOptionsViewModel;
        private final r_2<NavigationEvent> navigationEvents;
        private final r_2<Boolean> confirmButtonEnabled;
        private final r_2<VehicleAndTagInformation> finishedEvents;
        private final r_2<Boolean> showMideVexTagInformation;

        /**
         * Tag section state. initialSelectedDeliveryOption is the only field that may be null;
         * hashCode maps a null one to 0.
         */
        public static final class TagOptionsViewModel {
            private final r_2<Integer> count;
            private final r_2<Boolean> showTagRequiredWarning;
            private final r_2<Boolean> showDeliveryOptions;
            private final Addresses deliveryOptions;
            private final Address initialSelectedDeliveryOption;

            public TagOptionsViewModel(r_2<Integer> count, r_2<Boolean> showTagRequiredWarning, r_2<Boolean> showDeliveryOptions, Addresses deliveryOptions, Address initialSelectedDeliveryOption) {
                t_2.g(count, "count");
                t_2.g(showTagRequiredWarning, "showTagRequiredWarning");
                t_2.g(showDeliveryOptions, "showDeliveryOptions");
                t_2.g(deliveryOptions, "deliveryOptions");
                this.count = count;
                this.showTagRequiredWarning = showTagRequiredWarning;
                this.showDeliveryOptions = showDeliveryOptions;
                this.deliveryOptions = deliveryOptions;
                this.initialSelectedDeliveryOption = initialSelectedDeliveryOption;
            }

            public final r_2<Integer> getCount() {
                return count;
            }

            public final r_2<Boolean> getShowTagRequiredWarning() {
                return showTagRequiredWarning;
            }

            public final r_2<Boolean> getShowDeliveryOptions() {
                return showDeliveryOptions;
            }

            public final Addresses getDeliveryOptions() {
                return deliveryOptions;
            }

            public final Address getInitialSelectedDeliveryOption() {
                return initialSelectedDeliveryOption;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TagOptionsViewModel)) {
                    return false;
                }
                TagOptionsViewModel tagOptionsViewModel = (TagOptionsViewModel) other;
                return t_2.b(this.count, tagOptionsViewModel.count) && t_2.b(this.showTagRequiredWarning, tagOptionsViewModel.showTagRequiredWarning) && t_2.b(this.showDeliveryOptions, tagOptionsViewModel.showDeliveryOptions) && t_2.b(this.deliveryOptions, tagOptionsViewModel.deliveryOptions) && t_2.b(this.initialSelectedDeliveryOption, tagOptionsViewModel.initialSelectedDeliveryOption);
            }

            public int hashCode() {
                int hashCode = ((((((this.count.hashCode() * 31) + this.showTagRequiredWarning.hashCode()) * 31) + this.showDeliveryOptions.hashCode()) * 31) + this.deliveryOptions.hashCode()) * 31;
                Address address = this.initialSelectedDeliveryOption;
                return hashCode + (address == null ? 0 : address.hashCode());
            }

            public String toString() {
                return "TagOptionsViewModel(count=" + this.count + ", showTagRequiredWarning=" + this.showTagRequiredWarning + ", showDeliveryOptions=" + this.showDeliveryOptions + ", deliveryOptions=" + this.deliveryOptions + ", initialSelectedDeliveryOption=" + this.initialSelectedDeliveryOption + ")";
            }
        }

        public VehicleSignupViewModel(r_2<List<VehicleAndTagInformation.VehicleListEntry>> listData, Optional<TagOptionsViewModel> tagOptionsViewModel, r_2<NavigationEvent> navigationEvents, r_2<Boolean> confirmButtonEnabled, r_2<VehicleAndTagInformation> finishedEvents, r_2<Boolean> showMideVexTagInformation) {
            t_2.g(listData, "listData");
            t_2.g(tagOptionsViewModel, "tagOptionsViewModel");
            t_2.g(navigationEvents, "navigationEvents");
            t_2.g(confirmButtonEnabled, "confirmButtonEnabled");
            t_2.g(finishedEvents, "finishedEvents");
            t_2.g(showMideVexTagInformation, "showMideVexTagInformation");
            this.listData = listData;
            this.tagOptionsViewModel = tagOptionsViewModel;
            this.navigationEvents = navigationEvents;
            this.confirmButtonEnabled = confirmButtonEnabled;
            this.finishedEvents = finishedEvents;
            this.showMideVexTagInformation = showMideVexTagInformation;
        }

        public final r_2<List<VehicleAndTagInformation.VehicleListEntry>> getListData() {
            return this.listData;
        }

        public final Optional<TagOptionsViewModel> getTagOptionsViewModel() {
            return this.tagOptionsViewModel;
        }

        public final r_2<NavigationEvent> getNavigationEvents() {
            return this.navigationEvents;
        }

        public final r_2<Boolean> getConfirmButtonEnabled() {
            return this.confirmButtonEnabled;
        }

        public final r_2<VehicleAndTagInformation> getFinishedEvents() {
            return this.finishedEvents;
        }

        public final r_2<Boolean> getShowMideVexTagInformation() {
            return this.showMideVexTagInformation;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleSignupViewModel)) {
                return false;
            }
            VehicleSignupViewModel viewModel = (VehicleSignupViewModel) other;
            return t_2.b(this.listData, viewModel.listData) && t_2.b(this.tagOptionsViewModel, viewModel.tagOptionsViewModel) && t_2.b(this.navigationEvents, viewModel.navigationEvents) && t_2.b(this.confirmButtonEnabled, viewModel.confirmButtonEnabled) && t_2.b(this.finishedEvents, viewModel.finishedEvents) && t_2.b(this.showMideVexTagInformation, viewModel.showMideVexTagInformation);
        }

        public int hashCode() {
            return (((((((((this.listData.hashCode() * 31) + this.tagOptionsViewModel.hashCode()) * 31) + this.navigationEvents.hashCode()) * 31) + this.confirmButtonEnabled.hashCode()) * 31) + this.finishedEvents.hashCode()) * 31) + this.showMideVexTagInformation.hashCode();
        }

        public String toString() {
            return "ViewModel(listData=" + this.listData + ", tagOptionsViewModel=" + this.tagOptionsViewModel + ", navigationEvents=" + this.navigationEvents + ", confirmButtonEnabled=" + this.confirmButtonEnabled + ", finishedEvents=" + this.finishedEvents + ", showMideVexTagInformation=" + this.showMideVexTagInformation + ")";
        }
    }

    /**
     * Navigation requests emitted on navigationEvents: AddVehicleEvent comes from add clicks and
     * EditVehicleEvent from edit clicks.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public NavigationEvent(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * lpnsAlreadyInUse holds the registration of every vehicle in the list when the add click
         * arrives.
         */
        public static final class AddVehicleEvent extends NavigationEvent {
            private final Tenant tenant;
            private final boolean isTaxi;
            private final ProductType productType;
            private final boolean isAccessAccount;
            private final List<VehicleRegistration> lpnsAlreadyInUse;

            public AddVehicleEvent(Tenant tenant, boolean isTaxi, ProductType productType, boolean isAccessAccount, List<VehicleRegistration> lpnsAlreadyInUse) {
                super(null);
                t_2.g(tenant, "tenant");
                t_2.g(productType, "productType");
                t_2.g(lpnsAlreadyInUse, "lpnsAlreadyInUse");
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
                // t_2.b.
                return this.tenant == addVehicleEvent.tenant && this.isTaxi == addVehicleEvent.isTaxi && t_2.b(this.productType, addVehicleEvent.productType) && this.isAccessAccount == addVehicleEvent.isAccessAccount && t_2.b(this.lpnsAlreadyInUse, addVehicleEvent.lpnsAlreadyInUse);
            }

            public int hashCode() {
                int hashCode = this.tenant.hashCode() * 31;
                int i = this.isTaxi ? 1 : 0;
                int hashCode2 = (((hashCode + i) * 31) + this.productType.hashCode()) * 31;
                boolean z2 = this.isAccessAccount;
                return ((hashCode2 + (z2 ? 1 : z2 ? 1 : 0)) * 31) + this.lpnsAlreadyInUse.hashCode();
            }

            public String toString() {
                return "AddVehicle(tenant=" + this.tenant + ", isTaxi=" + this.isTaxi + ", productType=" + this.productType + ", isAccessAccount=" + this.isAccessAccount + ", lpnsAlreadyInUse=" + this.lpnsAlreadyInUse + ")";
            }
        }

        /**
         * Like AddVehicleEvent, but lpnsAlreadyInUse leaves out the edited vehicle's registration.
         * indexOfVehicleBeingEdited is the clicked position in the list.
         */
        public final static class EditVehicleEvent extends NavigationEvent {
            private final Tenant tenant;
            private final boolean isTaxi;
            private final ProductType productType;
            private final boolean isAccessAccount;
            private final List<VehicleRegistration> lpnsAlreadyInUse;
            private final int indexOfVehicleBeingEdited;
            private final VehicleAgreement vehicleAgreement;

            public EditVehicleEvent(Tenant tenant, boolean isTaxi, ProductType productType, boolean isAccessAccount, List<VehicleRegistration> lpnsAlreadyInUse, int indexOfVehicleBeingEdited, VehicleAgreement vehicleAgreement) {
                super(null);
                t_2.g(tenant, "tenant");
                t_2.g(productType, "productType");
                t_2.g(lpnsAlreadyInUse, "lpnsAlreadyInUse");
                t_2.g(vehicleAgreement, "vehicleAgreement");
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

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EditVehicleEvent)) {
                    return false;
                }
                EditVehicleEvent editVehicleEvent = (EditVehicleEvent) other;
                return this.tenant == editVehicleEvent.tenant && this.isTaxi == editVehicleEvent.isTaxi && t_2.b(this.productType, editVehicleEvent.productType) && this.isAccessAccount == editVehicleEvent.isAccessAccount && t_2.b(this.lpnsAlreadyInUse, editVehicleEvent.lpnsAlreadyInUse) && this.indexOfVehicleBeingEdited == editVehicleEvent.indexOfVehicleBeingEdited && t_2.b(this.vehicleAgreement, editVehicleEvent.vehicleAgreement);
            }

            public int hashCode() {
                int hashCode = this.tenant.hashCode() * 31;
                int i = this.isTaxi ? 1 : 0;
                int hashCode2 = (((hashCode + i) * 31) + this.productType.hashCode()) * 31;
                boolean z2 = this.isAccessAccount;
                return ((((((hashCode2 + (z2 ? 1 : z2 ? 1 : 0)) * 31) + this.lpnsAlreadyInUse.hashCode()) * 31) + this.indexOfVehicleBeingEdited) * 31) + this.vehicleAgreement.hashCode();
            }

            public String toString() {
                return "EditVehicle(tenant=" + this.tenant + ", isTaxi=" + this.isTaxi + ", productType=" + this.productType + ", isAccessAccount=" + this.isAccessAccount + ", lpnsAlreadyInUse=" + this.lpnsAlreadyInUse + ", indexOfVehicleBeingEdited=" + this.indexOfVehicleBeingEdited + ", vehicleAgreement=" + this.vehicleAgreement + ")";
            }
        }
    }

    /**
     * Changes arriving on vehicleModifiedEvents. VehicleListUpdater applies each one to the
     * current list to produce the next list.
     */
    public static abstract class VehicleChangeEvent {
        private VehicleChangeEvent() {
        }

        public VehicleChangeEvent(k_2 defaultConstructorMarker) {
            this();
        }

        public static final class VehicleRemovedEvent extends VehicleChangeEvent {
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
                // The id itself is the hash, e.g. id 3 hashes to 3.
                return this.idOfEditedVehicle;
            }

            public String toString() {
                return "Removed(idOfEditedVehicleDetails=" + this.idOfEditedVehicle + ")";
            }
        }

        public static final class VehicleAddedEvent extends VehicleChangeEvent {
            private final VehicleAgreement vehicleAgreement;

            public VehicleAddedEvent(VehicleAgreement vehicleAgreement) {
                super(null);
                t_2.g(vehicleAgreement, "vehicleAgreement");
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
                return t_2.b(this.vehicleAgreement, ((VehicleAddedEvent) other).vehicleAgreement);
            }

            public int hashCode() {
                return this.vehicleAgreement.hashCode();
            }

            public String toString() {
                return "Added(vehicleAgreement=" + this.vehicleAgreement + ")";
            }
        }

        public static final class VehicleEditedEvent extends VehicleChangeEvent {
            private final int idOfEditedVehicle;
            private final VehicleAgreement updatedVehicleAgreement;

            public VehicleEditedEvent(int idOfEditedVehicle, VehicleAgreement updatedVehicleAgreement) {
                super(null);
                t_2.g(updatedVehicleAgreement, "updatedVehicleAgreement");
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
                return this.idOfEditedVehicle == vehicleEditedEvent.idOfEditedVehicle && t_2.b(this.updatedVehicleAgreement, vehicleEditedEvent.updatedVehicleAgreement);
            }

            public int hashCode() {
                return (this.idOfEditedVehicle * 31) + this.updatedVehicleAgreement.hashCode();
            }

            public String toString() {
                return "Edited(idOfEditedVehicleDetails=" + this.idOfEditedVehicle + ", updatedVehicleAgreement=" + this.updatedVehicleAgreement + ")";
            }
        }
    }

    private final AnalyticsTracker analytics;
    private final ResourceProvider resources;
    private final ConfigGateway appConfig;
    /**
     * Set by createViewModel and null until it runs. Each call replaces the stored subscription,
     * and onDestroy disposes only the one stored last.
     */
    private b_2 modifiedSubscription;

    public VehicleSignupPresenter(AnalyticsTracker analyticsService, ResourceProvider resources, ConfigGateway appConfigRepository) {
        t_2.g(analyticsService, "analyticsService");
        t_2.g(resources, "resources");
        t_2.g(appConfigRepository, "appConfigRepository");

        this.analytics = analyticsService;
        this.resources = resources;
        this.appConfig = appConfigRepository;
    }

    /**
     * The delivery address is kept only when tag options are shown and an address is present;
     * otherwise it is null. For example, showTagOptions false with a selected address still yields
     * null.
     */
    private final VehicleAndTagInformation createVehicleAndTagInformation(List<VehicleAndTagInformation.VehicleListEntry> vehicles, boolean showTagOptions, Optional<Address> tagDeliveryAddress) {
        return new VehicleAndTagInformation(vehicles, (tagDeliveryAddress.orElse(null) == null || !showTagOptions) ? null : tagDeliveryAddress.orElse(null));
    }

    /**
     * The warning shows when hasEnoughTags is false. The delivery options show whenever count is
     * above zero, e.g. count 0 hides them and count 2 shows them.
     */
    private final VehicleSignupViewModel.TagOptionsViewModel createTagOptionsViewModel(VehicleAndTagInformation initialState, Addresses deliveryAddresses, r_2<Boolean> hasEnoughTags, r_2<Integer> count) {
        r_2 atLeastOneTag = count.f0(PositiveCountPredicate.INSTANCE::invoke).q0().g();
        r_2 showTagRequiredWarning = hasEnoughTags.f0(NegateBooleanMapper.INSTANCE::invoke);
        t_2.f(showTagRequiredWarning, "hasEnoughTags.map { !it }");
        t_2.f(atLeastOneTag, "atLeastOneTag");

        // With no initialState there is no preselected delivery option.
        return new VehicleSignupViewModel.TagOptionsViewModel(count, showTagRequiredWarning, atLeastOneTag, deliveryAddresses, initialState != null ? initialState.getTagDeliveryAddress() : null);
    }

    /**
     * No event is sent for an empty Optional or for an address without a type. PERSONAL_ADDRESS
     * gets the personal label; every other type gets the business label.
     */
    private final void sendAddressSelectionAnalytics(Optional<Address> addressOption) {
        AddressType addressType;
        Address address = (Address) addressOption.orElse(null);
        if (address != null && (addressType = address.getAddressType()) != null) {
            AnalyticsTracker.trackDetailedEvent$default(this.analytics, StringResourceIds.SCREEN_CATEGORY, resources.getString(StringResourceIds.ADDRESS_SELECTION_ACTION), this.resources.getString(addressType == AddressType.PERSONAL_ADDRESS ? StringResourceIds.PERSONAL_ADDRESS_TYPE : StringResourceIds.BUSINESS_ADDRESS_TYPE), null, null, 24, null);
        }
    }

    /**
     * Wires all inputs into one view model. Every output is derived from the vehicle list subject
     * created here, and vehicle changes are written back into that subject.
     */
    public final VehicleSignupViewModel createViewModel(ProductSelection productSelection, Addresses addresses, VehicleAndTagInformation initialState, r_2<f0_2> addVehicleClicks, r_2<Optional<Address>> tagDeliverySelections, r_2<VehicleChangeEvent> vehicleModifiedEvents, r_2<Integer> editVehicleClicks, r_2<f0_2> confirmClicks) {
        t_2.g(productSelection, "productSelection");
        t_2.g(addresses, "addresses");
        t_2.g(addVehicleClicks, "addVehicleClicks");
        t_2.g(tagDeliverySelections, "tagDeliverySelections");
        t_2.g(vehicleModifiedEvents, "vehicleModifiedEvents");
        t_2.g(editVehicleClicks, "editVehicleClicks");
        t_2.g(confirmClicks, "confirmClicks");

        final VehicleListValidator vehicleListValidator = new VehicleListValidator(productSelection.getProduct());

        List<VehicleAndTagInformation.VehicleListEntry> vehicles;
        // A null initialState and a null vehicle list inside it both fall back to the list from
        // s_2.j().
        if (initialState == null || (vehicles = initialState.getVehicles()) == null) {
            vehicles = s_2.j();
        }
        a_2<List<VehicleAndTagInformation.VehicleListEntry>> behaviorSubjectCreateDefault = a_2.M0(vehicles);
        t_2.f(behaviorSubjectCreateDefault, "createDefault(initialState?.vehicles ?: listOf())");

        final a_2<List<VehicleAndTagInformation.VehicleListEntry>> behaviorSubject = behaviorSubjectCreateDefault;

        final class AddVehicleClickTracker extends u_2 implements l_2 {
            AddVehicleClickTracker() {
                super(1);
            }

            public final void onClick(f0_2 unit) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.ADD_VEHICLE_ACTION, StringResourceIds.ADD_VEHICLE_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((f0_2) obj);
                return f0_2.a;
            }
        }
        l_2 addVehicleClickTracker = new AddVehicleClickTracker();
        // Add clicks pass through the click tracker and then AddVehicleCombiner, which pairs each
        // click with the vehicle list.
        r_2<f0_2> doOnNext = addVehicleClicks.L(addVehicleClickTracker::invoke);
        t_2.f(doOnNext, "fun buildModel(\n        …        }\n        )\n    }");
        final r_2 showAddVehicle = doOnNext.F0(behaviorSubject, new AddVehicleCombiner<>(productSelection));
        t_2.c(showAddVehicle, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");

        final class EditVehicleClickTracker extends u_2 implements l_2 {
            EditVehicleClickTracker() {
                super(1);
            }

            public final void onClick(Integer index) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.EDIT_VEHICLE_ACTION, StringResourceIds.EDIT_VEHICLE_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((Integer) obj);
                return f0_2.a;
            }
        }
        l_2 editVehicleClickTracker = new EditVehicleClickTracker();
        r_2<Integer> doOnNext2 = editVehicleClicks.L(editVehicleClickTracker::invoke);
        t_2.f(doOnNext2, "fun buildModel(\n        …        }\n        )\n    }");
        // Edit clicks carry a list index. EditVehicleCombiner reads that entry, so the index must
        // be valid for the list it is paired with.
        final r_2 showEditVehicle = doOnNext2.F0(behaviorSubject, new EditVehicleCombiner<>(productSelection));
        t_2.c(showEditVehicle, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
        // VehicleModifiedCombiner applies each change event to the list, and VehicleListEmitter
        // writes the result back into behaviorSubject. This closes the loop that feeds every
        // stream derived from it.
        final r_2 vehicleListChanges = vehicleModifiedEvents.F0(behaviorSubject, new VehicleModifiedCombiner<>(productSelection));
        t_2.c(vehicleListChanges, "withLatestFrom(other, Bi… combiner.invoke(t, u) })");
        l_2 vehicleListEmitter = new VehicleListEmitter(behaviorSubject);
        // Stored so that onDestroy can dispose it.
        this.modifiedSubscription = vehicleListChanges.v0(vehicleListEmitter::invoke);

        VehicleListParser vehicleListParser = new VehicleListParser(vehicleListValidator);
        // The tag flags and the tag count below all come from this parsed metadata.
        r_2<VehicleListValidator.VehicleListMetadata> vehicleListMetadata = behaviorSubject.f0(vehicleListParser::invoke).q0().g();
        r_2<Boolean> showTagOptions = vehicleListMetadata.f0(ShowTagOptionsMapper.INSTANCE::invoke);
        t_2.f(showTagOptions, "vehicleListMetadata.map { it.showTagOptions }");
        r_2<Boolean> hasEnoughTags = vehicleListMetadata.f0(HasEnoughTagsMapper.INSTANCE::invoke);
        t_2.f(hasEnoughTags, "vehicleListMetadata.map { it.hasEnoughTags }");
        l_2 addressSelectionHandler = new AddressSelectionHandler(this);
        // The address analytics handler is attached to this copy of the selections, which feeds
        // formValid. ConfirmResultMapper is given the original tagDeliverySelections.
        r_2<Optional<Address>> doOnNext3 = tagDeliverySelections.L(addressSelectionHandler::invoke);
        t_2.f(doOnNext3, "tagDeliverySelections.do…ddressSelectionAnalytics)");
        // The argument order must match the casts in FormValidityCombiner: showTagOptions, then
        // hasEnoughTags, then the address Optional.
        r_2 formValid = r_2.n(showTagOptions, hasEnoughTags, doOnNext3, new FormValidityCombiner<>(vehicleListValidator));
        Optional<VehicleSignupViewModel.TagOptionsViewModel> tagOptions;

        // Tag options exist only for products with a tag; otherwise the view model carries
        // Optional.empty.
        if (productSelection.getProduct().getTag()) {
            // ShowDeliveryOptionsMapper reads getHasEnoughTags, so this carries the same value as
            // hasEnoughTags. createTagOptionsViewModel negates it into the warning flag, not the
            // delivery-options flag.
            r_2<Boolean> hasEnoughTags2 = vehicleListMetadata.f0(ShowDeliveryOptionsMapper.INSTANCE::invoke);
            t_2.f(hasEnoughTags2, "vehicleListMetadata.map { it.hasEnoughTags }");
            r_2<Integer> count = vehicleListMetadata.f0(NumTagsMapper.INSTANCE::invoke);
            t_2.f(count, "vehicleListMetadata.map { it.numTags }");

            VehicleSignupViewModel.TagOptionsViewModel tagOptionsViewModel = createTagOptionsViewModel(initialState, addresses, hasEnoughTags2, count);

            tagOptions = Optional.of(tagOptionsViewModel);
            t_2.f(tagOptions, "{\n            Optional.o…)\n            )\n        }");
        } else {
            Optional<VehicleSignupViewModel.TagOptionsViewModel> tagOptionsViewModelRes = Optional.empty();
            t_2.f(tagOptionsViewModelRes, "{\n            Optional.empty()\n        }");
            tagOptions = tagOptionsViewModelRes;
        }

        final class ConfirmClickTracker extends u_2 implements l_2 {
            ConfirmClickTracker() {
                super(1);
            }

            public final void onClick(f0_2 unit) {
                AnalyticsTracker.trackResourceEvent$default(VehicleSignupPresenter.this.analytics, StringResourceIds.SCREEN_CATEGORY, StringResourceIds.CONFIRM_ACTION, StringResourceIds.CONFIRM_LABEL, null, 8, null);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((f0_2) obj);
                return f0_2.a;
            }
        }
        l_2 confirmClickTracker = new ConfirmClickTracker();
        r_2<f0_2> doOnNext4 = confirmClicks.L(confirmClickTracker::invoke);
        // ConfirmResultMapper maps each confirm click to a new combination of vehicles,
        // showTagOptions and the address selection. That combination yields the finished
        // VehicleAndTagInformation.
        ConfirmResultMapper confirmResultMapper = new ConfirmResultMapper(behaviorSubject, vehicleListMetadata, tagDeliverySelections, this);
        r_2 vehicleAndTagInformationObservable = doOnNext4.S(confirmResultMapper::invoke);

        // True for a non-empty list with at least one vehicle that is not a motorcycle, behind the NSW dev switch, for RX_CONSA products
        final class NswTagInfoPredicate extends u_2 implements l_2 {
            NswTagInfoPredicate() {
                super(1);
            }

            public final Boolean invoke(List<VehicleAndTagInformation.VehicleListEntry> it) {
                t_2.g(it, "it");
                boolean z = false;
                List entries = (List) it;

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
                        // The first vehicle that is not a motorcycle ends the scan. A list of only
                        // motorcycles leaves the result false.
                        if (!entry.getVehicleAgreement().getVehicle().isMotorcycle()) {
                            z = true;
                            break;
                        }
                    }
                }
                // Because && stops at the first false, the dev switch and the product type are
                // consulted only for lists holding a non-motorcycle vehicle.
                return z && appConfig.isDevSwitchOn(DevSwitch.NSW_SIGNUP_CHANGES) && productSelection.getProduct().getProductType() == ProductType.LegacyProductType.RX_CONSA;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((List) obj);
            }
        }

        NswTagInfoPredicate nswTagInfoPredicate = new NswTagInfoPredicate();
        r_2 mideVexTagInformation = behaviorSubject.f0(nswTagInfoPredicate::invoke);
        t_2.f(mideVexTagInformation, "map { it ->\n            \u2026== RX_CONSA\n            }");

        // The view gets a stream derived from behaviorSubject, not the subject itself. List writes
        // go through VehicleListEmitter.
        r_2 listData = behaviorSubject.a0();
        t_2.f(listData, "hide()");
        // Only add and edit clicks navigate. Vehicle change events update the list without any
        // navigation event.
        r_2 navigationEvents = r_2.g0(showAddVehicle, showEditVehicle);
        t_2.f(navigationEvents, "merge(showAddVehicle, showEditVehicle)");

        t_2.f(formValid, "formValid");
        t_2.f(vehicleAndTagInformationObservable, "finishedEvents");
        return new VehicleSignupViewModel(listData, tagOptions, navigationEvents, formValid, vehicleAndTagInformationObservable, mideVexTagInformation);
    }

    // Accessors used by the helper classes in this package
    public static final VehicleAndTagInformation buildVehicleAndTagInformation(VehicleSignupPresenter presenter, List list, boolean showTagOptions, Optional optional) {
        return presenter.createVehicleAndTagInformation(list, showTagOptions, optional);
    }

    public static final AnalyticsTracker getAnalytics(VehicleSignupPresenter presenter) {
        return presenter.analytics;
    }

    public static final ConfigGateway getAppConfig(VehicleSignupPresenter presenter) {
        return presenter.appConfig;
    }

    public static final void trackAddressSelection(VehicleSignupPresenter presenter, Optional optional) {
        presenter.sendAddressSelectionAnalytics(optional);
    }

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
        // Null when createViewModel never ran, so there is nothing to dispose.
        b_2 disposable = this.modifiedSubscription;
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
