/*
 * Shows the start and end date-and-time step of vehicle creation. A fragment-scoped
 * VehicleDatesViewModel drives it, and it is handed the activity-scoped CreateVehicleViewModel
 * before initialization. Input flows one way: switches, date and time fields and the done button
 * call view-model handlers. Results come back through three streams observed with the view
 * lifecycle. View states redraw the form, navigation events open date or time pickers, and sheet
 * values open a bottom sheet. References to the latest sheet and picker are kept so that onPause
 * and each navigation event can close them.
 */
package com.calviren.citylink.features.vehicles.presentation;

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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.calviren.citylink.StringResourceIds;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.binding.BannerBinding;
import app.binding.CardFormBinding2;
import app.binding.EditFormBinding;
import app.binding.ScrollSummaryBinding;
import app.messaging.MessageDialogsKt;
import app.vehicles.domain.PastTravelRoadsSheet;
import ui2.LiveDataKt;
import ui2.ViewExtensions;
import ui2.VisibilityKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.ui3.ModalBottomSheet;

public final class VehicleDatesFragment2 extends HiltVehicleDatesFragmentBase {

    /**
     * Holds the dates view model; nothing is created until getVehicleDatesViewModel first reads
     * it, which happens in onActivityCreated.
     */
    private final Lazy vehicleDatesViewModelHolder;

    /**
     * Holds the CreateVehicleViewModel from the host activity's store, so anything else reading
     * that class from the same activity store gets this same instance.
     */
    private final Lazy createVehicleViewModelHolder;

    /**
     * The bottom sheet opened by showPastTravelRoadsSheet. The sheet's OK handler reads it so it
     * can dismiss the sheet, and onPause and handleNavigation clear it.
     */
    private Dialog pastTravelRoadDialog;
    /**
     * The date or time picker last shown. handleNavigation dismisses it before opening another,
     * and onPause dismisses and clears it.
     */
    private AlertDialog pickerDialog;

    /**
     * Created in onCreateView; rendering and both listener set-up methods read it, so they must
     * run after inflation.
     */
    private BannerBinding binding;
    /**
     * Content binding of the latest bottom sheet, replaced each time a sheet is shown.
     */
    private ScrollSummaryBinding pastTravelRoadBinding;

    /**
     * One shared listener, so cancelling the past-travel sheet reports onCancel to the view
     * model.
     */
    private final DialogInterface.OnCancelListener cancelListener = dialogInterface -> notifyDialogCancelled();

    /**
     * Both view models are obtained lazily, so constructing the fragment touches no store; each
     * provider runs only when its Lazy is first read.
     */
    public VehicleDatesFragment2() {
        // The dates view model is scoped to this fragment; the owner is resolved lazily.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // Store, extras and factory providers share ownerLazy, so they resolve one owner; with a
        // null extras producer, the owner's default extras apply.
        vehicleDatesViewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VehicleDatesViewModel.class), new ViewModelStoreFromOwner(ownerLazy), new CreationExtrasFromOwner(null, ownerLazy), new ViewModelFactoryFromOwner(this, ownerLazy));
        // The create-vehicle view model is shared with the hosting activity.
        createVehicleViewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateVehicleViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
    }

    // region OVERRIDE

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initialize() so the shared view model is already in place when loading starts.
        getVehicleDatesViewModel().setSharedViewModel(getCreateVehicleViewModel());
        getVehicleDatesViewModel().initialize();
        // Observing with getViewLifecycleOwner ties these subscriptions to the view rather than to
        // the fragment instance, so a recreated view registers its own observers.
        LiveDataKt.observe(getVehicleDatesViewModel().getViewState(), getViewLifecycleOwner(), new RenderStateFunction(this));
        LiveDataKt.observe(getVehicleDatesViewModel().getNavigationEvents(), getViewLifecycleOwner(), new NavigationEventFunction(this));
        LiveDataKt.observe(getVehicleDatesViewModel().getRoadsSheet(), getViewLifecycleOwner(), new MessageFunction(this));
        // addObserver accepts only a LifecycleObserver, so the view model is one and from here on
        // receives the view lifecycle's events.
        getViewLifecycleOwner().getLifecycle().addObserver(getVehicleDatesViewModel());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned root is added to the container by
        // the fragment machinery. Listener set-up follows at once since both set-up methods read
        // this.binding.
        this.binding = BannerBinding.inflate(getLayoutInflater(), container, false);

        setUpStartDateListeners();
        setUpEndDateListeners();

        // Drops any click within one second of the last accepted one, so a double tap calls
        // onDoneClicked once. Example: after a click accepted at 10 000 ms, a tap at 10 600 ms is
        // ignored (600 < 1 000), and one at 11 000 ms passes because 1 000 is not below 1 000.
        this.binding.actionButton.setOnClickListener(new View.OnClickListener(){
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                long elapsedRt = SystemClock.elapsedRealtime();
                if (elapsedRt - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = elapsedRt;
                getDatesViewModel(VehicleDatesFragment2.this).onDoneClicked();
            }
        });

        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        // The sheet is dismissed rather than cancelled, so the view model hears no onCancel. Its
        // listener is then detached before the reference is dropped.
        if (pastTravelRoadDialog != null) {
            pastTravelRoadDialog.dismiss();
        }

        if (pastTravelRoadDialog != null) {
            pastTravelRoadDialog.setOnCancelListener(null);
        }

        pastTravelRoadDialog = null;

        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }

        // Cleared after dismissal so the reference does not outlive the dialog it pointed to.
        pickerDialog = null;

        super.onPause();
    }

    // end region

    // region PRIVATE

    private void notifyDialogCancelled() {
        // Reached only through cancelListener, that is, when the bottom sheet is cancelled rather
        // than dismissed.
        getVehicleDatesViewModel().onCancel();
    }

    /**
     * Redraws every bound field from one ViewState, so each emission overwrites what the previous
     * one showed. The date sections go first, then the banner and the done button.
     */
    private void renderState(VehicleDatesViewModel.ViewState state) {
        bindStartDate(state);
        bindEndDate(state);

        BannerBinding b = this.binding;
        b.bannerView.setTitle(state.getBannerTitle());
        b.bannerView.setDescription(state.getBannerMessage());
        b.actionButton.setEnabled(state.isDoneEnabled());
    }

    private void bindStartDate(VehicleDatesViewModel.ViewState state) {
        BannerBinding b = binding;

        EditFormBinding startDateLayout = b.includedFooter;

        // Setting the switch fires its listener when the value changes, but that listener acts
        // only while the switch is pressed, so render does not echo back to the view model.
        startDateLayout.enableSwitch.setChecked(state.getCoverPastTravelChecked());
        startDateLayout.firstInput.setText(state.getStartDateStr());
        startDateLayout.secondInput.setText(state.getStartTimeStr());
    }

    private void bindEndDate(VehicleDatesViewModel.ViewState state) {
        BannerBinding b = binding;

        CardFormBinding2 endDateLayout = b.includedHeader;

        // secondSection shows only where the end date switch is offered; the label and helper text follow it.
        endDateLayout.secondSection.setVisibility(VisibilityKt.toVisibility(state.getShowSetEndTimeSwitch()));

        if (state.getShowSetEndTimeSwitch()) {
            endDateLayout.label.setText(getText(StringResourceIds.endDateLabelCompact));
            endDateLayout.helperText.setText(getText(StringResourceIds.endDateHelperCompact));
        } else {
            endDateLayout.label.setText(getText(StringResourceIds.endDateLabel));
            endDateLayout.helperText.setText(getText(StringResourceIds.endDateHelper));
        }

        endDateLayout.rememberSwitch.setChecked(state.getSetEndDateTimeEnabled());

        // The end date and time texts below are set even while firstSection is hidden, so they are
        // already current when it is shown again.
        endDateLayout.firstSection.setVisibility(VisibilityKt.toVisibility(state.getSetEndDateTimeEnabled()));
        // emailInput shows the end date and passwordInput the end time, as bound here from
        // getEndDateStr and getEndTimeStr.
        endDateLayout.emailInput.setText(state.getEndDateStr());
        endDateLayout.passwordInput.setText(state.getEndTimeStr());

        // The footer needs both the end date enabled and showEndDateError.
        endDateLayout.footerText.setVisibility(VisibilityKt.toVisibility(state.getSetEndDateTimeEnabled() && state.getShowEndDateError()));
    }

    /**
     * Wires the end-date switch and the two end inputs to view-model handlers. The inputs pass no
     * value, and dates or times picked later reach the view model through the callbacks carried by
     * the SelectDate and SelectTime events.
     */
    private void setUpEndDateListeners() {
        BannerBinding b = binding;

        CardFormBinding2 endDateLayout = b.includedHeader;

        CompoundButton endDateSwitch = endDateLayout.rememberSwitch;


        // This listener does not check isPressed, so a changed value set by bindEndDate also
        // reaches onSetEndTimeToggled.
        endDateSwitch.setOnCheckedChangeListener(new CheckedChangeFunctionAdapter(
                new Function2<CompoundButton, Boolean, Unit>() {
                    @Override
                    public Unit invoke(CompoundButton button, Boolean checked) {
                        getDatesViewModel(VehicleDatesFragment2.this).onSetEndTimeToggled(checked);
                        return Unit.INSTANCE;
                    }
                }
        )
        );

        // This field displays the end date (see bindEndDate), so a tap asks the view model for the
        // end date.
        View endDateInput = endDateLayout.emailInput;

        endDateInput.setOnClickListener(new ClickFunctionAdapter(
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        getDatesViewModel(VehicleDatesFragment2.this).onEndDateClicked();
                        return Unit.INSTANCE;
                    }
                }
        )
        );

        // This field displays the end time, so a tap asks the view model for the end time.
        View endTimeInput = endDateLayout.passwordInput;

        endTimeInput.setOnClickListener(
                new ClickFunctionAdapter(
                        new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                getDatesViewModel(VehicleDatesFragment2.this).onEndTimeClicked();
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
    }

    /**
     * Wires the cover-past-travel switch and the start date and time inputs. It runs once per
     * onCreateView, and the listeners live as long as that inflated view.
     */
    private void setUpStartDateListeners() {
        BannerBinding b = binding;

        EditFormBinding startDateLayout = b.includedFooter;

        // This switch is bound from getCoverPastTravelChecked, while user toggles go to
        // onStartDateToggled.
        CompoundButton coverPastTravelSwitch = startDateLayout.enableSwitch;

        coverPastTravelSwitch.setOnCheckedChangeListener(
                new CheckedChangeFunctionAdapter(
                        new Function2<CompoundButton, Boolean, Unit>() {
                            @Override
                            public Unit invoke(CompoundButton button, Boolean checked) {
                                // Only react to user presses, not to programmatic changes from render.
                                if (button.isPressed()) getDatesViewModel(VehicleDatesFragment2.this).onStartDateToggled(checked);
                                return Unit.INSTANCE;
                            }
                        }
                )
        );

        // firstInput shows getStartDateStr and secondInput shows getStartTimeStr, matching the
        // handlers wired below.
        View startDateInput = startDateLayout.firstInput;

        startDateInput.setOnClickListener(
                new ClickFunctionAdapter(
                        new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                getDatesViewModel(VehicleDatesFragment2.this).onStartDateClicked();
                                return Unit.INSTANCE;
                            }
                        }
                )
        );

        View startTimeInput = startDateLayout.secondInput;

        startTimeInput.setOnClickListener(
                new ClickFunctionAdapter(
                        new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                getDatesViewModel(VehicleDatesFragment2.this).onStartTimeClicked();
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
    }

    /**
     * Builds a fresh content binding and bottom sheet on each call. The OK button confirms through
     * onOkGotIt and closes the sheet, while cancelling the sheet reports onCancel through
     * cancelListener.
     */
    private void showPastTravelRoadsSheet(PastTravelRoadsSheet sheet) {
        this.pastTravelRoadBinding = ScrollSummaryBinding.inflate(getLayoutInflater());

        ScrollSummaryBinding b = this.pastTravelRoadBinding;
        
        // Uses the same one-second guard as the done button, so a double tap reports onOkGotIt
        // only once.
        b.actionButton.setOnClickListener(new View.OnClickListener(){
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                long elapsedRt = SystemClock.elapsedRealtime();
                if (elapsedRt - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = elapsedRt;
                getDatesViewModel(VehicleDatesFragment2.this).onOkGotIt();
                // Confirms first, then dismisses. dismiss does not fire cancelListener, so
                // onCancel is not reported as well.
                Dialog dialog = getPastTravelRoadDialog(VehicleDatesFragment2.this);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        b.amountText.setText(getText(StringResourceIds.pastTravelRoadsText));
        b.subtitleText.setText(getText(StringResourceIds.pastTravelRoadsSubtitle));
        b.titleText.setText(getText(StringResourceIds.pastTravelRoadsTitle));

        // PAST_TRAVEL_ROADS_BOTTOM_SHEET shows detailsLayout and hides totalsLayout, and the
        // ACCESS_ACCOUNT variant swaps them. A value matching neither case leaves both as
        // inflated, and a null sheet makes the switch throw NullPointerException.
        switch (sheet) {
            case PAST_TRAVEL_ROADS_BOTTOM_SHEET:
                LinearLayout pastTravelRoads = b.detailsLayout;
                ViewExtensions.show(pastTravelRoads);

                LinearLayout accessAccount = b.totalsLayout;
                ViewExtensions.hide(accessAccount);
                break;
            case PAST_TRAVEL_ROADS_BOTTOM_SHEET_ACCESS_ACCOUNT:
                pastTravelRoads = b.detailsLayout;
                ViewExtensions.hide(pastTravelRoads);

                accessAccount = b.totalsLayout;
                ViewExtensions.show(accessAccount);
                break;
        }

        // requireActivity throws if the fragment is detached; the sheet is built on the activity
        // context.
        FragmentActivity activity = requireActivity();
        ModalBottomSheet bottomSheet = new ModalBottomSheet(activity);

        b = this.pastTravelRoadBinding;
        NestedScrollView view = b.getRoot();

        bottomSheet.setContentView(view);
        bottomSheet.show();
        bottomSheet.setOnCancelListener(this.cancelListener);
        // The reference is stored last, so the OK handler, onPause and handleNavigation can find
        // and close this sheet.
        this.pastTravelRoadDialog = bottomSheet;
    }

    /**
     * Closes the bottom sheet without reporting onCancel and dismisses any open picker. It then
     * opens a picker for SelectDate or SelectTime; any other event only closes dialogs.
     */
    private void handleNavigation(VehicleDatesViewModel.NavigationEvent navigationEvent) {

        if (pastTravelRoadDialog != null) {
            pastTravelRoadDialog.dismiss();
        }
        if (pastTravelRoadDialog != null) {
            pastTravelRoadDialog.setOnCancelListener(null);
        }
        this.pastTravelRoadDialog = null;

        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }

        // Each branch keeps the shown dialog in pickerDialog so the next event or onPause can
        // dismiss it.
        if (navigationEvent instanceof VehicleDatesViewModel.NavigationEvent.SelectDate) {
            FragmentActivity activity = requireActivity();
            VehicleDatesViewModel.NavigationEvent.SelectDate datePicker = (VehicleDatesViewModel.NavigationEvent.SelectDate) navigationEvent;
            Calendar selectedDate = datePicker.getPreselectedDate();
            // getStartLimit is read without a null check, while getEndLimit may be null, in which
            // case maxMillis is passed as null. Both limits become epoch milliseconds through
            // getTimeInMillis.
            long minDate = datePicker.getStartLimit().getTimeInMillis();
            Calendar maxCalendar = datePicker.getEndLimit();
            Long maxMillis = maxCalendar != null ? maxCalendar.getTimeInMillis() : null;
            // The lambdas capture this event, so a picker always reports to the callbacks of the
            // event that opened it, even if later events arrive.
            DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
                onDatePicked(navigationEvent, view, year, month, dayOfMonth);
            };
            DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> {
                onDatePickerCancelled(navigationEvent, dialog, which);
            };
            // The default zone is read each time a picker opens, so a zone change between pickers
            // takes effect on the next one.
            TimeZone zone = TimeZone.getDefault();
            this.pickerDialog = MessageDialogsKt.showDatePicker(activity, listener, cancelClickListener, minDate, maxMillis, selectedDate, zone);
        } else if (navigationEvent instanceof VehicleDatesViewModel.NavigationEvent.SelectTime) {
            FragmentActivity activity = requireActivity();
            Calendar initialTime = ((VehicleDatesViewModel.NavigationEvent.SelectTime) navigationEvent).getPreselectedTime();
            TimePickerDialog.OnTimeSetListener listener = (view, hourOfDay, minute) -> {
                onTimePicked(navigationEvent, view, hourOfDay, minute);
            };
            DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> {
                onTimePickerCancelled(navigationEvent, dialog, which);
            };
            TimeZone zone = TimeZone.getDefault();
            this.pickerDialog = MessageDialogsKt.showTimePicker(activity, listener, cancelClickListener, initialTime, zone);
        }
    }

    /**
     * month comes straight from DatePickerDialog, which counts months from zero. Picking 5 March
     * 2024 passes year 2024, month 2 and day 5 to getOnNewDateSelected.
     */
    private static final void onDatePicked(VehicleDatesViewModel.NavigationEvent navigationEvent, DatePicker view, int year, int month, int dayOfMonth) {
        ((VehicleDatesViewModel.NavigationEvent.SelectDate) navigationEvent).getOnNewDateSelected().invoke(year, month, dayOfMonth);
    }

    /**
     * Registered only for SelectDate pickers, so the cast holds; it runs when the picker's cancel
     * button is pressed.
     */
    private static final void onDatePickerCancelled(VehicleDatesViewModel.NavigationEvent navigationEvent, DialogInterface dialog, int which) {
        ((VehicleDatesViewModel.NavigationEvent.SelectDate) navigationEvent).getOnSelectionCancelled().invoke();
    }

    /**
     * hourOfDay runs from 0 to 23, so picking 2:30 pm passes 14 and 30 to getOnNewTimeSelected.
     */
    private static final void onTimePicked(VehicleDatesViewModel.NavigationEvent navigationEvent, TimePicker view, int hourOfDay, int minute) {
        ((VehicleDatesViewModel.NavigationEvent.SelectTime) navigationEvent).getOnNewTimeSelected().invoke(hourOfDay, minute);
    }

    /**
     * Registered only for SelectTime pickers, so the cast to SelectTime holds.
     */
    private static final void onTimePickerCancelled(VehicleDatesViewModel.NavigationEvent navigationEvent, DialogInterface dialog, int which) {
        ((VehicleDatesViewModel.NavigationEvent.SelectTime) navigationEvent).getOnSelectionCancelled().invoke();
    }

    // end region

    // region STATIC

    public static final Dialog getPastTravelRoadDialog(VehicleDatesFragment2 fragment) {
        // Read by the bottom sheet's OK handler so it can dismiss the sheet currently stored on
        // the fragment.
        return fragment.pastTravelRoadDialog;
    }

    /**
     * Called by every input listener; if nothing has read the Lazy yet, this triggers creation of
     * the dates view model.
     */
    public static final VehicleDatesViewModel getDatesViewModel(VehicleDatesFragment2 fragment) {
        return fragment.getVehicleDatesViewModel();
    }

    public static final void dispatchNavigation(VehicleDatesFragment2 fragment, VehicleDatesViewModel.NavigationEvent navigationEvent) {
        // Entry point used by NavigationEventFunction for each observed navigation event.
        fragment.handleNavigation(navigationEvent);
    }

    public static final void dispatchRenderState(VehicleDatesFragment2 fragment, VehicleDatesViewModel.ViewState viewState) {
        // Entry point used by RenderStateFunction for each emitted view state.
        fragment.renderState(viewState);
    }

    public static final void dispatchMessage(VehicleDatesFragment2 fragment, PastTravelRoadsSheet sheet) {
        // Entry point used by MessageFunction for each roads-sheet value.
        fragment.showPastTravelRoadsSheet(sheet);
    }

    // end region

    // region GETTERS

    private CreateVehicleViewModel getCreateVehicleViewModel() {
        // The cast matches the class given to createViewModelLazy for this holder in the
        // constructor.
        return (CreateVehicleViewModel) createVehicleViewModelHolder.getValue();
    }

    private VehicleDatesViewModel getVehicleDatesViewModel() {
        // The cast matches VehicleDatesViewModel, the class given for this holder in the
        // constructor.
        return (VehicleDatesViewModel) vehicleDatesViewModelHolder.getValue();
    }

    //end region
}
