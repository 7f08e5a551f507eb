/*
 * Shows a form for a vehicle's type, make, model, class and licence plate, and forwards taps,
 * plate edits and picker results to a VehicleDetailsViewModel kept in this fragment's store. The
 * screen is redrawn from each ViewState that view model publishes. A CreateVehicleViewModel from
 * the host activity's store is attached to the details view model through setSharedViewModel.
 * Make, model and class pickers are activities started for a result under fixed request codes that
 * onActivityResult matches back. The view model's state is saved into the instance-state bundle
 * and restored in onActivityCreated, which also needs the arguments written by newInstance.
 */
package com.calviren.citylink.features.vehicles.presentation;

import binding.VehicleDetailsBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;
import com.google.android.material.chip.ChipGroup;
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivity;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;

import chips.ChipGroupExtensions;
import ui.FunctionClickListener;
import edittext.EditTextBindings;
import app.ui.keyboard.KeyboardUtilsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import ui2.VisibilityKt;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class VehicleDetailsFragment extends HiltVehicleDetailsFragmentBase {
   public static final VehicleDetailsFragment.Companion Companion = new VehicleDetailsFragment.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * One stateless instance shared by every fragment. It delegates to filterPlateCharacters and
    * comes last in the filter array set in setupPlateInput.
    */
   private static final InputFilter PLATE_CHARACTER_FILTER = new InputFilter() {
      @Override
      public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         return VehicleDetailsFragment.filterPlateCharacters(source, start, end, dest, dstart, dend);
      }
   };
   /**
    * Assigned in onCreateView. Each read checks for null and throws
    * UninitializedPropertyAccessException, so render and the setup helpers must only run after the
    * view is inflated.
    */
   private VehicleDetailsBinding binding;
   /**
    * Created on first access and held in this fragment's own ViewModelStore through the shared
    * Lazy owner built in the constructor.
    */
   private final Lazy detailsViewModel;
   /**
    * Held in the activity's ViewModelStore, so another fragment of the same activity that asks for
    * this class gets the same instance.
    */
   private final Lazy createViewModel;

   public VehicleDetailsFragment() {
      // With no extras producer, OwnerExtrasProvider falls through to the owner's default extras.
      Function0 extrasProducer = null;
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // A single Lazy owner that resolves to this fragment is shared by the store, extras and
      // factory providers. NONE means its initialisation takes no lock.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreProvider(fragmentProvider));
      this.detailsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VehicleDetailsViewModel.class), new OwnerStoreProvider(owner), new OwnerExtrasProvider(extrasProducer, owner), new OwnerFactoryProvider(this, owner));
      Function0 activityExtrasProducer = null;
      this.createViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateVehicleViewModel.class), new ActivityStoreProvider(this), new ActivityExtrasProvider(activityExtrasProducer, this), new ActivityFactoryProvider(this));
   }

   /**
    * Like the other field handlers, it reports the tap first and then clears focus from the plate
    * input.
    */
   private static final void onClassFieldClick(VehicleDetailsFragment fragment, VehicleDetailsBinding viewBinding, View view) {
      fragment.getDetailsViewModel().onSelectClassClicked();
      viewBinding.licencePlateNumber.clearFocus();
   }

   private static final void onSubmitButtonClick(VehicleDetailsFragment fragment, VehicleDetailsBinding viewBinding, View view) {
      fragment.getDetailsViewModel().onNextClicked();
      viewBinding.licencePlateNumber.clearFocus();
   }

   /**
    * Called through RenderAdapter on every ViewState emission. Each call sets the whole screen
    * from that state alone: the chips, the visibilities, the caption, the three picker fields, the
    * plate error, the field colours and the submit button.
    */
   private final void render(VehicleDetailsViewModel.ViewState state) {
      VehicleDetailsBinding current = this.binding;
      String noError = null;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      Chip vehicleButton = current.btnVehicle;
      VehicleRegistration.VehiclePlateType type = state.getVehicleType();
      VehicleRegistration.VehiclePlateType vehicleType = VehicleRegistration.VehiclePlateType.VEHICLE;
      // The chip states come from the same plate type, so at most one of the two chips is checked.
      vehicleButton.setChecked(type == vehicleType);
      current.btnMotorcycle.setChecked(state.getVehicleType() == VehicleRegistration.VehiclePlateType.MOTORCYCLE);
      current.cardView.setVisibility(VisibilityKt.toVisibility(state.getVehicleType() == vehicleType));
      current.captionView.setVisibility(VisibilityKt.toVisibility(state.isShowVehicleType()));
      current.vehicleTypeRadioGroup.setVisibility(VisibilityKt.toVisibility(state.isShowVehicleType()));
      current.tvLPNCaption.setText(this.getResources().getText(state.getCaptionResId()));
      TextInputEditText makeInput = current.editMake;
      Intrinsics.checkNotNullExpressionValue(makeInput, "editMake");
      EditTextBindings.updateText(makeInput, state.getMake());
      TextInputEditText modelInput = current.editModel;
      Intrinsics.checkNotNullExpressionValue(modelInput, "editModel");
      EditTextBindings.updateText(modelInput, state.getModel());
      TextInputEditText classInput = current.editClass;
      Intrinsics.checkNotNullExpressionValue(classInput, "editClass");
      // A null class resource id clears the field; otherwise the id is resolved to its string
      // before updateText runs.
      Number classResId = state.getVehicleClassResIdValue();
      EditTextBindings.updateText(classInput, classResId != null ? this.getString(classResId.intValue()) : null);
      TextInputLayout layout = current.licencePlateNumberLayout;
      Number errorResId = state.getLpnError();
      // noError stays null, so a null lpnError removes any error shown on the layout.
      layout.setError(errorResId != null ? this.getString(errorResId.intValue()) : noError);
      this.updateFieldStrokeColour(state);
      // Focus is only requested here when the state asks for it; the click handlers are what clear
      // it.
      if(state.isLpnFieldShouldFocus()) {
         current.licencePlateNumberLayout.requestFocus();
      }

      current.submitButton.setEnabled(state.isNextEnabled());
      current.cardView.setVisibility(VisibilityKt.toVisibility(state.isShowDraleTec()));
   }

   private final void setupPlateInput() {
      VehicleDetailsBinding current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      // Filters run in array order: AllCaps upper-cases the input, LengthFilter caps the text at
      // ten characters, and the plate filter drops any insertion with a character that is not a
      // letter or digit. For example, pasting "ab-12" becomes "AB-12" and is then rejected whole,
      // while typing "a" is entered as "A".
      current.licencePlateNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10), PLATE_CHARACTER_FILTER});
      current.licencePlateNumber.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Sends the whole current text, not just the changed part, to the view model on every
            // edit.
            VehicleDetailsFragment.accessDetailsViewModel(VehicleDetailsFragment.this).onLpnChanged(String.valueOf(text));
         }
      });
      VehicleDetailsFragment fragment = this;
      // Gaining focus marks the purpose-of-use prompt as seen; losing focus does nothing.
      current.licencePlateNumber.setOnFocusChangeListener((view, hasFocus) -> onPlateFocusChanged(fragment, view, hasFocus));
      current.licencePlateNumber.setOnEditorActionListener((view, actionId, event) -> onPlateEditorAction(fragment, view, actionId, event));
   }

   private static final void onPlateFocusChanged(VehicleDetailsFragment fragment, View view, boolean hasFocus) {
      if(hasFocus) {
         fragment.getDetailsViewModel().markPurposeOfUseSeen();
      }
   }

   private static final boolean onPlateEditorAction(VehicleDetailsFragment fragment, TextView view, int actionId, KeyEvent event) {
      // Whatever the actionId or key event, the keyboard is hidden, and returning true marks the
      // action as handled.
      KeyboardUtilsKt.hideKeyboard(fragment);
      return true;
   }

   /**
    * Formats the link phrase into the description string, then makes the text from the phrase's
    * first occurrence to the end of the string clickable. Example: for "Read this. Find out more"
    * with the phrase "Find out more", indexOf gives 11 and the length is 24, so characters 11 to
    * 24 are clickable.
    */
   private final void setupHyperlinkText(TextView textView) {
      String textHyperlink = this.getResources().getString(R.string.account_add_description_find_out_more);
      Intrinsics.checkNotNullExpressionValue(textHyperlink, "resources.getString(R.st\u2026escription_find_out_more)");
      String fullText = this.getResources().getString(R.string.account_add_description, textHyperlink);
      Intrinsics.checkNotNullExpressionValue(fullText, "resources.getString(R.st\u2026scription, hyperlinkText)");
      int startIndex = StringsKt.indexOf(fullText, textHyperlink, 0, false);
      int endIndex = fullText.length();
      ClickableSpan clickableSpan = new ClickableSpan() {
         @Override
         public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            VehicleDetailsFragment.accessDetailsViewModel(VehicleDetailsFragment.this).onPurposeOfUseFindOutMoreClicked();
         }
      };
      SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
      spannable.setSpan(clickableSpan, startIndex, endIndex, 17);
      textView.setText(spannable);
      // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's onClick.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * The stroke colour resource is resolved once, then used both as the box stroke and as a
    * ColorStateList for the hint, the helper text and the error icon, so all of them change colour
    * together.
    */
   private final void updateFieldStrokeColour(VehicleDetailsViewModel.ViewState state) {
      int fieldStrokeColour = ContextCompat.getColor(this.requireContext(), state.getLpnFieldStrokeColour());
      ColorStateList strokeColourState = ColorStateList.valueOf(fieldStrokeColour);
      Intrinsics.checkNotNullExpressionValue(strokeColourState, "valueOf(fieldStrokeColour)");
      Drawable endIconDrawable = null;
      // When there is no icon resource the drawable stays null, and setting it removes any icon
      // shown before.
      if(state.getLpnFieldEndIconDrawable() != null) {
         endIconDrawable = ContextCompat.getDrawable(this.requireContext(), state.getLpnFieldEndIconDrawable().intValue());
      }

      VehicleDetailsBinding current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      current.licencePlateNumberLayout.setBoxStrokeColor(fieldStrokeColour);
      current.licencePlateNumberLayout.setEndIconDrawable(endIconDrawable);
      // Passing a null tint list shows the drawable in its own colours.
      current.licencePlateNumberLayout.setEndIconTintList((ColorStateList)null);
      current.licencePlateNumberLayout.setEndIconVisible(state.isLpnFieldEndIconVisibility());
      current.licencePlateNumberLayout.setHintTextColor(strokeColourState);
      current.licencePlateNumberLayout.setHelperTextColor(strokeColourState);
      current.licencePlateNumberLayout.setErrorIconTintList(strokeColourState);
   }

   /**
    * Called through NavigateAdapter for each navigation event. The make, model and class pickers
    * are started for a result with request codes 987, 654 and 321, which onActivityResult matches.
    * OpenUrl opens the URL without waiting for a result, and any other event type is ignored.
    */
   private final void navigate(VehicleDetailsViewModel.NavigationEvent event) {
      if(event instanceof VehicleDetailsViewModel.NavigationEvent.SelectMake) {
         Intent intent = VehicleMakeSelectionActivity.Companion.createIntent(this.requireContext(), ((VehicleDetailsViewModel.NavigationEvent.SelectMake)event).getTenant(), ((VehicleDetailsViewModel.NavigationEvent.SelectMake)event).isLegacy());
         this.startActivityForResult(intent, 987);
      } else {
         if(event instanceof VehicleDetailsViewModel.NavigationEvent.SelectModel) {
            Intent intent = VehicleModelSelectionActivity.Companion.createIntent(this.requireContext(), ((VehicleDetailsViewModel.NavigationEvent.SelectModel)event).getTenant(), ((VehicleDetailsViewModel.NavigationEvent.SelectModel)event).getMake(), ((VehicleDetailsViewModel.NavigationEvent.SelectModel)event).isLegacy());
            this.startActivityForResult(intent, 654);
         } else if(event instanceof VehicleDetailsViewModel.NavigationEvent.SelectClass) {
            Intent intent = VehicleClassSelectionActivity.Companion.createIntent(this.requireContext(), ((VehicleDetailsViewModel.NavigationEvent.SelectClass)event).getTenant(), ((VehicleDetailsViewModel.NavigationEvent.SelectClass)event).isTaxi(), ((VehicleDetailsViewModel.NavigationEvent.SelectClass)event).getMake(), ((VehicleDetailsViewModel.NavigationEvent.SelectClass)event).getModel(), (VehicleClass)null, ((VehicleDetailsViewModel.NavigationEvent.SelectClass)event).isLegacy());
            this.startActivityForResult(intent, 321);
         } else if(event instanceof VehicleDetailsViewModel.NavigationEvent.OpenUrl) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ContextExtensionsKt.openImageUrl(context, ((VehicleDetailsViewModel.NavigationEvent.OpenUrl)event).getUrl());
         }
      }

   }

   private static final void onMakeFieldClick(VehicleDetailsFragment fragment, VehicleDetailsBinding viewBinding, View view) {
      fragment.getDetailsViewModel().onMakeClicked();
      viewBinding.licencePlateNumber.clearFocus();
   }

   private static final void onModelFieldClick(VehicleDetailsFragment fragment, VehicleDetailsBinding viewBinding, View view) {
      fragment.getDetailsViewModel().onModelClicked();
      viewBinding.licencePlateNumber.clearFocus();
   }

   /**
    * Runs after onCreateView has set binding. It attaches the activity-scoped view model,
    * initializes the details view model from the saved state and the legacy flag, and seeds the
    * plate field from the view model. It then observes the ViewState and navigation streams with
    * the view's lifecycle owner, so the observers are removed when the view is destroyed.
    */
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.getDetailsViewModel().setSharedViewModel(this.getCreateViewModel());
      VehicleDetailsBinding current = null;
      // A missing bundle or key gives null, which initialize then receives as the saved state.
      VehicleDetailsViewModel.SavedState savedState = (VehicleDetailsViewModel.SavedState)(savedInstanceState != null ? savedInstanceState.getSerializable("SAVED_STATE_VIEW_STATE") : null);
      Bundle arguments = this.getArguments();
      // Only newInstance sets arguments in the code shown; a fragment created without arguments
      // fails here with IllegalArgumentException.
      if(arguments == null) {
         String message = "Must provide arguments";
         throw new IllegalArgumentException(message.toString());
      }

      // getBoolean returns false when the key is missing.
      boolean isLegacy = arguments.getBoolean("ARG_IS_LEGACY");
      this.getDetailsViewModel().initialize(savedState, isLegacy);
      VehicleDetailsBinding existing = this.binding;
      if(existing == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         current = existing;
      }

      TextInputEditText plateInput = current.licencePlateNumber;
      Intrinsics.checkNotNullExpressionValue(plateInput, "binding.licencePlateNumber");
      EditTextBindings.updateText(plateInput, this.getDetailsViewModel().getLpn());
      LiveData viewState = this.getDetailsViewModel().getViewState();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      RenderAdapter renderAdapter = new RenderAdapter(this);
      // ObserverWrapper turns the render method reference into a LiveData Observer.
      viewState.observe(viewLifecycleOwner, new ObserverWrapper(renderAdapter));
      LiveData navigationEvents = this.getDetailsViewModel().getNavigationEvents();
      LifecycleOwner navigationLifecycleOwner = this.getViewLifecycleOwner();
      NavigateAdapter navigateAdapter = new NavigateAdapter(this);
      navigationEvents.observe(navigationLifecycleOwner, new ObserverWrapper(navigateAdapter));
      // The details view model must be a LifecycleObserver here, and it follows the view's
      // lifecycle rather than the fragment's.
      this.getViewLifecycleOwner().getLifecycle().addObserver(this.getDetailsViewModel());
   }

   /**
    * Only RESULT_OK is handled, so a cancelled picker leaves the state unchanged. A missing intent
    * or extra makes the make and model handlers receive an empty string, while the class handler
    * receives null.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(resultCode == Activity.RESULT_OK) {
         String selected = null;
         Serializable selectedClass = null;
         if(requestCode != 321) {
            String fallback = "";
            if(requestCode != 654) {
               // Request codes other than 321, 654 and 987 are ignored even when the result is OK.
               if(requestCode == 987) {
                  VehicleDetailsViewModel viewModel = this.getDetailsViewModel();
                  if(data != null) {
                     Bundle extras = data.getExtras();
                     if(extras != null) {
                        selected = extras.getString("selected_make");
                     }
                  }

                  viewModel.onMakeSelected(selected != null ? selected : fallback);
               }
            } else {
               VehicleDetailsViewModel viewModel = this.getDetailsViewModel();
               if(data != null) {
                  Bundle extras = data.getExtras();
                  if(extras != null) {
                     selected = extras.getString("selected_model");
                  }
               }

               viewModel.onModelSelected(selected != null ? selected : fallback);
            }
         } else {
            VehicleDetailsViewModel viewModel = this.getDetailsViewModel();
            if(data != null) {
               Bundle extras = data.getExtras();
               if(extras != null) {
                  selectedClass = extras.getSerializable("result_selected_class");
               }
            }

            // The cast throws ClassCastException if the extra holds something other than a
            // VehicleClass.
            viewModel.onVehicleClassSelected((VehicleClass)selectedClass);
         }
      }

   }

   /**
    * Inflates the layout, stores it in binding before any helper reads it, and wires the chip,
    * field, plate, banner and caption listeners. Observing the view model is left to
    * onActivityCreated.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      VehicleDetailsBinding inflated = VehicleDetailsBinding.inflate(this.getLayoutInflater(), container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
      this.binding = inflated;
      VehicleDetailsBinding rootBinding = null;
      if(inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      ChipGroup typeGroup = inflated.vehicleTypeRadioGroup;
      Intrinsics.checkNotNullExpressionValue(typeGroup, "vehicleTypeRadioGroup");
      ChipGroupExtensions.setUp(typeGroup);
      View vehicleButton = inflated.btnVehicle;
      Intrinsics.checkNotNullExpressionValue(vehicleButton, "btnVehicle");
      // Local Function1 classes carry the chip taps into onVehicleTypeSelected and are wrapped in
      // FunctionClickListener for setOnClickListener.
      final class SelectVehicleAction extends Lambda implements Function1 {
         SelectVehicleAction() {
            super(1);
         }

         public final void onClick(View view) {
            VehicleDetailsFragment.accessDetailsViewModel(VehicleDetailsFragment.this).onVehicleTypeSelected(VehicleRegistration.VehiclePlateType.VEHICLE);
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }
      }
      SelectVehicleAction selectVehicle = new SelectVehicleAction();
      vehicleButton.setOnClickListener(new FunctionClickListener(selectVehicle));
      View motorcycleButton = inflated.btnMotorcycle;
      Intrinsics.checkNotNullExpressionValue(motorcycleButton, "btnMotorcycle");
      final class SelectMotorcycleAction extends Lambda implements Function1 {
         SelectMotorcycleAction() {
            super(1);
         }

         public final void onClick(View view) {
            VehicleDetailsFragment.accessDetailsViewModel(VehicleDetailsFragment.this).onVehicleTypeSelected(VehicleRegistration.VehiclePlateType.MOTORCYCLE);
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }
      }
      SelectMotorcycleAction selectMotorcycle = new SelectMotorcycleAction();
      motorcycleButton.setOnClickListener(new FunctionClickListener(selectMotorcycle));
      // Called only after binding is assigned, because setupPlateInput reads the field.
      this.setupPlateInput();
      VehicleDetailsFragment fragment = this;
      // The lambdas below capture this binding, the one inflated in this call.
      VehicleDetailsBinding viewBinding = inflated;
      inflated.editMake.setOnClickListener(view -> onMakeFieldClick(fragment, viewBinding, view));
      inflated.editModel.setOnClickListener(view -> onModelFieldClick(fragment, viewBinding, view));
      inflated.editClass.setOnClickListener(view -> onClassFieldClick(fragment, viewBinding, view));
      inflated.submitButton.setOnClickListener(view -> onSubmitButtonClick(fragment, viewBinding, view));
      TextView bannerBody = inflated.bannerBody;
      Intrinsics.checkNotNullExpressionValue(bannerBody, "bannerBody");
      this.setupHyperlinkText(bannerBody);
      View caption = inflated.tvLPNCaption;
      Intrinsics.checkNotNullExpressionValue(caption, "tvLPNCaption");
      // lastClickTime is kept per listener and starts at 0. Example: taps at 5000 ms and 5600 ms
      // fire once, because 600 is less than 1000, and a tap at 6100 ms fires again, because 1100
      // is not less than 1000.
      caption.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         // synchronized keeps the check and the update of lastClickTime together for each call.
         @Override
         public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if(SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }

            this.lastClickTime = SystemClock.elapsedRealtime();
            VehicleDetailsFragment.accessDetailsViewModel(VehicleDetailsFragment.this).onLearnMoreLpnClicked();
         }
      });
      VehicleDetailsBinding current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         rootBinding = current;
      }

      View root = rootBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      // Uses the same key that onActivityCreated reads back, so the two strings must stay equal.
      outState.putSerializable("SAVED_STATE_VIEW_STATE", this.getDetailsViewModel().saveState());
   }

   /**
    * Static bridges let the anonymous listeners and the adapter classes reach private members of a
    * given fragment.
    */
   public static final VehicleDetailsViewModel accessDetailsViewModel(VehicleDetailsFragment fragment) {
      return fragment.getDetailsViewModel();
   }

   public static final void accessNavigate(VehicleDetailsFragment fragment, VehicleDetailsViewModel.NavigationEvent event) {
      fragment.navigate(event);
   }

   public static final void accessRender(VehicleDetailsFragment fragment, VehicleDetailsViewModel.ViewState state) {
      fragment.render(state);
   }

   // Rejects the whole input when any character is not a letter or digit.
   private static final CharSequence filterPlateCharacters(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Only the inserted range from start to end is checked; dest and the range being replaced
      // are never looked at.
      for(; start < end; start++) {
         if(!Character.isLetterOrDigit(source.charAt(start))) {
            return "";
         }
      }

      // Returning null accepts the insertion unchanged.
      return null;
   }

   /**
    * The first call creates the view model, and its store provider calls requireActivity, so the
    * fragment must be attached.
    */
   private final CreateVehicleViewModel getCreateViewModel() {
      return (CreateVehicleViewModel)this.createViewModel.getValue();
   }

   /**
    * The first call creates the view model in this fragment's store.
    */
   private final VehicleDetailsViewModel getDetailsViewModel() {
      return (VehicleDetailsViewModel)this.detailsViewModel.getValue();
   }

   /**
    * Static entry for Kotlin callers, which cannot reach the Companion field; same as Companion.newInstance.
    */
   public static final VehicleDetailsFragment newInstance(boolean isLegacy) {
      return Companion.newInstance(isLegacy);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * The only place ARG_IS_LEGACY is written, and onActivityCreated throws if the arguments are
       * absent.
       */
      public final VehicleDetailsFragment newInstance(boolean isLegacy) {
         VehicleDetailsFragment fragment = new VehicleDetailsFragment();
         Bundle arguments = new Bundle();
         arguments.putBoolean("ARG_IS_LEGACY", isLegacy);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
