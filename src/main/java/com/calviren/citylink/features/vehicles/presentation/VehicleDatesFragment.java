/*
 * Drives the screen where a vehicle's cover start and end date and time are chosen, acting as a
 * thin view over VehicleDatesViewModelV2. Switch toggles, field taps and the done button are
 * forwarded to that view model, which answers through three LiveData streams: view states redrawn
 * by render, actions that open a date or time picker, and requests to show the past-travel bottom
 * sheet. The screen's view model lives in the fragment's own store. CreateVehicleViewModelV2 lives
 * in the activity's store and is handed to the screen's view model before initialise runs. The
 * open picker dialog and the open sheet are each kept in a field so that navigation and pausing
 * can dismiss them.
 */
package com.calviren.citylink.features.vehicles.presentation;

import app.binding.BannerBinding;
import app.binding.CardFormBinding2;
import app.binding.EditFormBinding;
import app.binding.ScrollSummaryBinding;
import app.messaging.MessageDialogsKt;
import app.ui3.ModalBottomSheet;
import com.calviren.citylink.StringResourceIds;
import app.vehicles.domain.PastTravelRoadsSheet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import ui2.LiveDataKt;
import ui2.VisibilityKt;
import ui2.ViewKt;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The view is built from the binding in onCreateView, and the view model streams are wired in
 * onActivityCreated, so render can only run once the binding has been set.
 */
public final class VehicleDatesFragment extends HiltVehicleRegistrationFragmentBase {
   /**
    * Factory holder whose create() builds a fragment with no arguments, so all screen data comes
    * from the view models rather than a Bundle.
    */
   public static final VehicleDatesFragment.Companion Companion = new VehicleDatesFragment.Companion();
   public static final int MAX_VISIBLE_ITEMS = 8;
   /**
    * Resolves VehicleDatesViewModelV2 from this fragment's own ViewModelStore, so it lives as long
    * as the fragment and is not shared with sibling screens.
    */
   private final Lazy vehicleDatesViewModelLazy;
   /**
    * Resolves CreateVehicleViewModelV2 from the activity's store, so every fragment in the same
    * activity gets the same instance; requireActivity means it must not be read before the
    * fragment is attached.
    */
   private final Lazy createVehicleViewModelLazy;
   /**
    * Picker opened by navigate; kept so that onPause and the next action can dismiss it.
    */
   private AlertDialog pickerDialog;
   /**
    * Past-travel sheet built by showMessage; set back to null whenever it is dismissed from
    * navigate or onPause.
    */
   private Dialog pastTravelSheet;
   /**
    * Built once in the constructor so that the same listener instance is attached to every sheet
    * showMessage creates.
    */
   private final DialogInterface.OnCancelListener onCancelListener;
   /**
    * Set in onCreateView and read by render and the bind methods, so those must not run before the
    * view is created.
    */
   private BannerBinding binding;
   /**
    * Binding of the most recently inflated sheet; replaced on each showMessage call.
    */
   private ScrollSummaryBinding pastTravelRoadBinding;

   public VehicleDatesFragment() {
      // Supplies the fragment itself as the ViewModelStoreOwner for the screen's own view model.
      final Function0<Fragment> fragmentProvider = new Function0<Fragment>() {
         public final Fragment invoke() {
            return VehicleDatesFragment.this;
         }
      };
      // NONE mode takes no lock, so this lazy holder is expected to be read from a single thread.
      final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
         public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner)fragmentProvider.invoke();
         }
      });
      this.vehicleDatesViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VehicleDatesViewModelV2.class), new Function0<ViewModelStore>() {
         public final ViewModelStore invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
         }
      }, new Function0<CreationExtras>() {
         public final CreationExtras invoke() {
            Function0 extrasProducer = null;
            CreationExtras extras;
            if (extrasProducer != null) {
               extras = (CreationExtras)extrasProducer.invoke();
               if (extras != null) {
                  return extras;
               }
            }

            // Uses the owner's default creation extras when it provides them, and otherwise falls
            // back to the empty extras object.
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            if (factoryOwner != null) {
               extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
         }
      }, new Function0<ViewModelProvider.Factory>() {
         // Prefers the owner's default factory and otherwise uses this fragment's default factory,
         // so a factory is returned in either branch.
         public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            factory = VehicleDatesFragment.this.getDefaultViewModelProviderFactory();
            return factory;
         }
      });
      this.createVehicleViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateVehicleViewModelV2.class), new Function0<ViewModelStore>() {
         public final ViewModelStore invoke() {
            // The activity's store, extras and factory are used together, which makes the shared
            // view model survive this fragment being replaced.
            ViewModelStore viewModelStore = VehicleDatesFragment.this.requireActivity().getViewModelStore();
            return viewModelStore;
         }
      }, new Function0<CreationExtras>() {
         public final CreationExtras invoke() {
            Function0 extrasProducer = null;
            CreationExtras extras;
            if (extrasProducer != null) {
               extras = (CreationExtras)extrasProducer.invoke();
               if (extras != null) {
                  return extras;
               }
            }

            extras = VehicleDatesFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            return extras;
         }
      }, new Function0<ViewModelProvider.Factory>() {
         public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = VehicleDatesFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
         }
      });
      // The lambda forwards a user cancel of the sheet to onPastTravelSheetCancelled;
      // Dialog.dismiss does not fire cancel listeners, so programmatic dismissal never reaches it.
      this.onCancelListener = (dialog) -> onPastTravelSheetCancelled(this, dialog);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      BannerBinding inflatedBinding = BannerBinding.inflate(this.getLayoutInflater(), container, false);
      this.binding = inflatedBinding;
      // Listeners are bound before the root is returned, so every control is wired by the time it
      // is shown.
      this.bindStartDateListeners();
      this.bindEndDateListeners();
      BannerBinding viewBinding = this.binding;
      View doneButton = viewBinding.actionButton;
      doneButton.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         // Ignores repeated taps within one second.
         public synchronized void onClick(View v) {
            // lastClickTime starts at 0, so the first tap passes; with taps at elapsed 5000 ms and
            // 5400 ms the second gives 400 < 1000 and is dropped, while a tap at 6000 ms passes
            // and moves the mark.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1L)) {
               this.lastClickTime = SystemClock.elapsedRealtime();
               VehicleDatesFragment.this.getVehicleDatesViewModel().onDoneClicked();
            }

         }
      });
      viewBinding = this.binding;
      ConstraintLayout root = viewBinding.getRoot();
      return root;
   }

   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The shared view model must be set before initialise, which may read from it.
      this.getVehicleDatesViewModel().setSharedViewModel(this.getCreateVehicleViewModel());
      this.getVehicleDatesViewModel().initialise();
      LiveData viewStates = this.getVehicleDatesViewModel().getViewState();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // The three streams are bound to the view lifecycle owner, so their callbacks stop when the
      // view is destroyed even if the fragment itself remains.
      LiveDataKt.observeOnce(viewStates, viewLifecycleOwner, new Function1<VehicleDatesViewModelV2.ViewState, Unit>() {
         public Unit invoke(VehicleDatesViewModelV2.ViewState state) {
            VehicleDatesFragment.this.render(state);
            return Unit.INSTANCE;
         }
      });
      LiveData navigationEvents = this.getVehicleDatesViewModel().getActions();
      viewLifecycleOwner = this.getViewLifecycleOwner();
      LiveDataKt.observeOnce(navigationEvents, viewLifecycleOwner, new Function1<VehicleDatesViewModelV2.Action, Unit>() {
         public Unit invoke(VehicleDatesViewModelV2.Action navigationEvent) {
            VehicleDatesFragment.this.navigate(navigationEvent);
            return Unit.INSTANCE;
         }
      });
      LiveData messages = this.getVehicleDatesViewModel().getPastTravelSheet();
      viewLifecycleOwner = this.getViewLifecycleOwner();
      LiveDataKt.observeOnce(messages, viewLifecycleOwner, new Function1<PastTravelRoadsSheet, Unit>() {
         public Unit invoke(PastTravelRoadsSheet message) {
            VehicleDatesFragment.this.showMessage(message);
            return Unit.INSTANCE;
         }
      });
      // Registering the view model as a lifecycle observer lets it react to the view's lifecycle
      // events directly.
      this.getViewLifecycleOwner().getLifecycle().addObserver(this.getVehicleDatesViewModel());
   }

   public void onPause() {
      // Dismissing first and clearing the cancel listener afterwards keeps the sheet from calling
      // back into this fragment once it is gone.
      Dialog sheet = this.pastTravelSheet;
      if (sheet != null) {
         sheet.dismiss();
      }

      sheet = this.pastTravelSheet;
      if (sheet != null) {
         sheet.setOnCancelListener(null);
      }

      this.pastTravelSheet = null;
      // Both dialogs are closed and forgotten on pause, so none stays attached to a window that is
      // going to the background.
      AlertDialog picker = this.pickerDialog;
      if (picker != null) {
         picker.dismiss();
      }

      this.pickerDialog = null;
      super.onPause();
   }

   private final CreateVehicleViewModelV2 getCreateVehicleViewModel() {
      return (CreateVehicleViewModelV2)this.createVehicleViewModelLazy.getValue();
   }

   private final VehicleDatesViewModelV2 getVehicleDatesViewModel() {
      return (VehicleDatesViewModelV2)this.vehicleDatesViewModelLazy.getValue();
   }

   /**
    * Redraws the whole screen from one state: both date sections, then the banner text and whether
    * the done button is enabled.
    */
   private final void render(VehicleDatesViewModelV2.ViewState state) {
      this.renderStartDateSection(state);
      this.renderEndDateSection(state);
      BannerBinding viewBinding = this.binding;
      viewBinding.bannerView.setTitle(state.getBannerTitle());
      viewBinding.bannerView.setDescription(state.getBannerMessage());
      viewBinding.actionButton.setEnabled(state.isDoneEnabled());
   }

   private final void renderEndDateSection(VehicleDatesViewModelV2.ViewState state) {
      BannerBinding viewBinding = this.binding;
      CardFormBinding2 endDateSection = viewBinding.includedHeader;
      // The second section shows only when past-travel cover is on, and the same flag picks the
      // past-travel label and hint text over the plain ones.
      endDateSection.secondSection.setVisibility(VisibilityKt.toVisibility(state.getCoverPastTravelChecked()));
      if (state.getCoverPastTravelChecked()) {
         endDateSection.label.setText(this.getText(StringResourceIds.end_date_title_past_travel));
         endDateSection.helperText.setText(this.getText(StringResourceIds.end_date_hint_past_travel));
      } else {
         endDateSection.label.setText(this.getText(StringResourceIds.end_date_title));
         endDateSection.helperText.setText(this.getText(StringResourceIds.end_date_hint));
      }

      // setChecked here fires the end-date switch listener, which forwards the value to
      // onShowEndDateTimeChanged with no pressed check.
      endDateSection.rememberSwitch.setChecked(state.getSetEndDateTimeEnabled());
      endDateSection.firstSection.setVisibility(VisibilityKt.toVisibility(state.getSetEndDateTimeEnabled()));
      endDateSection.emailInput.setText(state.getEndDateStr());
      endDateSection.passwordInput.setText(state.getEndTimeStr());
      // The error footer needs both flags: set-end enabled true with showEndDateError false keeps
      // it hidden, and only true with true shows it.
      endDateSection.footerText.setVisibility(VisibilityKt.toVisibility(state.getSetEndDateTimeEnabled() && state.getShowEndDateError()));
   }

   /**
    * Fills the start section from state; the switch state comes from the past-travel flag.
    */
   private final void renderStartDateSection(VehicleDatesViewModelV2.ViewState state) {
      BannerBinding viewBinding = this.binding;
      EditFormBinding startDateSection = viewBinding.includedFooter;
      // Setting the switch here also fires its listener, but that listener ignores changes whose
      // button is not pressed, so rendering does not loop back into the view model.
      startDateSection.enableSwitch.setChecked(state.getCoverPastTravelChecked());
      startDateSection.firstInput.setText(state.getStartDateStr());
      startDateSection.secondInput.setText(state.getStartTimeStr());
   }

   /**
    * Wires the end section: the switch toggles whether an end date and time are set, and the two
    * fields open the date and time pickers through the view model.
    */
   private final void bindEndDateListeners() {
      BannerBinding viewBinding = this.binding;
      CardFormBinding2 endDateSection = viewBinding.includedHeader;
      CompoundButton switchSetEndDate = endDateSection.rememberSwitch;
      Function2<CompoundButton, Boolean, Unit> setEndDateListener = new Function2<CompoundButton, Boolean, Unit>() {
         public Unit invoke(CompoundButton button, Boolean checked) {
            VehicleDatesFragment.this.getVehicleDatesViewModel().onShowEndDateTimeChanged(checked);
            return Unit.INSTANCE;
         }
      };
      // Every change is forwarded, whether it comes from the user or from render.
      switchSetEndDate.setOnCheckedChangeListener(new CheckedChangeListenerAdapter(setEndDateListener));
      View editEndDate = endDateSection.emailInput;
      Function1<View, Unit> editEndDateListener = new Function1<View, Unit>() {
         public Unit invoke(View view) {
            VehicleDatesFragment.this.getVehicleDatesViewModel().onEndDateClicked();
            return Unit.INSTANCE;
         }
      };
      editEndDate.setOnClickListener(new ClickListenerAdapter(editEndDateListener));
      View editEndTime = endDateSection.passwordInput;
      Function1<View, Unit> editEndTimeListener = new Function1<View, Unit>() {
         public Unit invoke(View view) {
            VehicleDatesFragment.this.getVehicleDatesViewModel().onEndTimeClicked();
            return Unit.INSTANCE;
         }
      };
      editEndTime.setOnClickListener(new ClickListenerAdapter(editEndTimeListener));
   }

   /**
    * Wires the start section: the past-travel switch and the two fields that ask the view model to
    * open the start date and time pickers.
    */
   private final void bindStartDateListeners() {
      BannerBinding viewBinding = this.binding;
      EditFormBinding startDateSection = viewBinding.includedFooter;
      CompoundButton switchCoverPastTravel = startDateSection.enableSwitch;
      Function2<CompoundButton, Boolean, Unit> coverPastTravelListener = new Function2<CompoundButton, Boolean, Unit>() {
         public Unit invoke(CompoundButton button, Boolean checked) {
            // Only user presses are forwarded, not changes made while rendering.
            if (button.isPressed()) {
               VehicleDatesFragment.this.getVehicleDatesViewModel().onStartDateToggled(checked);
            }

            return Unit.INSTANCE;
         }
      };
      switchCoverPastTravel.setOnCheckedChangeListener(new CheckedChangeListenerAdapter(coverPastTravelListener));
      View editStartDate = startDateSection.firstInput;
      Function1<View, Unit> editStartDateListener = new Function1<View, Unit>() {
         public Unit invoke(View view) {
            VehicleDatesFragment.this.getVehicleDatesViewModel().onStartDateClicked();
            return Unit.INSTANCE;
         }
      };
      editStartDate.setOnClickListener(new ClickListenerAdapter(editStartDateListener));
      View editStartTime = startDateSection.secondInput;
      Function1<View, Unit> editStartTimeListener = new Function1<View, Unit>() {
         public Unit invoke(View view) {
            VehicleDatesFragment.this.getVehicleDatesViewModel().onStartTimeClicked();
            return Unit.INSTANCE;
         }
      };
      editStartTime.setOnClickListener(new ClickListenerAdapter(editStartTimeListener));
   }

   /**
    * Builds a new bottom sheet for each request, sets its fixed texts, picks which layout to show
    * from the sheet type, and keeps the dialog so it can be dismissed later.
    */
   private final void showMessage(PastTravelRoadsSheet message) {
      ScrollSummaryBinding sheetBinding = ScrollSummaryBinding.inflate(this.getLayoutInflater());
      this.pastTravelRoadBinding = sheetBinding;
      View btnOk = sheetBinding.actionButton;
      btnOk.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         // Ignores repeated taps within one second.
         public synchronized void onClick(View v) {
            // The same one-second guard as the done button keeps a double tap from confirming
            // twice.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1L)) {
               this.lastClickTime = SystemClock.elapsedRealtime();
               // Confirm is reported before the sheet is dismissed; dismiss does not cancel, so
               // confirming never also reports a cancelled backdating.
               VehicleDatesFragment.this.getVehicleDatesViewModel().onConfirmClicked();
               Dialog sheet = VehicleDatesFragment.this.pastTravelSheet;
               if (sheet != null) {
                  sheet.dismiss();
               }
            }

         }
      });
      sheetBinding.amountText.setText(this.getText(StringResourceIds.past_travel_roads_amount));
      sheetBinding.subtitleText.setText(this.getText(StringResourceIds.past_travel_roads_message));
      sheetBinding.titleText.setText(this.getText(StringResourceIds.past_travel_roads_title));
      // The two sheet types show exactly one of the two layouts; any other value keeps both
      // layouts as the inflated layout defines them.
      switch (message) {
         case PAST_TRAVEL_ROADS_BOTTOM_SHEET: {
            LinearLayout layoutPastTravelRoads = sheetBinding.detailsLayout;
            ViewKt.show(layoutPastTravelRoads);
            LinearLayout layoutPastTravelRoadsAccessAccount = sheetBinding.totalsLayout;
            ViewKt.gone(layoutPastTravelRoadsAccessAccount);
            break;
         }
         case PAST_TRAVEL_ROADS_BOTTOM_SHEET_ACCESS_ACCOUNT: {
            LinearLayout layoutPastTravelRoads = sheetBinding.detailsLayout;
            ViewKt.gone(layoutPastTravelRoads);
            LinearLayout layoutPastTravelRoadsAccessAccount = sheetBinding.totalsLayout;
            ViewKt.show(layoutPastTravelRoadsAccessAccount);
            break;
         }
         default:
            break;
      }

      FragmentActivity activity = this.requireActivity();
      ModalBottomSheet bottomSheet = new ModalBottomSheet(activity);
      NestedScrollView root = this.pastTravelRoadBinding.getRoot();
      bottomSheet.setContentView(root);
      // The cancel listener is attached after show, so a back press or an outside tap reports
      // onBackdatingCancelled.
      bottomSheet.show();
      bottomSheet.setOnCancelListener(this.onCancelListener);
      this.pastTravelSheet = bottomSheet;
   }

   /**
    * Static target of the cancel lambda built in the constructor; it ignores the dialog and
    * delegates to the fragment.
    */
   private static final void onPastTravelSheetCancelled(VehicleDatesFragment fragment, DialogInterface dialog) {
      fragment.onDialogDismissed();
   }

   /**
    * Each action first closes any open sheet and picker, so a new picker never stacks over an old
    * one; actions that are neither SelectDate nor SelectTime only do this cleanup.
    */
   private final void navigate(VehicleDatesViewModelV2.Action navigationEvent) {
      Dialog sheet = this.pastTravelSheet;
      if (sheet != null) {
         sheet.dismiss();
      }

      sheet = this.pastTravelSheet;
      if (sheet != null) {
         sheet.setOnCancelListener(null);
      }

      this.pastTravelSheet = null;
      AlertDialog picker = this.pickerDialog;
      if (picker != null) {
         picker.dismiss();
      }

      if (navigationEvent instanceof VehicleDatesViewModelV2.Action.SelectDate) {
         FragmentActivity activity = this.requireActivity();
         VehicleDatesViewModelV2.Action.SelectDate selectDate = (VehicleDatesViewModelV2.Action.SelectDate)navigationEvent;
         Calendar initialDate = selectDate.getPreselectedDate();
         // The start limit must be present, while a missing end limit gives a null maximum, which
         // leaves the picker with no upper bound set.
         long minDate = selectDate.getStartLimit().getTimeInMillis();
         Calendar maxDateCalendar = selectDate.getEndLimit();
         Long maxDate = maxDateCalendar != null ? Long.valueOf(maxDateCalendar.getTimeInMillis()) : null;
         // Each listener captures this action, so the pick or cancel result goes to the callbacks
         // of the request that opened this picker.
         DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> onDatePicked(navigationEvent, datePicker, year, month, dayOfMonth);
         DialogInterface.OnClickListener cancelListener = (dialog, which) -> onDatePickerCancel(navigationEvent, dialog, which);
         // The device's default time zone is passed to the picker, so preselected values and
         // limits are read in local time.
         TimeZone timeZone = TimeZone.getDefault();
         this.pickerDialog = MessageDialogsKt.showDatePicker(activity, dateSetListener, cancelListener, minDate, maxDate, initialDate, timeZone);
      } else if (navigationEvent instanceof VehicleDatesViewModelV2.Action.SelectTime) {
         FragmentActivity activity = this.requireActivity();
         Calendar initialTime = ((VehicleDatesViewModelV2.Action.SelectTime)navigationEvent).getPreselectedTime();
         TimePickerDialog.OnTimeSetListener timeSetListener = (timePicker, hourOfDay, minute) -> onTimePicked(navigationEvent, timePicker, hourOfDay, minute);
         DialogInterface.OnClickListener cancelListener = (dialog, which) -> onTimePickerCancel(navigationEvent, dialog, which);
         TimeZone timeZone = TimeZone.getDefault();
         this.pickerDialog = MessageDialogsKt.showTimePicker(activity, timeSetListener, cancelListener, initialTime, timeZone);
      }

   }

   /**
    * Reports a user cancel of the past-travel sheet to the view model.
    */
   private final void onDialogDismissed() {
      this.getVehicleDatesViewModel().onBackdatingCancelled();
   }

   /**
    * Passes the picker's values unchanged; DatePickerDialog months are zero-based, so a March pick
    * arrives as month 2.
    */
   private static final void onDatePicked(VehicleDatesViewModelV2.Action navigationEvent, DatePicker datePicker, int year, int month, int dayOfMonth) {
      ((VehicleDatesViewModelV2.Action.SelectDate)navigationEvent).getOnNewDateSelected().invoke(year, month, dayOfMonth);
   }

   /**
    * Lets the requesting action handle the cancel button, for example by restoring a previous
    * value.
    */
   private static final void onDatePickerCancel(VehicleDatesViewModelV2.Action navigationEvent, DialogInterface dialog, int which) {
      ((VehicleDatesViewModelV2.Action.SelectDate)navigationEvent).getOnSelectionCancelled().invoke();
   }

   /**
    * hourOfDay is on a 24-hour scale, so 2:30 PM arrives as 14 and 30.
    */
   private static final void onTimePicked(VehicleDatesViewModelV2.Action navigationEvent, TimePicker timePicker, int hourOfDay, int minute) {
      ((VehicleDatesViewModelV2.Action.SelectTime)navigationEvent).getOnNewTimeSelected().invoke(hourOfDay, minute);
   }

   /**
    * Cancel of a time picker goes to the callback carried by the same SelectTime action.
    */
   private static final void onTimePickerCancel(VehicleDatesViewModelV2.Action navigationEvent, DialogInterface dialog, int which) {
      ((VehicleDatesViewModelV2.Action.SelectTime)navigationEvent).getOnSelectionCancelled().invoke();
   }

   public static final class Companion {
      private Companion() {
      }

      public final VehicleDatesFragment create() {
         return new VehicleDatesFragment();
      }
   }
}
