/*
 * Holds the travel-type choice for the selection screen and forwards it to an activity-scoped
 * ProductSelectViewModel. initialize must run first: it stores the shared view model and seeds the
 * state from that model's current travel type, and later calls are ignored. Each selection
 * replaces the state and is submitted to the shared view model at once, and Next re-submits the
 * current choice.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calviren.citylink.features.signup.domain.model.productselect.TravelType;

public final class TravelSelectorViewModel extends ViewModel {
   private ProductSelectViewModel sharedViewModel;
   private boolean initialized;
   private final MutableLiveData<ViewState> _state = new MutableLiveData<>();
   /**
    * Read-only view of _state handed to observers, so only this class can set values.
    */
   private final LiveData<ViewState> state = this._state;

   public final LiveData<ViewState> getState() {
      return this.state;
   }

   /**
    * Returns the shared view model's LiveData as it is. Throws if initialize has not run.
    */
   public final LiveData<Boolean> getNextButtonEnabled() {
      ProductSelectViewModel shared = this.sharedViewModel;
      if (shared == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
         shared = null;
      }

      return shared.getNextButtonVisible();
   }

   public final void initialize(ProductSelectViewModel sharedViewModel) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
      // The guard keeps the first shared view model and state. When the fragment calls again after
      // a view re-creation, the user's choice is kept.
      if (!this.initialized) {
         this.initialized = true;
         this.sharedViewModel = sharedViewModel;
         // Mask 2 makes isValid follow the type: a stored type of BUSINESS gives a valid state,
         // and a null type gives an invalid state that disables Next.
         this._state.setValue(new ViewState(sharedViewModel.getTravelType(), false, 2, null));
      }

   }

   public final void selectTravelType(TravelType travelType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelType, "travelType");
      // setValue must be called on the main thread, which is where the click listeners call it
      // from.
      this._state.setValue(new ViewState(travelType, false, 2, null));
      // Reads the state just set, so the type sent on is this travelType.
      this.submitSelection();
   }

   private final void submitSelection() {
      ProductSelectViewModel shared = this.sharedViewModel;
      TravelType travelType = null;
      if (shared == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
         shared = null;
      }

      ViewState current = this.state.getValue();
      if (current != null) {
         travelType = current.getTravelType();
      }

      // Throws NullPointerException when no type is held, for example when Next is pressed on a
      // state seeded with a null type.
      kotlin.jvm.internal.Intrinsics.checkNotNull(travelType);
      shared.selectTravelType(travelType);
   }

   public final void onNextClicked() {
      this.submitSelection();
   }

   public static final class ViewState {
      private final TravelType travelType;
      private final boolean isValid;

      /**
       * Primary constructor. The four-argument constructor below derives isValid when the mask
       * asks for it.
       */
      public ViewState(TravelType travelType, boolean isValid) {
         this.travelType = travelType;
         this.isValid = isValid;
      }

      // When bit 2 of the mask is set, the state is valid whenever a travel type is chosen.
      public ViewState(TravelType travelType, boolean isValid, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this(travelType, (mask & 2) != 0 ? travelType != null : isValid);
      }

      public final TravelType getTravelType() {
         return this.travelType;
      }

      public final boolean isValid() {
         return this.isValid;
      }

      @Override
      public String toString() {
         TravelType type = this.travelType;
         boolean valid = this.isValid;
         return "ViewState(travelType=" + type + ", isValid=" + valid + ")";
      }

      @Override
      public int hashCode() {
         // Example: a null type with isValid true gives 0 * 31 + 1 = 1.
         int result = this.travelType == null ? 0 : this.travelType.hashCode();
         result *= 31;
         int valid = this.isValid ? 1 : 0;
         return result + valid;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ViewState)) {
            return false;
         } else {
            ViewState state = (ViewState)other;
            // Travel types are compared by identity, not with equals.
            if (this.travelType != state.travelType) {
               return false;
            } else {
               return this.isValid == state.isValid;
            }
         }
      }
   }
}
