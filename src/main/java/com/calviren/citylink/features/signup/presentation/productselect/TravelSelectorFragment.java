/*
 * Signup screen where the user picks one of three travel types and moves on with a Next button.
 * onCreateView inflates the binding. onActivityCreated then hands the activity-scoped
 * ProductSelectViewModel to the fragment-scoped TravelSelectorViewModel, subscribes to its state
 * and to the Next-button visibility, and wires debounced clicks. Each click goes to the view
 * model, which pushes a new ViewState back through LiveData to renderState. Analytics fire on
 * every onStart.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import signup.analytics.SignUpAnalytics;
import databinding.ProductSelectBinding;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.calviren.citylink.features.signup.domain.model.productselect.TravelType;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import ui2.VisibilityKt;

import kotlin.LazyThreadSafetyMode;

public final class TravelSelectorFragment extends HiltTravelSelectorFragment {
   /**
    * Set through TravelSelectorFragmentInjector. getAnalytics throws if it is still null.
    */
   public SignUpAnalytics analytics;
   /**
    * Assigned in onCreateView. Every method that reads it throws
    * UninitializedPropertyAccessException if it is still null.
    */
   private ProductSelectBinding binding;
   private final kotlin.Lazy viewModel$delegate;
   private final kotlin.Lazy sharedViewModel$delegate;

   public TravelSelectorFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The lazy is unsynchronized (NONE mode), so it must first be read from a single thread. The
      // store, extras and factory providers below all share this one lazy.
      kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
      // The owner chain FragmentProvider to OwnerProvider resolves to this fragment, so the view
      // model lives in the fragment's own store.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TravelSelectorViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(null, ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
      // Scoped to the host activity, so any other fragment of the same activity that asks for
      // ProductSelectViewModel gets this same instance.
      this.sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductSelectViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
   }

   private final void renderState(TravelSelectorViewModel.ViewState state) {
      ProductSelectBinding currentBinding = this.binding;
      if (currentBinding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // When the state holds a travel type, exactly one item is selected. With a null type, no
      // item is selected.
      currentBinding.itemOngoing.setSelected(state.getTravelType() == TravelType.ONGOING);
      currentBinding.itemShortTerm.setSelected(state.getTravelType() == TravelType.SHORT_TERM);
      currentBinding.itemBusiness.setSelected(state.getTravelType() == TravelType.BUSINESS);
      // The enabled state comes from ViewState.isValid, while visibility is set separately by
      // setNextVisible.
      currentBinding.btnNext.setEnabled(state.isValid());
   }

   private final void observeViewModel() {
      // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
      // and a re-created view does not stack duplicates.
      this.getViewModel().getState().observe(this.getViewLifecycleOwner(), new FunctionObserver(new RenderFunctionRef(this)));
      // getNextButtonEnabled reads the shared view model, so initialize must have run first or
      // this throws.
      this.getViewModel().getNextButtonEnabled().observe(this.getViewLifecycleOwner(), new FunctionObserver(new ShowNextButtonRef(this)));
   }

   // Each listener ignores clicks that come within one second of its last handled click.
   private final void bindClickListeners() {
      ProductSelectBinding currentBinding = this.binding;
      if (currentBinding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View itemOngoing = currentBinding.itemOngoing;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemOngoing, "itemOngoing");
      itemOngoing.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         @Override
         public synchronized void onClick(View view) {
            // Example: if the last handled click was at 10000 ms, a click at 10600 ms gives 600 <
            // 1000 and is dropped, while one at 11000 ms passes. lastClickTime starts at 0, so the
            // first click passes once elapsedRealtime reaches 1000 ms.
            if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            // A selection is also submitted to the shared view model at once, through
            // selectTravelType.
            TravelSelectorFragment.viewModelOf(TravelSelectorFragment.this).selectTravelType(TravelType.ONGOING);
         }
      });
      View itemShortTerm = currentBinding.itemShortTerm;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemShortTerm, "itemShortTerm");
      itemShortTerm.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         @Override
         public synchronized void onClick(View view) {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            TravelSelectorFragment.viewModelOf(TravelSelectorFragment.this).selectTravelType(TravelType.SHORT_TERM);
         }
      });
      View itemBusiness = currentBinding.itemBusiness;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemBusiness, "itemBusiness");
      itemBusiness.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         @Override
         public synchronized void onClick(View view) {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            TravelSelectorFragment.viewModelOf(TravelSelectorFragment.this).selectTravelType(TravelType.BUSINESS);
         }
      });
      View btnNext = currentBinding.btnNext;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
      btnNext.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         @Override
         public synchronized void onClick(View view) {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            // Next only re-sends the chosen travel type to the shared view model. It throws if the
            // state holds no travel type.
            TravelSelectorFragment.viewModelOf(TravelSelectorFragment.this).onNextClicked();
         }
      });
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Order matters, because initialize stores the shared view model that observeViewModel
      // reads. Later calls after a view re-creation keep the first state, since initialize acts
      // only once per view model.
      this.getViewModel().initialize(this.getSharedViewModel());
      this.observeViewModel();
      this.bindClickListeners();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // With attachToRoot set to false, the fragment manager adds the returned root to the
      // container itself.
      ProductSelectBinding inflated = ProductSelectBinding.inflate(inflater, container, false);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      this.binding = inflated;
      if (inflated == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      return inflated.getRoot();
   }

   @Override
   public void onStart() {
      super.onStart();
      // This runs on every start, so returning to the screen from the background tracks the screen
      // again.
      this.getAnalytics().trackTravelTypeScreen();
   }

   /**
    * These static bridges let the anonymous listeners and the function references reach private
    * members.
    */
   public static final TravelSelectorViewModel viewModelOf(TravelSelectorFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void renderFragmentState(TravelSelectorFragment fragment, TravelSelectorViewModel.ViewState state) {
      fragment.renderState(state);
   }

   public static final void setNextVisibleOf(TravelSelectorFragment fragment, boolean isVisible) {
      fragment.setNextVisible(isVisible);
   }

   private final ProductSelectViewModel getSharedViewModel() {
      return (ProductSelectViewModel)this.sharedViewModel$delegate.getValue();
   }

   private final TravelSelectorViewModel getViewModel() {
      return (TravelSelectorViewModel)this.viewModel$delegate.getValue();
   }

   private final void setNextVisible(boolean isVisible) {
      ProductSelectBinding currentBinding = this.binding;
      if (currentBinding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.btnNext.setVisibility(VisibilityKt.toVisibility(isVisible));
   }

   /**
    * Throws UninitializedPropertyAccessException if analytics has not been injected, for example
    * if onStart runs before injection.
    */
   public final SignUpAnalytics getAnalytics() {
      SignUpAnalytics current = this.analytics;
      if (current != null) {
         return current;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
         return null;
      }
   }
}
