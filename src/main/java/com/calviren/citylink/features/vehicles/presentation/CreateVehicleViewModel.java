/*
 * Runs a three-page form for adding or editing a vehicle (state, vehicle details, dates) and
 * publishes what the screen should show through LiveData. init fills one mutable
 * AddVehicleFormState, from a saved state, from a vehicle being edited, or with defaults. Each
 * user action changes that form state, may rerun plate validation, and republishes a ViewState
 * built from the form and the current validation result. The validation field is shared state: it
 * decides the warnings, the highlighted characters, and whether submitVehicleDetails moves on to
 * dates or asks the user to confirm a custom plate. One-off actions such as confirmation, sending
 * the result, opening a link or going back go out on a separate event stream, with analytics calls
 * made along the way.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics2.AddVehicleAnalytics;
import analytics2.VehicleDetailsAnalytics;
import analytics2.VehicleValidationAnalytics;
import app.time2.DateFormatter;
import app.vehicles.domain.ConfusingCharFinder;
import app.vehicles.domain.LicensePlateValidator;
import app.vehicles.domain.LpnValidator;
import app.vehicles.domain.MotorcycleLpnValidator;
import app.vehicles.domain.StateFilter;
import gateway.ConfigGateway;
import ui2.SingleEventLiveData;

import com.calviren.citylink.DrawableResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.linktcore.domain.model.VehicleValidation;
import com.calviren.lib.linktdomain.model.Tenant;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateVehicleViewModel extends ViewModel {
    private static final ViewModelCompanion Companion = new ViewModelCompanion(null);
    public static final int MAX_PLATE_LENGTH = 8;
    /**
     * Shared formatter for confirmation text. It gives the day without padding, the short month
     * name, a four-digit year, then 12-hour time with an AM/PM marker, using DateFormatter's
     * locale. showConfirmDetails formats both tracking dates with it.
     */
    @Deprecated
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("d MMM yyyy, h:mma", DateFormatter.INSTANCE.getLocale());
    private final VehicleDetailsAnalytics analytics;
    private final AddVehicleAnalytics addVehicleAnalytics;
    private final VehicleValidationAnalytics lpnAlertModalVehicleAnalytics;
    private final ConfigGateway config;
    private final LicensePlateValidator validateTaxiUseCase;
    private final MotorcycleLpnValidator validateMotorbikeUseCase;
    private final LpnValidator validateLpnUseCase;
    private final StateFilter lpnMatchStateListUseCase;
    private final ConfusingCharFinder getConfusingLpnCharIndexListUseCase;
    /**
     * Set by the first init call. While it is true, later init calls change nothing.
     */
    private boolean initialized;
    private Tenant tenant;
    private boolean taxi;
    private boolean editingVehicle;
    /**
     * Stays true until init supplies the caller's value.
     */
    private boolean backDatingAllowed = true;

    /**
     * Result of the latest plate check, and only its error type is ever read. That error type
     * drives warnings, highlighted characters and the state flag. It is reset to NONE whenever the
     * plate or plate type changes, replaced by validateLpn, and narrowed by clearStateErrors.
     */
    private VehicleValidation validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
    /**
     * Copy of the error type as it stood when submitVehicleDetails began, taken before validateLpn
     * overwrites validation.
     */
    private VehicleValidation lastValidation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
    /**
     * Callbacks stored by submitVehicleDetails. onNext invokes onSuccess, and
     * onProceedToVehicleDetails invokes onFailure when an error is still set. Before the first
     * submit both are null and nothing is invoked.
     */
    private Function0<Unit> onSuccess;
    private Function0<Unit> onFailure;
    /**
     * Each mutable stream is exposed only through the read-only LiveData field beside it, so
     * observers can read values but not push them. The setValue calls in this class must run on
     * the main thread; postValue is used where that may not hold.
     */
    private final MutableLiveData<ViewState> mutableViewState = new MutableLiveData<>();
    private final LiveData<ViewState> viewState = this.mutableViewState;
    private final SingleEventLiveData<UiEvent> mutableUiEvent = new SingleEventLiveData<>();
    private final LiveData<UiEvent> uiEvent = this.mutableUiEvent;
    private final SingleEventLiveData<Message> mutableMessage = new SingleEventLiveData<>();
    private final LiveData<Message> message = this.mutableMessage;
    private final SingleEventLiveData<Unit> mutableEnterDetailsSignal = new SingleEventLiveData<>();
    private final LiveData<Unit> enterDetailsSignal = this.mutableEnterDetailsSignal;
    /**
     * ViewState cached by updateViewState without being published. onBack refreshes it for the
     * previous page and republishes it, so any warning stays visible after stepping back.
     */
    private ViewState lastViewState;
    /**
     * Set only by init and read through getFormState, which throws while it is null.
     */
    private AddVehicleFormState formState;
    /**
     * State in force at the previous onProceedToVehicleDetails call. Proceeding again with the
     * same state drops the state part of the current error.
     */
    private State lastSelectedState;
    private List<VehicleRegistration> lpnsAlreadyInUse;
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Back-dating choice captured by showConfirmDetails and passed on unchanged in the SendResult
     * that sendVehicle builds.
     */
    private boolean backDatingSelected;

    /**
     * Mutable, serializable record of everything the user has entered, kept across pages and
     * handed back by saveFormState so init can restore it. Plate type, plate number and page are
     * never null. State, make, model, class and both dates stay null until they are chosen.
     */
    public static final class AddVehicleFormState implements Serializable {
        private State state;
        private VehiclePlateType selectedPlateType;
        private String licensePlateNumber;
        private String selectedMake;
        private String selectedModel;
        private VehicleClass selectedClass;
        private Calendar startDate;
        private Calendar endDate;
        private boolean userSelectedStartDate;
        private boolean showIcon;
        private FormPage selectedPage;

        public AddVehicleFormState() {
            // 2047 sets all eleven mask bits, 1 through 0x400, so every field takes its default.
            // That means no icon, no state, the VEHICLE plate type, an empty plate number, no
            // make, model, class or dates, and the SELECT_STATE page.
            this(false, null, null, null, null, null, null, false, null, null, null, 2047, null);
        }

        /**
         * Rejects a null plate type, plate number or page; every other field may be null.
         */
        public AddVehicleFormState(boolean showIcon, State state, VehiclePlateType selectedPlateType, String licensePlateNumber, String selectedMake, String selectedModel, VehicleClass selectedClass, boolean userSelectedStartDate, Calendar startDate, Calendar endDate, FormPage selectedPage) {
            Intrinsics.checkNotNullParameter(selectedPlateType, "selectedPlateType");
            Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
            Intrinsics.checkNotNullParameter(selectedPage, "selectedPage");
            this.showIcon = showIcon;
            this.state = state;
            this.selectedPlateType = selectedPlateType;
            this.licensePlateNumber = licensePlateNumber;
            this.selectedMake = selectedMake;
            this.selectedModel = selectedModel;
            this.selectedClass = selectedClass;
            this.userSelectedStartDate = userSelectedStartDate;
            this.startDate = startDate;
            this.endDate = endDate;
            this.selectedPage = selectedPage;
        }

        // Each set bit in defaultsMask replaces the matching argument with its default value.
        public AddVehicleFormState(boolean showIcon, State state, VehiclePlateType selectedPlateType, String licensePlateNumber, String selectedMake, String selectedModel, VehicleClass selectedClass, boolean userSelectedStartDate, Calendar startDate, Calendar endDate, FormPage selectedPage, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? false : showIcon,
                    (defaultsMask & 2) != 0 ? null : state,
                    (defaultsMask & 4) != 0 ? VehiclePlateType.VEHICLE : selectedPlateType,
                    (defaultsMask & 8) != 0 ? "" : licensePlateNumber,
                    (defaultsMask & 0x10) != 0 ? null : selectedMake,
                    (defaultsMask & 0x20) != 0 ? null : selectedModel,
                    (defaultsMask & 0x40) != 0 ? null : selectedClass,
                    (defaultsMask & 0x80) != 0 ? false : userSelectedStartDate,
                    (defaultsMask & 0x100) != 0 ? null : startDate,
                    (defaultsMask & 0x200) != 0 ? null : endDate,
                    (defaultsMask & 0x400) != 0 ? FormPage.SELECT_STATE : selectedPage);
        }


        /**
         * When false, getLicensePlateIconResId returns null, so no plate icon is drawn and the
         * confirm steps throw.
         */
        public final boolean isDisplayShowIcon() {
            return this.showIcon;
        }

        public final void setShowIcon(boolean showIcon) {
            this.showIcon = showIcon;
        }

        public final State getState() {
            return this.state;
        }

        public final void setState(State state) {
            this.state = state;
        }

        public final VehiclePlateType getSelectedPlateType() {
            return this.selectedPlateType;
        }

        public final void setSelectedPlateType(VehiclePlateType vehiclePlateType) {
            Intrinsics.checkNotNullParameter(vehiclePlateType, "<set-?>");
            this.selectedPlateType = vehiclePlateType;
        }

        public final String getLicensePlateNumber() {
            return this.licensePlateNumber;
        }

        public final void setLicensePlateNumber(String licensePlateNumber) {
            Intrinsics.checkNotNullParameter(licensePlateNumber, "<set-?>");
            this.licensePlateNumber = licensePlateNumber;
        }

        public final String getSelectedMake() {
            return this.selectedMake;
        }

        public final void setSelectedMake(String selectedMake) {
            this.selectedMake = selectedMake;
        }

        public final String getSelectedModel() {
            return this.selectedModel;
        }

        public final void setSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
        }

        public final VehicleClass getSelectedClass() {
            return this.selectedClass;
        }

        public final void setSelectedClass(VehicleClass vehicleClass) {
            this.selectedClass = vehicleClass;
        }

        public final boolean isUserSelectedStartDate() {
            return this.userSelectedStartDate;
        }

        public final void setUserSelectedStartDate(boolean userSelectedStartDate) {
            this.userSelectedStartDate = userSelectedStartDate;
        }

        public final Calendar getStartDate() {
            return this.startDate;
        }

        public final void setStartDate(Calendar calendar) {
            this.startDate = calendar;
        }

        public final Calendar getEndDate() {
            return this.endDate;
        }

        public final void setEndDate(Calendar calendar) {
            this.endDate = calendar;
        }

        public final FormPage getSelectedPage() {
            return this.selectedPage;
        }

        public final void setSelectedPage(FormPage formPage) {
            Intrinsics.checkNotNullParameter(formPage, "<set-?>");
            this.selectedPage = formPage;
        }

        /**
         * Builds the domain vehicle with a null id. A motorcycle plate ignores make, model and
         * class. Any other plate needs all three set, and a state is needed in every case, or the
         * not-null checks fail. The plate number and plate type go into the registration exactly
         * as stored.
         */
        public final Vehicle toVehicle() {
            VehicleType vehicleType;
            if (this.selectedPlateType == VehiclePlateType.MOTORCYCLE) {
                vehicleType = new VehicleType.Motorcycle(null);
            } else {
                String make = this.selectedMake;
                Intrinsics.checkNotNull(make);
                String model = this.selectedModel;
                Intrinsics.checkNotNull(model);
                VehicleClass vehicleClass = this.selectedClass;
                Intrinsics.checkNotNull(vehicleClass);
                vehicleType = new VehicleType.Vehicle(vehicleClass, make, model, null);
            }
            String number = this.licensePlateNumber;
            State registrationState = this.state;
            Intrinsics.checkNotNull(registrationState);
            return new Vehicle((String) null, vehicleType, new VehicleRegistration(number, registrationState, this.selectedPlateType));
        }

        @Override
        public String toString() {
            return "AddVehicleFormState(showIcon=" + this.showIcon + ", state=" + this.state + ", selectedPlateType=" + this.selectedPlateType + ", licensePlateNumber=" + this.licensePlateNumber + ", selectedMake=" + this.selectedMake + ", selectedModel=" + this.selectedModel + ", selectedClass=" + this.selectedClass + ", userSelectedStartDate=" + this.userSelectedStartDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", selectedPage=" + this.selectedPage + ')';
        }

        /**
         * Combines the same eleven fields that equals compares, multiplying by 31 at each step. A
         * null field or a false flag counts as 0, so two equal form states get the same hash.
         */
        @Override
        public int hashCode() {
            int endDateHash = 0;
            int showIconHash = this.showIcon ? 1 : 0;
            if (showIconHash != 0) {
                showIconHash = 1;
            }
            int result = showIconHash * 31;
            State currentState = this.state;
            int stateHash = ((((result + (currentState == null ? 0 : currentState.hashCode())) * 31) + this.selectedPlateType.hashCode()) * 31) + this.licensePlateNumber.hashCode();
            String make = this.selectedMake;
            int makeHash = (stateHash * 31) + (make == null ? 0 : make.hashCode());
            String model = this.selectedModel;
            int modelHash = (makeHash * 31) + (model == null ? 0 : model.hashCode());
            VehicleClass vehicleClass = this.selectedClass;
            int classHash = (modelHash * 31) + (vehicleClass == null ? 0 : vehicleClass.hashCode());
            boolean selected = this.userSelectedStartDate;
            if (selected) {
                selected = true;
            }
            int selectedHash = (classHash * 31) + (selected ? 1 : 0);
            Calendar start = this.startDate;
            int startHash = (selectedHash * 31) + (start == null ? 0 : start.hashCode());
            Calendar end = this.endDate;
            if (end != null) {
                endDateHash = end.hashCode();
            }
            return (((startHash * 31) + endDateHash) * 31) + this.selectedPage.hashCode();
        }

        /**
         * Compares field by field. State, plate type, class and page are compared by identity.
         * Strings and calendars go through areEqual, which treats two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddVehicleFormState)) {
                return false;
            }
            AddVehicleFormState addVehicleFormState = (AddVehicleFormState) obj;
            if (this.showIcon != addVehicleFormState.showIcon) {
                return false;
            }
            if (this.state != addVehicleFormState.state) {
                return false;
            }
            if (this.selectedPlateType != addVehicleFormState.selectedPlateType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.licensePlateNumber, addVehicleFormState.licensePlateNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedMake, addVehicleFormState.selectedMake)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedModel, addVehicleFormState.selectedModel)) {
                return false;
            }
            if (this.selectedClass != addVehicleFormState.selectedClass) {
                return false;
            }
            if (this.userSelectedStartDate != addVehicleFormState.userSelectedStartDate) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startDate, addVehicleFormState.startDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDate, addVehicleFormState.endDate)) {
                return false;
            }
            if (this.selectedPage == addVehicleFormState.selectedPage) {
                return true;
            }
            return false;
        }
    }

    /**
     * Pages in the order the user moves through them. onBack steps to the previous ordinal and
     * trackPageView maps ordinals to screens, so reordering these values changes both navigation
     * and analytics.
     */
    public enum FormPage {
        SELECT_STATE,
        ENTER_VEHICLE_DETAILS,
        ENTER_DATES
    }

    private static final class ViewModelCompanion {
        private ViewModelCompanion() {
        }

        public ViewModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Snapshot of what the form screen should draw: state label, plate text, icon, current page,
     * whether to warn, which plate characters to highlight, and whether the state is in error. In
     * this class only buildViewState creates it.
     */
    public static final class ViewState {
        private final String licensePlateState;
        private final String licensePlateNumber;
        /**
         * Null while no icon should be drawn.
         */
        private final Integer licensePlateIconResId;
        private FormPage selectedPage;
        private final boolean displayLpnWarning;
        /**
         * Zero-based indexes into licensePlateNumber for the characters to highlight; empty when
         * none.
         */
        private final List<Integer> lpnInvalidCharacterIndexList;
        private final boolean displayStateWarning;

        public ViewState(String licensePlateState, String licensePlateNumber, Integer licensePlateIconResId, FormPage selectedPage, boolean displayLpnWarning, List<Integer> lpnInvalidCharacterIndexList, boolean displayStateWarning) {
            Intrinsics.checkNotNullParameter(licensePlateState, "licensePlateState");
            Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
            Intrinsics.checkNotNullParameter(selectedPage, "selectedPage");
            Intrinsics.checkNotNullParameter(lpnInvalidCharacterIndexList, "lpnInvalidCharacterIndexList");
            this.licensePlateState = licensePlateState;
            this.licensePlateNumber = licensePlateNumber;
            this.licensePlateIconResId = licensePlateIconResId;
            this.selectedPage = selectedPage;
            this.displayLpnWarning = displayLpnWarning;
            this.lpnInvalidCharacterIndexList = lpnInvalidCharacterIndexList;
            this.displayStateWarning = displayStateWarning;
        }

        public final String getLicensePlateState() {
            return this.licensePlateState;
        }

        public final String getLicensePlateNumber() {
            return this.licensePlateNumber;
        }

        public final Integer getLicensePlateIconResId() {
            return this.licensePlateIconResId;
        }

        public final FormPage getSelectedPage() {
            return this.selectedPage;
        }

        public final boolean isDisplayLpnWarning() {
            return this.displayLpnWarning;
        }

        public final List<Integer> getLpnInvalidCharacterIndexList() {
            return this.lpnInvalidCharacterIndexList;
        }

        public final boolean isDisplayStateWarning() {
            return this.displayStateWarning;
        }

        @Override
        public String toString() {
            return "ViewState(licensePlateState=" + this.licensePlateState + ", licensePlateNumber=" + this.licensePlateNumber + ", licensePlateIconResId=" + this.licensePlateIconResId + ", selectedPage=" + this.selectedPage + ", displayLPNWarning=" + this.displayLpnWarning + ", lpnInvalidCharacterIndexList=" + this.lpnInvalidCharacterIndexList + ", displayStateWarning=" + this.displayStateWarning + ')';
        }

        /**
         * Uses the same 31-multiplier chain over the fields that equals compares; a null icon
         * counts as 0 and each flag as 0 or 1.
         */
        @Override
        public int hashCode() {
            int result = ((this.licensePlateState.hashCode() * 31) + this.licensePlateNumber.hashCode()) * 31;
            Integer iconResId = this.licensePlateIconResId;
            int pageHash = (((result + (iconResId == null ? 0 : iconResId.hashCode())) * 31) + this.selectedPage.hashCode()) * 31;
            int warningHash = (((pageHash + (this.displayLpnWarning ? 1 : 0)) * 31) + this.lpnInvalidCharacterIndexList.hashCode()) * 31;
            return warningHash + (this.displayStateWarning ? 1 : 0);
        }

        /**
         * Page is compared by identity, the list by its own equals, and the other fields through
         * areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState other = (ViewState) obj;
            if (!Intrinsics.areEqual(this.licensePlateState, other.licensePlateState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.licensePlateNumber, other.licensePlateNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.licensePlateIconResId, other.licensePlateIconResId)) {
                return false;
            }
            if (this.selectedPage != other.selectedPage) {
                return false;
            }
            if (this.displayLpnWarning != other.displayLpnWarning) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lpnInvalidCharacterIndexList, other.lpnInvalidCharacterIndexList)) {
                return false;
            }
            if (this.displayStateWarning == other.displayStateWarning) {
                return true;
            }
            return false;
        }
    }

    /**
     * One-off actions the screen reacts to, sent on the ui event stream rather than as part of
     * ViewState. Each nested subclass passes null to the marker constructor.
     */
    public static abstract class UiEvent {
        private UiEvent() {
        }

        public UiEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Final outcome of the form: the built vehicle, the tracking start, an end that is null
         * when none was chosen, and the back-dating choice.
         */
        public static final class SendResult extends UiEvent {
            private final Vehicle vehicle;
            private final Date startDate;
            private final Date endDate;
            private final boolean backDating;

            public SendResult(Vehicle vehicle, Date startDate, Date endDate, boolean backDating) {
                super(null);
                Intrinsics.checkNotNullParameter(vehicle, "vehicle");
                Intrinsics.checkNotNullParameter(startDate, "startDate");
                this.vehicle = vehicle;
                this.startDate = startDate;
                this.endDate = endDate;
                this.backDating = backDating;
            }

            public final Vehicle getVehicle() {
                return this.vehicle;
            }

            public final Date getStartDate() {
                return this.startDate;
            }

            public final Date getEndDate() {
                return this.endDate;
            }

            public final boolean isBackDating() {
                return this.backDating;
            }

            @Override
            public String toString() {
                return "SendResult(vehicle=" + this.vehicle + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", isBackDating=" + this.backDating + ')';
            }

            /**
             * Hash combines all four fields the same way equals compares them; a null end date
             * counts as 0.
             */
            @Override
            public int hashCode() {
                int result = ((this.vehicle.hashCode() * 31) + this.startDate.hashCode()) * 31;
                Date date = this.endDate;
                int endDateHash = 0;
                if (date != null) {
                    endDateHash = date.hashCode();
                }
                int withEndDate = (result + endDateHash) * 31;
                boolean isBackDating = this.backDating;
                if (isBackDating) {
                    isBackDating = true;
                }
                return withEndDate + (isBackDating ? 1 : 0);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SendResult)) {
                    return false;
                }
                SendResult sendResult = (SendResult) obj;
                if (!Intrinsics.areEqual(this.vehicle, sendResult.vehicle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.startDate, sendResult.startDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.endDate, sendResult.endDate)) {
                    return false;
                }
                if (this.backDating == sendResult.backDating) {
                    return true;
                }
                return false;
            }
        }

        /**
         * Pre-formatted text for the confirmation dialog. The caption is the state label from
         * getStateAbbreviation and the dates come from DATE_TIME_FORMAT. The end date text is null
         * when no end date is set, and the message id is the tenant-specific acknowledgement.
         */
        public static final class ShowConfirmDetails extends UiEvent {
            private final String lpn;
            private final int licencePlateIconRes;
            private final String licencePlateCaptionText;
            private final String vehicleMakeModel;
            private final String trackingStartDateTime;
            private final String trackingEndDateTime;
            private final int acknowledgementMessageResId;

            public ShowConfirmDetails(String lpn, int licencePlateIconRes, String licencePlateCaptionText, String vehicleMakeModel, String trackingStartDateTime, String trackingEndDateTime, int acknowledgementMessageResId) {
                super(null);
                Intrinsics.checkNotNullParameter(lpn, "lpn");
                Intrinsics.checkNotNullParameter(licencePlateCaptionText, "licencePlateCaptionText");
                Intrinsics.checkNotNullParameter(vehicleMakeModel, "vehicleMakeModel");
                Intrinsics.checkNotNullParameter(trackingStartDateTime, "trackingStartDateTime");
                this.lpn = lpn;
                this.licencePlateIconRes = licencePlateIconRes;
                this.licencePlateCaptionText = licencePlateCaptionText;
                this.vehicleMakeModel = vehicleMakeModel;
                this.trackingStartDateTime = trackingStartDateTime;
                this.trackingEndDateTime = trackingEndDateTime;
                this.acknowledgementMessageResId = acknowledgementMessageResId;
            }

            public final String getLpn() {
                return this.lpn;
            }

            public final int getLicencePlateIconRes() {
                return this.licencePlateIconRes;
            }

            public final String getLicencePlateCaptionText() {
                return this.licencePlateCaptionText;
            }

            public final String getVehicleMakeModel() {
                return this.vehicleMakeModel;
            }

            public final String getTrackingStartDateTime() {
                return this.trackingStartDateTime;
            }

            public final String getTrackingEndDateTime() {
                return this.trackingEndDateTime;
            }

            public final int getAcknowledgementMessageResId() {
                return this.acknowledgementMessageResId;
            }

            @Override
            public String toString() {
                return "ShowConfirmDetails(lpn=" + this.lpn + ", licencePlateIconRes=" + this.licencePlateIconRes + ", licencePlateCaptionText=" + this.licencePlateCaptionText + ", vehicleMakeModel=" + this.vehicleMakeModel + ", trackingStartDateTime=" + this.trackingStartDateTime + ", trackingEndDateTime=" + this.trackingEndDateTime + ", acknowledgementMessageResId=" + this.acknowledgementMessageResId + ')';
            }

            @Override
            public int hashCode() {
                int result = ((((((((this.lpn.hashCode() * 31) + this.licencePlateIconRes) * 31) + this.licencePlateCaptionText.hashCode()) * 31) + this.vehicleMakeModel.hashCode()) * 31) + this.trackingStartDateTime.hashCode()) * 31;
                String endDateTime = this.trackingEndDateTime;
                return ((result + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31) + this.acknowledgementMessageResId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowConfirmDetails)) {
                    return false;
                }
                ShowConfirmDetails showConfirmDetails = (ShowConfirmDetails) obj;
                if (!Intrinsics.areEqual(this.lpn, showConfirmDetails.lpn)) {
                    return false;
                }
                if (this.licencePlateIconRes != showConfirmDetails.licencePlateIconRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.licencePlateCaptionText, showConfirmDetails.licencePlateCaptionText)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.vehicleMakeModel, showConfirmDetails.vehicleMakeModel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.trackingStartDateTime, showConfirmDetails.trackingStartDateTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.trackingEndDateTime, showConfirmDetails.trackingEndDateTime)) {
                    return false;
                }
                if (this.acknowledgementMessageResId == showConfirmDetails.acknowledgementMessageResId) {
                    return true;
                }
                return false;
            }
        }

        /**
         * Warning dialog for a plate that failed validation. warningMessageResId names the error
         * text. warningMessageStates holds the states returned by the state filter for this plate,
         * joined with " or ". The index list marks characters to highlight, and
         * displayStateWarning reports a state-related error.
         */
        public static final class ShowConfirmCustomLpn extends UiEvent {
            private final String lpn;
            private final int licencePlateIconRes;
            private final String licencePlateCaptionText;
            private final int warningMessageResId;
            private final String warningMessageStates;
            private final List<Integer> lpnInvalidCharacterIndexList;
            private final boolean displayStateWarning;

            public ShowConfirmCustomLpn(String lpn, int licencePlateIconRes, String licencePlateCaptionText, int warningMessageResId, String warningMessageStates, List<Integer> lpnInvalidCharacterIndexList, boolean displayStateWarning) {
                super(null);
                Intrinsics.checkNotNullParameter(lpn, "lpn");
                Intrinsics.checkNotNullParameter(licencePlateCaptionText, "licencePlateCaptionText");
                Intrinsics.checkNotNullParameter(lpnInvalidCharacterIndexList, "lpnInvalidCharacterIndexList");
                this.lpn = lpn;
                this.licencePlateIconRes = licencePlateIconRes;
                this.licencePlateCaptionText = licencePlateCaptionText;
                this.warningMessageResId = warningMessageResId;
                this.warningMessageStates = warningMessageStates;
                this.lpnInvalidCharacterIndexList = lpnInvalidCharacterIndexList;
                this.displayStateWarning = displayStateWarning;
            }

            public final String getLpn() {
                return this.lpn;
            }

            public final int getLicencePlateIconRes() {
                return this.licencePlateIconRes;
            }

            public final String getLicencePlateCaptionText() {
                return this.licencePlateCaptionText;
            }

            public final int getWarningMessageResId() {
                return this.warningMessageResId;
            }

            public final String getWarningMessageStates() {
                return this.warningMessageStates;
            }

            public final List<Integer> getLpnInvalidCharacterIndexList() {
                return this.lpnInvalidCharacterIndexList;
            }

            public final boolean isDisplayStateWarning() {
                return this.displayStateWarning;
            }

            @Override
            public String toString() {
                return "ShowConfirmCustomLpn(lpn=" + this.lpn + ", licencePlateIconRes=" + this.licencePlateIconRes + ", licencePlateCaptionText=" + this.licencePlateCaptionText + ", warningMessageResId=" + this.warningMessageResId + ", warningMessageStates=" + this.warningMessageStates + ", lpnInvalidCharacterIndexList=" + this.lpnInvalidCharacterIndexList + ", displayStateWarning=" + this.displayStateWarning + ')';
            }

            @Override
            public int hashCode() {
                // The nullable states text counts as 0 in the hash; the other fields are never
                // null.
                int result = ((((((this.lpn.hashCode() * 31) + this.licencePlateIconRes) * 31) + this.licencePlateCaptionText.hashCode()) * 31) + this.warningMessageResId) * 31;
                String states = this.warningMessageStates;
                int listHash = (((result + (states == null ? 0 : states.hashCode())) * 31) + this.lpnInvalidCharacterIndexList.hashCode()) * 31;
                return listHash + (this.displayStateWarning ? 1 : 0);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowConfirmCustomLpn)) {
                    return false;
                }
                ShowConfirmCustomLpn showConfirmCustomLpn = (ShowConfirmCustomLpn) obj;
                if (!Intrinsics.areEqual(this.lpn, showConfirmCustomLpn.lpn)) {
                    return false;
                }
                if (this.licencePlateIconRes != showConfirmCustomLpn.licencePlateIconRes) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.licencePlateCaptionText, showConfirmCustomLpn.licencePlateCaptionText)) {
                    return false;
                }
                if (this.warningMessageResId != showConfirmCustomLpn.warningMessageResId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.warningMessageStates, showConfirmCustomLpn.warningMessageStates)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lpnInvalidCharacterIndexList, showConfirmCustomLpn.lpnInvalidCharacterIndexList)) {
                    return false;
                }
                if (this.displayStateWarning == showConfirmCustomLpn.displayStateWarning) {
                    return true;
                }
                return false;
            }
        }

        public static final class OpenUrl extends UiEvent {
            private final String url;

            public OpenUrl(String url) {
                super(null);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public String toString() {
                return "OpenUrl(url=" + this.url + ')';
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenUrl)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.url, ((OpenUrl) obj).url)) {
                    return true;
                }
                return false;
            }
        }

        /**
         * Single shared instance, since the event carries no data.
         */
        public static final class NavigateBack extends UiEvent {
            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
                super(null);
            }
        }
    }

    /**
     * Keeps the injected analytics, config and validators, all of which must be non-null. No form
     * state exists until init runs.
     */
    public CreateVehicleViewModel(VehicleDetailsAnalytics analytics, AddVehicleAnalytics addVehicleAnalytics, VehicleValidationAnalytics lpnAlertModalVehicleAnalytics, ConfigGateway config, LicensePlateValidator validateTaxiUseCase, MotorcycleLpnValidator validateMotorbikeUseCase, LpnValidator validateLpnUseCase, StateFilter lpnMatchStateListUseCase, ConfusingCharFinder getConfusingLpnCharIndexListUseCase) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(addVehicleAnalytics, "addVehicleAnalytics");
        Intrinsics.checkNotNullParameter(lpnAlertModalVehicleAnalytics, "lpnAlertModalVehicleAnalytics");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(validateTaxiUseCase, "validateTaxiUseCase");
        Intrinsics.checkNotNullParameter(validateMotorbikeUseCase, "validateMotorbikeUseCase");
        Intrinsics.checkNotNullParameter(validateLpnUseCase, "validateLPNUseCase");
        Intrinsics.checkNotNullParameter(lpnMatchStateListUseCase, "lpnMatchStateListUseCase");
        Intrinsics.checkNotNullParameter(getConfusingLpnCharIndexListUseCase, "getConfusingLPNCharIndexListUseCase");
        this.analytics = analytics;
        this.addVehicleAnalytics = addVehicleAnalytics;
        this.lpnAlertModalVehicleAnalytics = lpnAlertModalVehicleAnalytics;
        this.config = config;
        this.validateTaxiUseCase = validateTaxiUseCase;
        this.validateMotorbikeUseCase = validateMotorbikeUseCase;
        this.validateLpnUseCase = validateLpnUseCase;
        this.lpnMatchStateListUseCase = lpnMatchStateListUseCase;
        this.getConfusingLpnCharIndexListUseCase = getConfusingLpnCharIndexListUseCase;
    }

    /**
     * Configures the view model for one form session; the tenant and the list of plates already in
     * use must be non-null.
     */
    public final void init(Tenant tenant, boolean backDatingAllowed, boolean taxi, boolean editingVehicle, List<VehicleRegistration> lpnsAlreadyInUse, Vehicle vehicle, Date startDate, Date endDate, AddVehicleFormState savedFormState) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(lpnsAlreadyInUse, "lpnsAlreadyInUse");
        if (!this.initialized) {
            this.initialized = true;
            this.tenant = tenant;
            this.backDatingAllowed = backDatingAllowed;
            this.taxi = taxi;
            this.editingVehicle = editingVehicle;
            this.lpnsAlreadyInUse = lpnsAlreadyInUse;
            this.validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
            // A saved form state wins. Otherwise one is built from the vehicle being edited and
            // any given dates, or left at the defaults when those are absent.
            if (savedFormState == null) {
                savedFormState = createFormState(vehicle, startDate, endDate);
            }
            this.formState = savedFormState;
            // Reports the page actually being shown, which for a restored state can be past
            // SELECT_STATE.
            trackPageView(getFormState().getSelectedPage().ordinal());
            // Taxi forms always use VIC, overriding any state from the saved form or the edited
            // vehicle.
            if (taxi) {
                getFormState().setState(State.VIC);
            }
            // First render with no warning. Validation was reset above, so no characters are
            // highlighted and no state error is shown.
            this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
        }
    }

    /**
     * Moves one page back, or asks the screen to leave when already on the first page.
     */
    public final void onBack() {
        // Runs before the page changes, so the exit is recorded against the page being left.
        trackPageExit();
        if (getFormState().getSelectedPage() == FormPage.SELECT_STATE) {
            this.mutableUiEvent.setValue(UiEvent.NavigateBack.INSTANCE);
            return;
        }
        // For example, ENTER_DATES (ordinal 2) becomes ENTER_VEHICLE_DETAILS (ordinal 1). The
        // SELECT_STATE check above keeps the index from dropping below zero.
        getFormState().setSelectedPage(FormPage.values()[getFormState().getSelectedPage().ordinal() - 1]);
        // Once a view state has been cached, it is rebuilt for the new page so any current error
        // stays visible. updateViewState always leaves lastViewState non-null, so the not-null
        // check that follows holds.
        if (this.lastViewState != null) {
            updateViewState(getFormState().getSelectedPage());
            MutableLiveData<ViewState> mutableLiveData = this.mutableViewState;
            ViewState currentViewState = this.lastViewState;
            Intrinsics.checkNotNull(currentViewState);
            mutableLiveData.setValue(currentViewState);
            return;
        }
        // With nothing cached yet, the previous page is shown without a warning.
        this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
    }

    /**
     * Used when the user accepts the plate warning. It records the error type they proceeded with
     * and jumps to the dates page with the warning hidden, leaving validation unchanged.
     */
    public final void onContinueToDates() {
        this.lpnAlertModalVehicleAnalytics.trackProceedAnyway(this.validation.getErrorType());
        getFormState().setSelectedPage(FormPage.ENTER_DATES);
        this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
    }

    /**
     * Emits OpenUrl only when the config, the tenant's config, its urls and the link itself all
     * exist; if any step is missing, nothing is emitted. postValue lets this be called from any
     * thread and delivers on the main thread later.
     */
    public final void onLearnMoreAboutLpn() {
        this.analytics.trackRegexConfirmation();
        Config currentConfig = this.config.getConfig();
        if (currentConfig != null) {
            TenantConfig tenantConfig = currentConfig.getTenantConfig(getTenant());
            if (tenantConfig != null) {
                Urls urls = tenantConfig.getUrls();
                if (urls != null) {
                    String learnMoreAboutLpnUrl = urls.getLearnMoreAboutLpnUrl();
                    if (learnMoreAboutLpnUrl != null) {
                        this.mutableUiEvent.postValue(new UiEvent.OpenUrl(learnMoreAboutLpnUrl));
                    }
                }
            }
        }
    }

    /**
     * Handles the choice to change the plate after a warning.
     */
    public final void onNext() {
        this.lpnAlertModalVehicleAnalytics.trackChangeNumberPlate(this.validation.getErrorType());
        updateViewState(getFormState().getSelectedPage());
        // A state-related error sends the user back one page, for example from
        // ENTER_VEHICLE_DETAILS to SELECT_STATE, and skips the success callback.
        if (this.validation.getErrorType() == VehicleValidation.ErrorType.STATE || this.validation.getErrorType() == VehicleValidation.ErrorType.STATE_AND_CHARACTERS) {
            onBack();
            return;
        }
        // Otherwise the onSuccess stored by the last submitVehicleDetails runs, and the page is
        // redrawn with the warning flag on.
        Function0<Unit> successCallback = this.onSuccess;
        if (successCallback != null) {
            successCallback.invoke();
        }
        this.mutableViewState.setValue(buildViewState(true, getFormState().getSelectedPage()));
    }

    /**
     * Any index other than the first two pages counts as the travel dates screen.
     */
    public final void trackPageView(int pageIndex) {
        if (pageIndex == FormPage.SELECT_STATE.ordinal()) {
            this.addVehicleAnalytics.trackSelectStateScreen();
        } else if (pageIndex == FormPage.ENTER_VEHICLE_DETAILS.ordinal()) {
            this.addVehicleAnalytics.trackVehicleDetailScreen();
        } else {
            this.addVehicleAnalytics.trackTravelDatesScreen();
        }
    }

    /**
     * Moves from state selection to vehicle details and reports whether the current plate still
     * has an error.
     */
    public final void onProceedToVehicleDetails() {
        boolean displayWarning = true;
        // Turning the icon on is what lets getLicensePlateIconResId return a drawable from now on.
        getFormState().setShowIcon(true);
        getFormState().setSelectedPage(FormPage.ENTER_VEHICLE_DETAILS);
        this.mutableEnterDetailsSignal.setValue(Unit.INSTANCE);
        State state = this.lastSelectedState;
        // On the first proceed, or after the state has changed, the state is recorded and the
        // error is kept. Proceeding again with the same state strips the state part of the error;
        // for example STATE becomes NONE.
        if (state == null || state != getFormState().getState()) {
            this.lastSelectedState = getFormState().getState();
        } else {
            clearStateErrors();
        }
        updateViewState(getFormState().getSelectedPage());
        MutableLiveData<ViewState> mutableLiveData = this.mutableViewState;
        // The warning flag reflects validation after any clearing above. onFailure runs only if
        // some error is still set.
        if (this.validation.getErrorType() == VehicleValidation.ErrorType.NONE) {
            displayWarning = false;
        }
        mutableLiveData.setValue(buildViewState(displayWarning, getFormState().getSelectedPage()));
        if (this.validation.getErrorType() != VehicleValidation.ErrorType.NONE) {
            Function0<Unit> failureCallback = this.onFailure;
            if (failureCallback != null) {
                failureCallback.invoke();
            }
        }
    }

    /**
     * Picking a state removes only state errors. For example, STATE_AND_CHARACTERS becomes
     * CHARACTERS, so the warning and highlights stay but the state flag clears.
     */
    public final void onStateSelected(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        getFormState().setState(state);
        clearStateErrors();
        updateViewState(getFormState().getSelectedPage());
        this.mutableViewState.setValue(buildViewState(this.validation.getErrorType() != VehicleValidation.ErrorType.NONE, getFormState().getSelectedPage()));
    }

    /**
     * Stores the chosen dates, then emits the confirmation dialog content. It needs a state, a
     * visible icon and a tenant among the three handled below.
     */
    public final void showConfirmDetails(boolean userSelectedStartDate, Calendar startDate, Calendar endDate, boolean backDating) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // Stored here so that sendVehicle later sends the same dates and back-dating choice.
        this.backDatingSelected = backDating;
        getFormState().setUserSelectedStartDate(userSelectedStartDate);
        getFormState().setStartDate(startDate);
        getFormState().setEndDate(endDate);
        // Motorcycles show the motorcycle class description; other plates show make and model
        // separated by a space.
        String vehicleMakeModel = getFormState().getSelectedPlateType() == VehiclePlateType.MOTORCYCLE ? VehicleClass.MOTORCYCLE.getDescription() : getFormState().getSelectedMake() + ' ' + getFormState().getSelectedModel();
        int acknowledgementMessageResId;
        // The acknowledgement text depends on the tenant; any tenant outside the three listed
        // throws.
        switch (getTenant()) {
            case LINKT_VIC:
                acknowledgementMessageResId = StringResourceIds.messageVic;
                break;
            case LINKT_QLD:
                acknowledgementMessageResId = StringResourceIds.messageQld;
                break;
            case LINKT_NSW:
                acknowledgementMessageResId = StringResourceIds.messageNsw;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Analytics fires before the icon check, so it is recorded even if the call then throws.
        this.addVehicleAnalytics.trackConfirmationVehicle();
        SingleEventLiveData<UiEvent> singleEventLiveData = this.mutableUiEvent;
        String licensePlateNumber = getFormState().getLicensePlateNumber();
        Integer licensePlateIconResId = getLicensePlateIconResId();
        // The icon is null until showIcon is set, by onProceedToVehicleDetails or when editing an
        // existing vehicle. Confirming before that throws IllegalArgumentException.
        if (licensePlateIconResId == null) {
            throw new IllegalArgumentException("Can't confirm details without first selecting a VehicleClass".toString());
        }
        int intValue = licensePlateIconResId.intValue();
        State selectedState = getFormState().getState();
        Intrinsics.checkNotNull(selectedState);
        String stateAbbreviation = getStateAbbreviation(selectedState);
        SimpleDateFormat simpleDateFormat = DATE_TIME_FORMAT;
        Calendar formStartDate = getFormState().getStartDate();
        Intrinsics.checkNotNull(formStartDate);
        String startDateText = simpleDateFormat.format(formStartDate.getTime());
        Intrinsics.checkNotNullExpressionValue(startDateText, "confirmDetailsDateTimeFo\u2026rmState.startDate!!.time)");
        Calendar formEndDate = getFormState().getEndDate();
        // The end date text is null when no end date is set.
        singleEventLiveData.setValue(new UiEvent.ShowConfirmDetails(licensePlateNumber, intValue, stateAbbreviation, vehicleMakeModel, startDateText, formEndDate != null ? simpleDateFormat.format(formEndDate.getTime()) : null, acknowledgementMessageResId));
    }

    /**
     * Needs a start date, stored by showConfirmDetails or init, and a form complete enough for
     * toVehicle. The result is posted, so this can run off the main thread.
     */
    public final void sendVehicle() {
        this.addVehicleAnalytics.trackConfirmVehicle();
        SingleEventLiveData<UiEvent> singleEventLiveData = this.mutableUiEvent;
        Vehicle vehicle = getFormState().toVehicle();
        Calendar formStartDate = getFormState().getStartDate();
        Intrinsics.checkNotNull(formStartDate);
        Date time = formStartDate.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "formState.startDate!!.time");
        Calendar formEndDate = getFormState().getEndDate();
        singleEventLiveData.postValue(new UiEvent.SendResult(vehicle, time, formEndDate != null ? formEndDate.getTime() : null, this.backDatingSelected));
    }

    /**
     * Stores the vehicle details and callbacks, revalidates the plate, then either moves on to
     * dates or asks the user to confirm an unusual plate.
     */
    public final void submitVehicleDetails(String make, String model, VehicleClass vehicleClass, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        getFormState().setSelectedMake(make);
        getFormState().setSelectedModel(model);
        getFormState().setSelectedClass(vehicleClass);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        // Snapshot of the error before revalidation, kept as a separate object.
        this.lastValidation = new VehicleValidation(this.validation.getErrorType());
        updateViewState(getFormState().getSelectedPage());
        // Revalidation happens after the details are stored, because the motorcycle and
        // state-aware validators read the plate type and state from the form.
        validateLpn();
        // Taxi plates move on to dates even when they fail validation. Other plates move on only
        // with no error, and in either case the warning is hidden.
        if (this.taxi || this.validation.getErrorType() == VehicleValidation.ErrorType.NONE) {
            getFormState().setSelectedPage(FormPage.ENTER_DATES);
            this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
            return;
        }
        // For a failing plate, this gathers the states the filter returns for it and the
        // characters to highlight, records both in analytics, then asks the screen to confirm the
        // custom plate.
        StateFilter stateFilter = this.lpnMatchStateListUseCase;
        State state = getFormState().getState();
        Intrinsics.checkNotNull(state);
        List<State> filterStates = stateFilter.filterStates(state, getFormState().getLicensePlateNumber());
        List<Integer> invalidCharacterIndexes = getInvalidCharacterIndexes();
        trackInvalidLpn(filterStates, invalidCharacterIndexes);
        SingleEventLiveData<UiEvent> singleEventLiveData = this.mutableUiEvent;
        String licensePlateNumber = getFormState().getLicensePlateNumber();
        Integer licensePlateIconResId = getLicensePlateIconResId();
        if (licensePlateIconResId != null) {
            int intValue = licensePlateIconResId.intValue();
            State selectedState = getFormState().getState();
            Intrinsics.checkNotNull(selectedState);
            // With limit -1, joinToString keeps every state, so two returned states give their two
            // abbreviations separated by " or ", and an empty list gives an empty string.
            singleEventLiveData.setValue(new UiEvent.ShowConfirmCustomLpn(licensePlateNumber, intValue, getStateAbbreviation(selectedState), getErrorMessageResId(), CollectionsKt.joinToString(filterStates, " or ", "", "", -1, "...", StateAbbreviationMapper.INSTANCE), invalidCharacterIndexes, hasStateError()));
            return;
        }
        // Reached only when the icon is hidden, that is while showIcon is false.
        throw new IllegalArgumentException("Can't confirm details without first selecting a VehicleClass".toString());
    }

    /**
     * NONE maps to -1 because no warning text applies; error types not listed fall back to the
     * default warning.
     */
    private final int getErrorMessageResId() {
        int messageResId;
        switch (this.validation.getErrorType()) {
            case NONE:
                messageResId = -1;
                break;
            case MOTORCYCLE:
                messageResId = StringResourceIds.lpnWarningMotorcycle;
                break;
            case STATE:
                messageResId = StringResourceIds.lpnWarningState;
                break;
            case CHARACTERS:
                messageResId = StringResourceIds.lpnWarningCharacters;
                break;
            case STATE_AND_CHARACTERS:
                messageResId = StringResourceIds.lpnWarningStateAndCharacters;
                break;
            case GENERIC:
                messageResId = StringResourceIds.lpnWarningGeneric;
                break;
            case TOO_SHORT:
                messageResId = StringResourceIds.lpnWarningTooShort;
                break;
            case TOO_LONG:
                messageResId = StringResourceIds.lpnWarningTooLong;
                break;
            default:
                messageResId = StringResourceIds.lpnWarningDefault;
                break;
        }
        return messageResId;
    }

    /**
     * Removes only the state part of an error: STATE_AND_CHARACTERS becomes CHARACTERS and STATE
     * becomes NONE. Every other type is kept.
     */
    private final void clearStateErrors() {
        if (this.validation.getErrorType() == VehicleValidation.ErrorType.STATE_AND_CHARACTERS) {
            this.validation = new VehicleValidation(VehicleValidation.ErrorType.CHARACTERS);
        } else if (this.validation.getErrorType() == VehicleValidation.ErrorType.STATE) {
            this.validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
        }
    }

    /**
     * Builds a fresh form state from an optional vehicle and optional dates.
     */
    private final AddVehicleFormState createFormState(Vehicle vehicle, Date startDate, Date endDate) {
        // Starts from all defaults (mask 2047) and fills in whatever is known.
        AddVehicleFormState addVehicleFormState = new AddVehicleFormState(false, null, null, null, null, null, null, false, null, null, null, 2047, null);
        // An edited vehicle shows its icon straight away and copies its state, number and plate
        // type.
        if (vehicle != null) {
            addVehicleFormState.setShowIcon(true);
            addVehicleFormState.setState(vehicle.getRegistration().getState());
            addVehicleFormState.setLicensePlateNumber(vehicle.getRegistration().getNumber());
            VehicleType type = vehicle.getType();
            // Motorcycles leave make, model and class null, matching toVehicle, which ignores them
            // for that plate type.
            if (type instanceof VehicleType.Motorcycle) {
                addVehicleFormState.setSelectedPlateType(VehiclePlateType.MOTORCYCLE);
            } else if (type instanceof VehicleType.Vehicle) {
                addVehicleFormState.setSelectedPlateType(VehiclePlateType.VEHICLE);
                addVehicleFormState.setSelectedClass(type.getVehicleClass());
                VehicleType.Vehicle vehicleType = (VehicleType.Vehicle) type;
                addVehicleFormState.setSelectedMake(vehicleType.getMake());
                addVehicleFormState.setSelectedModel(vehicleType.getModel());
            }
        }
        // A start date passed in counts as user-selected, but an end date sets no such flag. Both
        // are wrapped in calendars using DateFormatter's locale.
        if (startDate != null) {
            Calendar instance = Calendar.getInstance(DateFormatter.INSTANCE.getLocale());
            instance.setTime(startDate);
            addVehicleFormState.setStartDate(instance);
            addVehicleFormState.setUserSelectedStartDate(true);
        }
        if (endDate != null) {
            Calendar endInstance = Calendar.getInstance(DateFormatter.INSTANCE.getLocale());
            endInstance.setTime(endDate);
            addVehicleFormState.setEndDate(endInstance);
        }
        return addVehicleFormState;
    }

    /**
     * Picks exactly one validator: the taxi one first, then the motorcycle one by plate type, then
     * the state-aware one, which requires a state to be set. Only the error type of the result is
     * kept.
     */
    private final void validateLpn() {
        VehicleValidation vehicleValidation;
        if (this.taxi) {
            vehicleValidation = this.validateTaxiUseCase.validateLpn(getFormState().getLicensePlateNumber());
        } else if (getFormState().getSelectedPlateType() == VehiclePlateType.MOTORCYCLE) {
            vehicleValidation = this.validateMotorbikeUseCase.validate(getFormState().getLicensePlateNumber());
        } else {
            LpnValidator lpnValidator = this.validateLpnUseCase;
            State state = getFormState().getState();
            Intrinsics.checkNotNull(state);
            vehicleValidation = lpnValidator.validate(state, getFormState().getLicensePlateNumber());
        }
        this.validation = new VehicleValidation(vehicleValidation.getErrorType());
    }

    /**
     * Editing the plate clears the previous result, so no stale warning or highlight shows while
     * typing; validation runs again only on submit.
     */
    public final void onLicensePlateChanged(String licensePlateNumber) {
        Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
        getFormState().setLicensePlateNumber(licensePlateNumber);
        this.validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
        updateViewState(getFormState().getSelectedPage());
        this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
    }

    /**
     * Changing the plate type also clears validation, since the motorcycle and vehicle validators
     * can disagree about the same plate.
     */
    public final void onPlateTypeSelected(VehiclePlateType vehiclePlateType) {
        Intrinsics.checkNotNullParameter(vehiclePlateType, "selectedPlateType");
        getFormState().setSelectedPlateType(vehiclePlateType);
        this.validation = new VehicleValidation(VehicleValidation.ErrorType.NONE);
        updateViewState(getFormState().getSelectedPage());
        this.mutableViewState.setValue(buildViewState(false, getFormState().getSelectedPage()));
    }

    /**
     * Disposes any held subscription before the base class finishes clearing.
     */
    @Override
    protected void onCleared() {
        io.reactivex.disposables.Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Assembles the ViewState from the form and the current validation. The warning flag and page
     * come from the caller, so the same data can be shown with or without a warning.
     */
    private final ViewState buildViewState(boolean displayLpnWarning, FormPage formPage) {
        String stateText;
        State selectedState = getFormState().getState();
        // Before a state is chosen, the label is empty.
        if (selectedState == null || (stateText = getStateAbbreviation(selectedState)) == null) {
            stateText = "";
        }
        return new ViewState(stateText, getFormState().getLicensePlateNumber(), getLicensePlateIconResId(), formPage, displayLpnWarning, getInvalidCharacterIndexes(), hasStateError());
    }

    /**
     * ACT is shown by its abbreviation. Every other state is shown by its full name upper-cased
     * with DateFormatter's locale, so the result follows that locale's case rules.
     */
    private final String getStateAbbreviation(State state) {
        if (state == State.ACT) {
            return state.getAbbreviation();
        }
        String fullName = state.getFullName();
        Locale locale = DateFormatter.INSTANCE.getLocale();
        String upperCase = fullName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }

    /**
     * Null while showIcon is false; otherwise the vehicle or motorcycle drawable for the selected
     * plate type.
     */
    private final Integer getLicensePlateIconResId() {
        VehiclePlateType selectedPlateType = getFormState().getSelectedPlateType();
        if (!getFormState().isDisplayShowIcon()) {
            selectedPlateType = null;
        }
        if (selectedPlateType != null) {
            switch (selectedPlateType) {
                case VEHICLE:
                    return DrawableResourceIds.drawableVehicleIcon;
                case MOTORCYCLE:
                    return DrawableResourceIds.drawableMotorcycleIcon;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            return null;
        }
    }

    /**
     * The characters to highlight depend on the error type. CHARACTERS and STATE_AND_CHARACTERS
     * ask the confusing-character finder; MOTORCYCLE, GENERIC, TOO_SHORT and TOO_LONG mark the
     * whole plate; any other type, including NONE and STATE, marks nothing.
     */
    private final List<Integer> getInvalidCharacterIndexes() {
        if (this.validation.getErrorType() != VehicleValidation.ErrorType.MOTORCYCLE) {
            if (this.validation.getErrorType() != VehicleValidation.ErrorType.GENERIC) {
                if (!(this.validation.getErrorType() == VehicleValidation.ErrorType.CHARACTERS || this.validation.getErrorType() == VehicleValidation.ErrorType.STATE_AND_CHARACTERS)) {
                    if (this.validation.getErrorType() != VehicleValidation.ErrorType.TOO_SHORT) {
                        if (this.validation.getErrorType() != VehicleValidation.ErrorType.TOO_LONG) {
                            return CollectionsKt.emptyList();
                        }
                    }
                } else {
                    ConfusingCharFinder confusingCharFinder = this.getConfusingLpnCharIndexListUseCase;
                    return confusingCharFinder.findConfusingCharIndices(getFormState().getLicensePlateNumber());
                }
            }
        }
        // Every character of the plate number is flagged as invalid.
        List<Integer> invalidIndexes = CollectionsKt.emptyList();
        // For example, a plate of length 3 yields [0, 1, 2], and an empty plate yields an empty
        // list.
        int length = getFormState().getLicensePlateNumber().length();
        for (int i = 0; i < length; i++) {
            invalidIndexes = CollectionsKt.plus(invalidIndexes, i);
        }
        return invalidIndexes;
    }

    /**
     * True for STATE and STATE_AND_CHARACTERS, the two errors that clearStateErrors can reduce.
     */
    private final boolean hasStateError() {
        if (this.validation.getErrorType() == VehicleValidation.ErrorType.STATE_AND_CHARACTERS || this.validation.getErrorType() == VehicleValidation.ErrorType.STATE) {
            return true;
        }
        return false;
    }

    /**
     * Skips analytics when no state is set, since the report includes the selected state.
     */
    private final void trackInvalidLpn(List<? extends State> matchingStates, List<Integer> invalidIndexes) {
        State selectedState = getFormState().getState();
        if (selectedState != null) {
            this.lpnAlertModalVehicleAnalytics.trackValidationError(this.validation.getErrorType(), matchingStates, invalidIndexes, selectedState, getFormState().getLicensePlateNumber());
        }
    }

    /**
     * Only leaving the first two pages is tracked; leaving the dates page records nothing.
     */
    private final void trackPageExit() {
        switch (getFormState().getSelectedPage()) {
            case SELECT_STATE:
                this.addVehicleAnalytics.trackCancelSelectState();
                break;
            case ENTER_VEHICLE_DETAILS:
                this.addVehicleAnalytics.trackPreviousVehicleDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes lastViewState, with the warning on whenever any error is set, without publishing
     * it.
     */
    private final void updateViewState(FormPage formPage) {
        this.lastViewState = buildViewState(this.validation.getErrorType() != VehicleValidation.ErrorType.NONE, formPage);
    }

    public final LiveData<ViewState> getViewState() {
        return this.viewState;
    }

    public final LiveData<UiEvent> getUiEvent() {
        return this.uiEvent;
    }

    public final LiveData<Message> getMessage() {
        return this.message;
    }

    public final LiveData<Unit> getEnterDetailsSignal() {
        return this.enterDetailsSignal;
    }

    /**
     * Throws an uninitialized-property exception until init has stored a form state.
     */
    public final AddVehicleFormState getFormState() {
        AddVehicleFormState addVehicleFormState = this.formState;
        if (addVehicleFormState != null) {
            return addVehicleFormState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formState");
        return null;
    }

    /**
     * Also set only by init, so it throws before then.
     */
    public final List<VehicleRegistration> getLpnsAlreadyInUse() {
        List<VehicleRegistration> list = this.lpnsAlreadyInUse;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lpnsAlreadyInUse");
        return null;
    }

    /**
     * Throws until init stores the tenant. showConfirmDetails, onLearnMoreAboutLpn and
     * isQueensland all read it.
     */
    public final Tenant getTenant() {
        Tenant currentTenant = this.tenant;
        if (currentTenant != null) {
            return currentTenant;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tenant");
        return null;
    }

    public final boolean isEditingVehicle() {
        return this.editingVehicle;
    }

    public final boolean isBackDatingAllowed() {
        return this.backDatingAllowed;
    }

    public final boolean isQueensland() {
        return getTenant() == Tenant.LINKT_QLD;
    }

    public final boolean isTaxi() {
        return this.taxi;
    }

    /**
     * Analytics only; no form state changes.
     */
    public final void trackPrimaryAction() {
        this.addVehicleAnalytics.trackEditVehicleFromConfirm();
    }

    public final void trackSecondaryAction() {
        this.addVehicleAnalytics.trackConfirmVehicleEdit();
    }

    /**
     * Returns the live form state object itself, so changes made later in this view model also
     * appear in the saved value until it is serialized.
     */
    public final Serializable saveFormState() {
        AddVehicleFormState addVehicleFormState = getFormState();
        addVehicleFormState.setSelectedPage(getFormState().getSelectedPage());
        return addVehicleFormState;
    }
}
