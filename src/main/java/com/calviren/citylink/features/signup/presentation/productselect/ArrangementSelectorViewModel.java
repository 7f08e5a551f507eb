/*
 * Holds the state of the arrangement step of product selection: either a non-taxi payment option
 * or a taxi ownership, with flags the screen shows. It reads travel type, postpaid availability,
 * home state and any earlier arrangement from a shared ProductSelectViewModel passed to
 * initialize, which must run before other calls that reach that model. Each selection replaces the
 * LiveData state and pushes the resulting ArrangementType back to the shared model, while toggling
 * taxi clears the shared arrangement instead. The state is Parcelable, so saveViewState can store
 * it in SavedStateHandle and initialize can restore it.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import signup.analytics.SignUpAnalytics;

import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.features.signup.domain.model.productselect.ArrangementType;
import com.calviren.citylink.features.signup.domain.model.productselect.TravelType;
import com.calviren.lib.core.domain.model.State;

import gateway.ConfigGateway;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArrangementSelectorViewModel extends ViewModel {
    
    private final ConfigGateway appConfigRepository;
    private final SignUpAnalytics analytics;
    private final SavedStateHandle savedStateHandle;
    /**
     * Only this class writes to it; viewStateData exposes the same object read-only.
     */
    private final MutableLiveData<ViewState2> viewState;
    private final LiveData<ViewState2> viewStateData;
    /**
     * Set by the first initialize call so that later calls do nothing.
     */
    private boolean initialized;
    /**
     * Null until initialize runs. Each reader throws an uninitialized-property exception if it is
     * still null.
     */
    private ProductSelectViewModel sharedViewModel;
    /**
     * Computed once from the home state during initialize and reused for every new non-taxi state.
     */
    private boolean hideLinktGoSignup;
    
    public ArrangementSelectorViewModel(SignUpAnalytics analytics,  ConfigGateway appConfigRepository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analytics = analytics;
        this.appConfigRepository = appConfigRepository;
        this.savedStateHandle = savedStateHandle;
        this.viewState = new MutableLiveData<ViewState2>();
        this.viewStateData = this.viewState;
    }

    /**
     * Reads the home state's current value once. VIC and QLD each take their own dev switch, and
     * any other or missing state leaves the flag false. Later home state changes are not picked
     * up, since only initialize calls this.
     */
    private final void updateHideLinktGoFlag() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        State homeState = (State) sharedViewModel.getHomeStateData().getValue();
        if (homeState == null) {
            this.hideLinktGoSignup = false;
            return;
        }

        switch (homeState) {
            case VIC:
                this.hideLinktGoSignup = appConfigRepository.isDevSwitchOn(DevSwitch.HIDE_LINKT_GO_SIGNUP_MELBOURNE);
                return;
            case QLD:
                this.hideLinktGoSignup = appConfigRepository.isDevSwitchOn(DevSwitch.HIDE_LINKT_GO_SIGNUP_BRISBANE);
                return;
            default:
                this.hideLinktGoSignup = false;
        }
    }

    /**
     * Maps the shared model's arrangement to a view state: a non-taxi arrangement keeps its
     * payment option, a taxi one keeps its ownership, and null gives an empty non-taxi state.
     * Masks 8 and 2 let the defaulting constructor set isValid to whether the selection is
     * non-null. Mask 9 also nulls the option, so isValid is false.
     */
    private final ViewState2 createViewState(ArrangementType arrangementType, boolean businessTravel, boolean hideTripByTrip) {
        ViewState2 viewState;
        if (arrangementType instanceof ArrangementType.NonTaxiArrangement) {
            viewState = new ViewState2.NonTaxiState(((ArrangementType.NonTaxiArrangement) arrangementType).getPaymentOption(), businessTravel, isPostpaidOptionVisible(), false, hideTripByTrip, 8, null);
        } else if (arrangementType instanceof ArrangementType.TaxiArrangement) {
            viewState = new ViewState2.TaxiState(((ArrangementType.TaxiArrangement) arrangementType).getTaxiOwnership(), false, 2, null);
        } else {
            // Any other ArrangementType subtype is rejected.
            if (arrangementType != null) {
                throw new NoWhenBranchMatchedException();
            }
            viewState = new ViewState2.NonTaxiState(null, businessTravel, isPostpaidOptionVisible(), false, hideTripByTrip, 9, null);
        }
        return viewState;
    }

    /**
     * Only the first call counts, so a second call with a different shared model is ignored. The
     * hide flag is computed before loadDefaultState, which reads it.
     */
    public final void initialize(ProductSelectViewModel sharedViewModel) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        this.sharedViewModel = sharedViewModel;
        updateHideLinktGoFlag();
        ViewState2 savedState = (ViewState2) this.savedStateHandle.get("BUNDLE_SAVED_VIEW_STATE");
        // A restored state is used exactly as it was saved, so its travel, postpaid and hide flags
        // keep their saved values instead of being recomputed.
        if (savedState != null) {
            this.viewState.setValue(savedState);
        } else {
            loadDefaultState();
        }
    }

    /**
     * Mask 8 derives isValid from the non-null option, so it is true. The state is set before
     * dispatching because dispatch reads it back from the LiveData.
     */
    public final void selectPaymentOption(ArrangementType.PaymentOption paymentOption) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        MutableLiveData<ViewState2> mutableLiveData = this.viewState;
        mutableLiveData.setValue(new ViewState2.NonTaxiState(paymentOption, isBusinessTravel(), isPostpaidOptionVisible(), false, hideLinktGoSignup, 8, null));
        dispatchSelectedArrangement();
    }

    /**
     * Mask 2 makes isValid true because the ownership is non-null. The new arrangement is then
     * sent to the shared model.
     */
    public final void selectTaxiOwnership(ArrangementType.TaxiOwnership taxiOwnership) {
        Intrinsics.checkNotNullParameter(taxiOwnership, "taxiOwnership");
        MutableLiveData<ViewState2> mutableLiveData = this.viewState;
        mutableLiveData.setValue(new ViewState2.TaxiState(taxiOwnership, false, 2, null));
        dispatchSelectedArrangement();
    }

    /**
     * Clears the shared arrangement and shows an empty state of the chosen kind, with nothing
     * selected and isValid false. Nothing is dispatched, since an empty state cannot be turned
     * into an ArrangementType.
     */
    public final void onTaxiToggled(boolean isTaxi) {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        sharedViewModel.resetArrangement();
        MutableLiveData<ViewState2> mutableLiveData = this.viewState;
        ViewState2 taxiState;
        if (!isTaxi) {
            taxiState = new ViewState2.NonTaxiState(null, isBusinessTravel(), isPostpaidOptionVisible(), false, hideLinktGoSignup, 9, null);
        } else {
            if (!isTaxi) {
                throw new NoWhenBranchMatchedException();
            }
            taxiState = new ViewState2.TaxiState(null, false, 3, null);
        }
        mutableLiveData.setValue(taxiState);
    }

    /**
     * Sends the business event when the shared travel type is BUSINESS, and the ongoing event
     * otherwise.
     */
    public final void onNextClicked() {
        if (isBusinessTravel()) {
            analytics.trackBusinessArrangementType();
        } else {
            analytics.trackOngoingArrangementType();
        }
    }

    private final boolean isBusinessTravel() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        // Any travel type other than BUSINESS counts as not business.
        return sharedViewModel.getTravelType() == TravelType.BUSINESS;
    }

    private final boolean isPostpaidOptionVisible() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        return sharedViewModel.getPostpaidAvailable();
    }

    /**
     * Builds the first state from whatever arrangement the shared model holds; with none, it is an
     * empty non-taxi state.
     */
    private final void loadDefaultState() {
        MutableLiveData<ViewState2> mutableLiveData = this.viewState;
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        mutableLiveData.setValue(createViewState((ArrangementType) sharedViewModel.getArrangementTypeData().getValue(), isBusinessTravel(), hideLinktGoSignup));
    }

    /**
     * Reads back the current state and converts it. It throws NullPointerException when there is
     * no state yet, and IllegalArgumentException from toArrangementType when nothing is selected,
     * so callers must have a selection in place first.
     */
    private final void dispatchSelectedArrangement() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        LiveData liveData = this.viewStateData;
        Object obj = liveData.getValue();
        Intrinsics.checkNotNull(obj);
        sharedViewModel.selectArrangement(((ViewState2) obj).toArrangementType());
    }


    public final LiveData<ViewState2> getViewState() {
        return this.viewStateData;
    }

    /**
     * Delegates to the shared model, so initialize must have run first.
     */
    public final LiveData<Boolean> getNextButtonVisible() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        return sharedViewModel.getNextButtonVisible();
    }

    /**
     * Each call maps the shared home state into a new LiveData that is true only while that state
     * is VIC.
     */
    public final LiveData<Boolean> getVictoriaSelection() {
        ProductSelectViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        return Transformations.map(sharedViewModel.getHomeStateData(), VictoriaStateMatcher.INSTANCE);
    }

    /**
     * Resends the current selection, under the same preconditions as dispatchSelectedArrangement.
     */
    public final void refreshArrangement() {
        dispatchSelectedArrangement();
    }

    /**
     * Called as the screen starts again: a selection the state already holds is sent to the shared
     * view model once more. With no selection yet nothing is sent.
     */
    public final void onFragmentStart() {
        ViewState2 state = this.viewStateData.getValue();
        // A null state is neither subtype, so it counts as no selection.
        boolean hasSelection = state instanceof ViewState2.NonTaxiState
                ? ((ViewState2.NonTaxiState) state).getPaymentOption() != null
                : state instanceof ViewState2.TaxiState && ((ViewState2.TaxiState) state).getTaxiOwnership() != null;
        if (hasSelection) {
            dispatchSelectedArrangement();
        }
    }

    public final void saveViewState() {
        // Stores the current state, which may be null, under the key initialize reads. Being
        // Parcelable is what lets SavedStateHandle keep it.
        this.savedStateHandle.set("BUNDLE_SAVED_VIEW_STATE", this.viewStateData.getValue());
    }

    /**
     * Base of the two state kinds. A state converts to an ArrangementType only once its selection
     * is made.
     */
    public abstract static class ViewState2 implements Parcelable {
        private ViewState2() {
        }

        public ViewState2(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A missing selection fails with IllegalArgumentException instead of producing an
         * arrangement. A subtype that is neither kind fails with NoWhenBranchMatchedException.
         */
        public final ArrangementType toArrangementType() {
            ArrangementType arrangementType;
            if (this instanceof NonTaxiState) {
                ArrangementType.PaymentOption paymentOption = ((NonTaxiState) this).getPaymentOption();
                if (paymentOption == null) {
                    throw new IllegalArgumentException("Payment Option cannot be null".toString());
                }
                arrangementType = new ArrangementType.NonTaxiArrangement(paymentOption);
            } else {
                if (!(this instanceof TaxiState)) {
                    throw new NoWhenBranchMatchedException();
                }
                ArrangementType.TaxiOwnership taxiOwnership = ((TaxiState) this).getTaxiOwnership();
                if (taxiOwnership == null) {
                    throw new IllegalArgumentException("Taxi Ownership cannot be null".toString());
                }
                arrangementType = new ArrangementType.TaxiArrangement(taxiOwnership);
            }
            return arrangementType;
        }

        public static final class NonTaxiState extends ViewState2 {
            public static final Parcelable.Creator<NonTaxiState> CREATOR = new NonTaxiStateCreator();
            private final ArrangementType.PaymentOption paymentOption;
            private final boolean travelTypeIsBusiness;
            private final boolean postpaidOptionVisible;
            private final boolean isValid;
            private final boolean hideTripByTripFeatureEnabled;
            /**
             * Same value as travelTypeIsBusiness, exposed through a second getter.
             */
            private final boolean businessTravelFlag;
            /**
             * True only for non-business travel with the hide flag off. For example, business
             * false and hide true gives false.
             */
            private final boolean tripByTripAvailable;

            public static final class NonTaxiStateCreator implements Parcelable.Creator<NonTaxiState> {
                public NonTaxiState createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads in the order writeToParcel writes: a presence int, the option's enum
                    // name only when present, then the four flags as 0 or 1. valueOf throws if the
                    // stored name matches no constant.
                    return new NonTaxiState(parcel.readInt() == 0 ? null : ArrangementType.PaymentOption.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                }

                public NonTaxiState[] newArray(int size) {
                    return new NonTaxiState[size];
                }
            }

            public NonTaxiState(ArrangementType.PaymentOption paymentOption, boolean travelTypeIsBusiness, boolean postpaidOptionVisible, boolean isValid, boolean hideTripByTripFeatureEnabled) {
                super(null);
                this.paymentOption = paymentOption;
                this.travelTypeIsBusiness = travelTypeIsBusiness;
                this.postpaidOptionVisible = postpaidOptionVisible;
                this.isValid = isValid;
                this.hideTripByTripFeatureEnabled = hideTripByTripFeatureEnabled;
                this.businessTravelFlag = travelTypeIsBusiness;
                // The derived fields are left out of equals, hashCode and the parcel; they are
                // recomputed here from the stored flags.
                this.tripByTripAvailable = !travelTypeIsBusiness && !hideTripByTripFeatureEnabled;
            }

            public NonTaxiState(ArrangementType.PaymentOption paymentOption, boolean travelTypeIsBusiness, boolean postpaidOptionVisible, boolean isValid, boolean hideTripByTripFeatureEnabled, int i, DefaultConstructorMarker $constructor_marker) {
                // Bit 1 of i nulls paymentOption, and bit 8 replaces isValid with whether that
                // option is non-null. For example, i = 9 gives null and false, while i = 8 with an
                // option gives true.
                this((i & 1) != 0 ? null : paymentOption, travelTypeIsBusiness, postpaidOptionVisible, (i & 8) != 0 ? ((i & 1) != 0 ? null : paymentOption) != null : isValid, hideTripByTripFeatureEnabled);
            }

            public final boolean getBusinessTravelFlag() {
                return this.businessTravelFlag;
            }

            public final ArrangementType.PaymentOption getPaymentOption() {
                return this.paymentOption;
            }

            public final boolean isPostpaidOptionVisible() {
                return this.postpaidOptionVisible;
            }

            public final boolean isTripByTripAvailable() {
                return this.tripByTripAvailable;
            }

            @Override 
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NonTaxiState)) {
                    return false;
                }
                NonTaxiState otherNonTaxiState = (NonTaxiState) other;
                // Enum constants compare by identity.
                if (this.paymentOption != otherNonTaxiState.paymentOption) {
                    return false;
                }
                if (this.travelTypeIsBusiness != otherNonTaxiState.travelTypeIsBusiness) {
                    return false;
                }
                if (this.postpaidOptionVisible != otherNonTaxiState.postpaidOptionVisible) {
                    return false;
                }
                if (this.isValid != otherNonTaxiState.isValid) {
                    return false;
                }
                return this.hideTripByTripFeatureEnabled == otherNonTaxiState.hideTripByTripFeatureEnabled;
            }

            @Override 
            public int hashCode() {
                ArrangementType.PaymentOption paymentOption = this.paymentOption;
                // A null option hashes to 0, and each further field is folded in with the factor
                // 31.
                int result = paymentOption == null ? 0 : paymentOption.hashCode();
                int result2 = (result * 31) + (this.travelTypeIsBusiness ? 1 : 0);
                int result3 = (result2 * 31) + (this.postpaidOptionVisible ? 1 : 0);
                int result4 = (result3 * 31) + (this.isValid ? 1 : 0);
                return (result4 * 31) + (this.hideTripByTripFeatureEnabled ? 1 : 0);
            }

            @Override 
            public String toString() {
                return "NonTaxi(paymentOption=" + this.paymentOption + ", travelTypeIsBusiness=" + this.travelTypeIsBusiness + ", postpaidOptionVisible=" + this.postpaidOptionVisible + ", isValid=" + this.isValid + ", hideTripByTripFeatureEnabled=" + this.hideTripByTripFeatureEnabled + ')';
            }

            public final boolean isValid() {
                return this.isValid;
            }

            @Override 
            public int describeContents() {
                return 0;
            }

            @Override 
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                ArrangementType.PaymentOption paymentOption = this.paymentOption;
                // The presence int tells the creator whether a name string follows.
                if (paymentOption == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeString(paymentOption.name());
                }
                out.writeInt(this.travelTypeIsBusiness ? 1 : 0);
                out.writeInt(this.postpaidOptionVisible ? 1 : 0);
                out.writeInt(this.isValid ? 1 : 0);
                out.writeInt(this.hideTripByTripFeatureEnabled ? 1 : 0);
            }
        }

        public static final class TaxiState extends ViewState2 {
            public static final Parcelable.Creator<TaxiState> CREATOR = new TaxiStateCreator();
            private final ArrangementType.TaxiOwnership taxiOwnership;
            private final boolean isValid;

            public TaxiState() {
                // Mask 3 gives no ownership and isValid false.
                this(null, false, 3, null);
            }

            public TaxiState(ArrangementType.TaxiOwnership taxiOwnership, boolean isValid) {
                super(null);
                this.taxiOwnership = taxiOwnership;
                this.isValid = isValid;
            }

            public TaxiState(ArrangementType.TaxiOwnership taxiOwnership, boolean isValid, int i, DefaultConstructorMarker $constructor_marker) {
                // Bit 1 nulls taxiOwnership, and bit 2 sets isValid to whether the ownership is
                // non-null. Mask 2 with an ownership therefore gives true.
                this((i & 1) != 0 ? null : taxiOwnership, (i & 2) != 0 ? ((i & 1) != 0 ? null : taxiOwnership) != null : isValid);
            }

            public final ArrangementType.TaxiOwnership getTaxiOwnership() {
                return this.taxiOwnership;
            }

            public final boolean isValid() {
                return this.isValid;
            }

            public static final class TaxiStateCreator implements Parcelable.Creator<TaxiState> {
                public TaxiState createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Same order as writeToParcel: presence int, optional enum name, then isValid.
                    return new TaxiState(parcel.readInt() == 0 ? null : ArrangementType.TaxiOwnership.valueOf(parcel.readString()), parcel.readInt() != 0);
                }

                public TaxiState[] newArray(int size) {
                    return new TaxiState[size];
                }
            }

            @Override 
            public int describeContents() {
                return 0;
            }

            @Override 
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TaxiState)) {
                    return false;
                }
                TaxiState otherTaxiState = (TaxiState) other;
                if (this.taxiOwnership != otherTaxiState.taxiOwnership) {
                    return false;
                }
                return this.isValid == otherTaxiState.isValid;
            }

            @Override 
            public int hashCode() {
                ArrangementType.TaxiOwnership taxiOwnership = this.taxiOwnership;
                int result = taxiOwnership == null ? 0 : taxiOwnership.hashCode();
                return (result * 31) + (this.isValid ? 1 : 0);
            }

            @Override 
            public String toString() {
                return "Taxi(taxiOwnership=" + this.taxiOwnership + ", isValid=" + this.isValid + ')';
            }

            @Override 
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                ArrangementType.TaxiOwnership taxiOwnership = this.taxiOwnership;
                if (taxiOwnership == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeString(taxiOwnership.name());
                }
                out.writeInt(this.isValid ? 1 : 0);
            }
        }
    }


}
