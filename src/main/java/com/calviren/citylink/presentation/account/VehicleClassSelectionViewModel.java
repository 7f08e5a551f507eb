/*
 * Drives a vehicle-class picker screen. initialize stores the tenant, make, model and any
 * preselected class, then fetchClasses requests the tenant's classes and the make/model-valid
 * classes together. When both arrive, updateClassLists filters and sorts them and fills the
 * observable item list with valid classes first. It then publishes the items and the current
 * selection through resultEvent. Loading and error flags follow the request state for binding, and
 * picking a class or cancelling ends the screen through the navigator with an activity result.
 */
package com.calviren.citylink.presentation.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

import analytics2.AddVehicleAnalytics;
import analytics2.VehicleDetailsAnalytics;
import app.messaging.LifecycleCallbacks;
import app.messaging.ObservableValue;
import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;
import gateway.VehicleGateway;
import resources.ResourceProvider;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.TuplesKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class VehicleClassSelectionViewModel implements LifecycleCallbacks, LifecycleObserver {
   private final VehicleGateway vehicleRepository;
   private final MessageDisplay uiService;
   private final AddVehicleAnalytics addVehicleAnalytics;
   private final ResourceProvider resources;
   private final VehicleDetailsAnalytics analytics;
   private final Navigator navigationService;
   /**
    * Items bound to the list UI; rebuilt from scratch on each successful load, with valid classes
    * flagged true and the rest false.
    */
   private final ObservableArrayList<VehicleClassListAdapter.VehicleClassItem> vehicleClassItems;
   private final ObservableBoolean hasError;
   /**
    * Created on the first getHintText call, so the hint string is read from resources only once.
    */
   private final kotlin.Lazy hintTextDelegate;
   private final ObservableBoolean isLoading;
   /**
    * Last filtered and sorted lists from a load; null until the first success, which
    * hasSingleValidClass treats as not single.
    */
   private List<? extends VehicleClass> allClasses;
   private List<? extends VehicleClass> validClasses;
   /**
    * Passed to both repository calls; starts true in the constructor and is replaced by
    * initialize.
    */
   private boolean refresh;
   /**
    * Survives reloads: a load fills it only while it is still null, and onCancel returns it
    * instead of cancelling.
    */
   private VehicleClass selectedVehicleClass;
   private boolean hideMotorcycles;
   private Tenant tenant;
   private String selectedMake;
   private String selectedModel;
   private final ObservableValue<kotlin.Pair<List<VehicleClassListAdapter.VehicleClassItem>, VehicleClass>> resultEvent;
   /**
    * Subscription of the in-flight fetch; null when no request is running.
    */
   private Disposable disposable;
   public static final VehicleClassSelectionViewModel.Companion Companion = new VehicleClassSelectionViewModel.Companion();

   /**
    * Returns a sorted list. When motorcycles are excluded a new list is built; otherwise the given
    * list itself is sorted and returned. Example: an NSW tenant with [MOTORCYCLE, X] yields [X].
    */
   private final List<VehicleClass> filterAndSortClasses(List<? extends VehicleClass> classes) {
      // Motorcycles are not offered for NSW or when they are hidden explicitly
      if (this.tenant == Tenant.LINKT_NSW || this.hideMotorcycles) {
         List<VehicleClass> filtered = new ArrayList<>();
         for (VehicleClass vehicleClass : classes) {
            if (vehicleClass != VehicleClass.MOTORCYCLE) {
               filtered.add(vehicleClass);
            }
         }

         classes = filtered;
      }

      // Both lists are ordered by VehicleClassComparator, so valid and remaining classes follow
      // the same ordering.
      Collections.sort(classes, new VehicleClassComparator());
      return (List<VehicleClass>) classes;
   }

   private final void returnSelectedClass(VehicleClass vehicleClass) {
      Intent intent = new Intent();
      // The receiving screen reads the class under this key; the class must be Serializable for
      // the cast to succeed.
      intent.putExtra("result_selected_class", (Serializable) vehicleClass);
      // -1 is Activity.RESULT_OK, signalling that a class was chosen.
      this.navigationService.handleActivityResult(-1, intent);
   }

   private final void updateClassLists(List<? extends VehicleClass> allClassesForTenant, List<? extends VehicleClass> validClassesForMakeModel) {
      // Clearing first keeps items from an earlier load from mixing with the new ones.
      this.vehicleClassItems.clear();
      this.allClasses = this.filterAndSortClasses(allClassesForTenant);
      List<VehicleClass> validClasses = this.filterAndSortClasses(validClassesForMakeModel);
      this.validClasses = validClasses;

      // Classes valid for the make and model come first, followed by the remaining ones
      for (VehicleClass vehicleClass : validClasses) {
         this.vehicleClassItems.add(VehicleClassListAdapter.VehicleClassItem.Companion.create(this.tenant, vehicleClass, true));
      }

      // Adds each remaining tenant class once, and containsVehicleClass skips those already added
      // as valid. Example: valid [A] and all [A, B] give items A(true), B(false).
      for (VehicleClass vehicleClass : this.allClasses) {
         if (!this.containsVehicleClass(this.vehicleClassItems, vehicleClass)) {
            this.vehicleClassItems.add(VehicleClassListAdapter.VehicleClassItem.Companion.create(this.tenant, vehicleClass, false));
         }
      }

      // Auto-selects only when nothing is selected yet and exactly one class fits the make and
      // model, so an existing choice is never overwritten.
      if (this.selectedVehicleClass == null && this.hasSingleValidClass()) {
         List<? extends VehicleClass> classes = this.validClasses;
         this.selectedVehicleClass = classes != null ? (VehicleClass) kotlin.collections.CollectionsKt.first(classes) : null;
      }

      // Observers receive the live item list itself together with the selection, which may still
      // be null.
      this.resultEvent.setValue(TuplesKt.to(this.vehicleClassItems, this.selectedVehicleClass));
   }

   /**
    * Both repository calls use the current tenant, make, model and refresh flag, so initialize
    * must run first.
    */
   private final void fetchClasses() {
      // Disposing an earlier request stops a stale response from overwriting this one's lists.
      if (this.disposable != null) {
         this.disposable.dispose();
      }
      this.isLoading.set(true);
      Single allClassesForTenant = this.vehicleRepository.getVehicleClasses(this.tenant, this.refresh);
      Single validClassesForMakeModel = this.vehicleRepository.getAvailableVehicleClasses(this.tenant, this.selectedMake, this.selectedModel, this.refresh);
      // zip emits only after both Singles succeed; if either fails, the error path runs and
      // neither list is applied.
      Single zipped = Single.zip(allClassesForTenant, validClassesForMakeModel, new PairZipper<>());
      Single observed = zipped.compose(this.uiService.singleTransformer());
      // Unpacks the Pair built by PairZipper: the tenant list first, then the valid list.
      kotlin.jvm.functions.Function1 onLoaded = new kotlin.jvm.functions.Function1() {
         @Override
         public Object invoke(Object result) {
            kotlin.Pair classes = (kotlin.Pair) result;
            List allClassesForTenant = (List) classes.getFirst();
            List validClassesForMakeModel = (List) classes.getSecond();
            VehicleClassSelectionViewModel.onClassesLoaded(VehicleClassSelectionViewModel.this, allClassesForTenant, validClassesForMakeModel);
            return kotlin.Unit.INSTANCE;
         }
      };
      io.reactivex.functions.Consumer onSuccess = result -> applyConsumer(onLoaded, result);
      // The error callback is bound to this instance through a function reference.
      kotlin.jvm.functions.Function1 onError = new ModelClassErrorFunction(this);
      this.disposable = observed.subscribe(onSuccess, error -> applyErrorConsumer(onError, error));
   }

   /**
    * Leaves the current items and selection untouched and changes only the flags, so the UI can
    * show the error state and reloadClasses can retry.
    */
   private final void onModelClassError(Throwable error) {
      this.hasError.set(true);
      this.isLoading.set(false);
      // The subscription has already terminated, so it is dropped without being disposed.
      this.disposable = null;
      timber.log.Timber.e(error);
   }

   private final void onClassesLoaded(List<? extends VehicleClass> allClassesForTenant, List<? extends VehicleClass> validClassesForMakeModel) {
      this.hasError.set(false);
      this.isLoading.set(false);
      // Cleared before updating, so a later fetch has nothing to dispose.
      this.disposable = null;
      this.updateClassLists(allClassesForTenant, validClassesForMakeModel);
   }

   /**
    * Repeats the fetch with the settings from the last initialize call, for example after an
    * error.
    */
   public final void reloadClasses() {
      this.fetchClasses();
   }

   /**
    * Returns the tapped item's class at once, whether or not it was marked valid for the make and
    * model.
    */
   public final void selectVehicleClass(VehicleClassListAdapter.VehicleClassItem vehicleClass) {
      this.addVehicleAnalytics.trackVehicleClassSelected(vehicleClass);
      this.uiService.hideProgress();
      this.returnSelectedClass(vehicleClass.getVehicleClass());
   }

   /**
    * A null selectedVehicleClass keeps any selection already held, and the fetch starts straight
    * away with the new settings.
    */
   public final void initialize(Tenant tenant, boolean hideMotorcycles, String selectedMake, String selectedModel, VehicleClass selectedVehicleClass, boolean refreshList) {
      this.tenant = tenant;
      this.hideMotorcycles = hideMotorcycles;
      this.selectedMake = selectedMake;
      this.selectedModel = selectedModel;
      if (selectedVehicleClass != null) {
         this.selectedVehicleClass = selectedVehicleClass;
      }

      this.refresh = refreshList;
      this.fetchClasses();
   }

   /**
    * Linear scan that compares each item's class by identity (==); an empty list gives false.
    */
   public final boolean containsVehicleClass(ObservableList<VehicleClassListAdapter.VehicleClassItem> items, VehicleClass classType) {
      Iterator<VehicleClassListAdapter.VehicleClassItem> iterator = items.iterator();

      while (iterator.hasNext()) {
         if (iterator.next().getVehicleClass() == classType) {
            return true;
         }
      }

      return false;
   }

   /**
    * Back navigation still returns a class when one is selected, including an auto-selected single
    * valid class. Only with no selection is the result 0 (Activity.RESULT_CANCELED) with an empty
    * Intent.
    */
   public final void onCancel() {
      this.addVehicleAnalytics.trackBackVehicleClass();
      VehicleClass selectedVehicleClass = this.selectedVehicleClass;
      if (selectedVehicleClass == null) {
         this.navigationService.handleActivityResult(0, new Intent());
      } else {
         this.returnSelectedClass(selectedVehicleClass);
      }
   }

   /**
    * Called through the lifecycle adapter each time the observed owner reaches ON_START, so the
    * open-screen event fires on every start, not only the first.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      this.analytics.openVehicleClassScreen();
   }

   @Override
   public void onCreate() {
      LifecycleCallbacks.DefaultImpls.onCreate(this);
   }

   @Override
   public void onDestroy() {
      LifecycleCallbacks.DefaultImpls.onDestroy(this);
   }

   @Override
   public void onResume() {
      // The host activity calls this from its onDestroy.
      if (this.disposable != null) {
         this.disposable.dispose();
         this.disposable = null;
      }
      LifecycleCallbacks.DefaultImpls.onResume(this);
   }

   @Override
   public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
      LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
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

   public final ObservableBoolean getHasError() {
      return this.hasError;
   }

   /**
    * The first access creates the field from StringResources.vehicleClassHint; later calls return
    * the same instance.
    */
   public final ObservableField<CharSequence> getHintText() {
      return (ObservableField<CharSequence>) this.hintTextDelegate.getValue();
   }

   public final ObservableBoolean getIsLoading() {
      return this.isLoading;
   }

   public final ObservableValue<kotlin.Pair<List<VehicleClassListAdapter.VehicleClassItem>, VehicleClass>> getResultEvent() {
      return this.resultEvent;
   }

   /**
    * False when no load has succeeded yet, since validClasses is then null.
    */
   public final boolean hasSingleValidClass() {
      List<? extends VehicleClass> classes = this.validClasses;
      return classes != null && classes.size() == 1;
   }

   public VehicleClassSelectionViewModel(VehicleGateway vehicleRepository, MessageDisplay uiService, AddVehicleAnalytics addVehicleAnalytics, ResourceProvider resources, VehicleDetailsAnalytics analytics, Navigator navigationService) {
      this.vehicleRepository = vehicleRepository;
      this.uiService = uiService;
      this.addVehicleAnalytics = addVehicleAnalytics;
      this.resources = resources;
      this.analytics = analytics;
      this.navigationService = navigationService;
      this.vehicleClassItems = new ObservableArrayList<>();
      this.isLoading = new ObservableBoolean(false);
      this.hasError = new ObservableBoolean(false);
      this.hintTextDelegate = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<ObservableField<CharSequence>>() {
         @Override
         public final ObservableField<CharSequence> invoke() {
            return new ObservableField<>(VehicleClassSelectionViewModel.this.resources.getString(StringResources.vehicleClassHint));
         }
      });
      this.refresh = true;
      this.resultEvent = new ObservableValue<>();
   }

   /**
    * Adapts Kotlin functions to RxJava callbacks; the function's Unit result is discarded.
    */
   private static void applyConsumer(kotlin.jvm.functions.Function1 function, Object value) {
      function.invoke(value);
   }

   private static void applyErrorConsumer(kotlin.jvm.functions.Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Static bridge to the private resources field.
    */
   public static final ResourceProvider resourcesOf(VehicleClassSelectionViewModel viewModel) {
      return viewModel.resources;
   }

   /**
    * Static bridges that ModelClassErrorFunction and the success callback in fetchClasses use to
    * reach the private handlers.
    */
   public static final void onModelClassError(VehicleClassSelectionViewModel viewModel, Throwable error) {
      viewModel.onModelClassError(error);
   }

   public static final void onClassesLoaded(VehicleClassSelectionViewModel viewModel, List allClassesForTenant, List validClassesForMakeModel) {
      viewModel.onClassesLoaded(allClassesForTenant, validClassesForMakeModel);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
