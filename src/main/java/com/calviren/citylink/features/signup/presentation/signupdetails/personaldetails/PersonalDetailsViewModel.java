/*
 * Backs the personal-details step of sign-up: it holds a PersonalDetailsFormState, applies each
 * field edit and focus change to it, and rebuilds an immutable ViewState that is posted through
 * LiveData for the screen to observe. initialize must run first, since it stores the shared
 * SignUpDetailsViewModel and builds the form from that model's product type and personal details;
 * the other form-touching methods throw until then. updateState turns each field into a
 * FieldValidationState using an error-lookup function bound to the form, adding taxi and business
 * sections only when they apply. submit validates and, when the form is valid, hands a
 * PersonalDetails to the shared model.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import signup.analytics.SignUpAnalytics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel;
import com.calviren.lib.linktdomain.model.ProductType;

import app.form.state.FieldValidationState;
import app.form.state.FocusState;

import forms.FieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import resources.ResourceProvider;

import app.validation.ValidationUtilsKt;

public final class PersonalDetailsViewModel extends ViewModel {
   /**
    * Used only by trackScreenView.
    */
   private final SignUpAnalytics analytics;
   /**
    * Created by initialize; before that it is unset and every read throws
    * UninitializedPropertyAccessException.
    */
   private PersonalDetailsFormState form;
   /**
    * Guards initialize so the form, and the edits held in it, are built only once per view model
    * instance.
    */
   private boolean initialized;
   /**
    * Written only through postValue in updateState; viewState exposes this same object under its
    * read-only LiveData type.
    */
   private final MutableLiveData<PersonalDetailsViewModel.ViewState> mutableViewState;
   private final ResourceProvider resources;
   /**
    * Set by initialize; supplies the product type on each rebuild and receives the saved details
    * on a valid submit.
    */
   private SignUpDetailsViewModel sharedViewModel;
   private final LiveData<PersonalDetailsViewModel.ViewState> viewState;

   /**
    * Both dependencies are required; the form and the shared model arrive later through
    * initialize.
    */
   public PersonalDetailsViewModel(ResourceProvider resources, SignUpAnalytics analytics) {
      super();
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.resources = resources;
      this.analytics = analytics;
      // One MutableLiveData backs both fields, so observers of viewState see every value posted to
      // mutableViewState; it holds no value until the first updateState.
      MutableLiveData liveData = new MutableLiveData();
      this.mutableViewState = liveData;
      this.viewState = (LiveData)liveData;
   }

   /**
    * Rebuilds the whole ViewState from the current form and posts it. Each field gets a
    * FieldValidationState from ValidationUtilsKt.createViewState, fed with the resources, the
    * field's FieldValue from getValidation(), whether its focus is HAS_BEEN_FOCUSED, and a fresh
    * Function1 bound to the current form for error resource lookup. postValue may be called off
    * the main thread; if several posts land before the main thread handles them, observers receive
    * only the last.
    */
   private final void updateState() {
      MutableLiveData stateData = this.mutableViewState;
      PersonalDetailsFormState currentForm = this.form;
      // Each of these checks throws UninitializedPropertyAccessException when initialize has not
      // run, so the null assignment after it is never reached.
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      String title = currentForm.getTitle();
      ResourceProvider resourceProvider = this.resources;
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      FieldValue<String> fieldValue = currentForm.getValidation().getFirstName();
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      boolean hasBeenFocused;
      // Only HAS_BEEN_FOCUSED yields true; every other FocusState passes false to createViewState.
      if (currentForm.getFirstNameFocus() == FocusState.HAS_BEEN_FOCUSED) {
         hasBeenFocused = true;
      } else {
         hasBeenFocused = false;
      }

      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      // A new function reference is made on each rebuild, bound to whatever this.form holds at
      // that moment.
      FieldValidationState firstName = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new FirstNameErrorStringRes(currentForm));
      resourceProvider = this.resources;
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      fieldValue = currentForm.getValidation().getLastName();
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      if (currentForm.getLastNameFocus() == FocusState.HAS_BEEN_FOCUSED) {
         hasBeenFocused = true;
      } else {
         hasBeenFocused = false;
      }

      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      FieldValidationState lastName = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new LastNameErrorStringRes(currentForm));
      resourceProvider = this.resources;
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      fieldValue = currentForm.getValidation().getMobileNumber();
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      if (currentForm.getMobileNumberFocus() == FocusState.HAS_BEEN_FOCUSED) {
         hasBeenFocused = true;
      } else {
         hasBeenFocused = false;
      }

      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      FieldValidationState mobileNumber = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new MobileNumberErrorStringRes(currentForm));
      // Fetched from the shared view model on every rebuild, so the taxi section follows its
      // current product type rather than the one read in initialize.
      ProductType.GalileoProductType productType = this.getProductType();
      CharSequence text;
      PersonalDetailsViewModel.ViewState.TaxiDetails taxiDetails = null;
      ProductType.GalileoProductType.Prepaid prepaid;
      // Any other type, and a null one, leaves prepaid null and so taxiDetails null.
      if (productType instanceof ProductType.GalileoProductType.Prepaid) {
         prepaid = (ProductType.GalileoProductType.Prepaid)productType;
      } else {
         prepaid = null;
      }

      // Taxi details are only shown for prepaid products that carry a taxi type
      if (prepaid != null) {
         ProductType.GalileoProductType.TaxiType taxiType = prepaid.getTaxiType();
         if (taxiType != null) {
            resourceProvider = this.resources;
            currentForm = this.form;
            if (currentForm == null) {
               Intrinsics.throwUninitializedPropertyAccessException("form");
               currentForm = null;
            }

            fieldValue = currentForm.getValidation().getDcNumber();
            currentForm = this.form;
            if (currentForm == null) {
               Intrinsics.throwUninitializedPropertyAccessException("form");
               currentForm = null;
            }

            if (currentForm.getDcNumberFocus() == FocusState.HAS_BEEN_FOCUSED) {
               hasBeenFocused = true;
            } else {
               hasBeenFocused = false;
            }

            currentForm = this.form;
            if (currentForm == null) {
               Intrinsics.throwUninitializedPropertyAccessException("form");
               currentForm = null;
            }

            // The same DC number field state is built for every taxi type; only the helper text
            // below depends on which one.
            FieldValidationState dcNumber = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new DcNumberErrorStringRes(currentForm));
            // Helper text is loaded for TAXI_OWNER only; any other taxi type still gets
            // TaxiDetails, with null helper text.
            if (taxiType == ProductType.GalileoProductType.TaxiType.TAXI_OWNER) {
               text = this.resources.getText(StringResources.dcNumberTaxiOwnerHelperText);
            } else {
               text = null;
            }

            taxiDetails = new PersonalDetailsViewModel.ViewState.TaxiDetails(text, dcNumber);
         }
      }

      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      PersonalDetailsViewModel.ViewState.BusinessDetails businessDetails;
      // The business field states are built only while the checkbox is on; otherwise
      // businessDetails is null and the view receives none of them.
      if (currentForm.getUseBusinessNameChecked()) {
         resourceProvider = this.resources;
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         fieldValue = currentForm.getValidation().getBusinessName();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         if (currentForm.getBusinessNameFocus() == FocusState.HAS_BEEN_FOCUSED) {
            hasBeenFocused = true;
         } else {
            hasBeenFocused = false;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         FieldValidationState businessName = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new BusinessNameErrorStringRes(currentForm));
         resourceProvider = this.resources;
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         fieldValue = currentForm.getValidation().getBusinessNumberAbnAcn();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         if (currentForm.getBusinessNumberFocus() == FocusState.HAS_BEEN_FOCUSED) {
            hasBeenFocused = true;
         } else {
            hasBeenFocused = false;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         FieldValidationState businessNumber = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new BusinessNumberAbnAcnErrorStringRes(currentForm));
         resourceProvider = this.resources;
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         fieldValue = currentForm.getValidation().getBusinessPhone();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         if (currentForm.getBusinessPhoneFocus() == FocusState.HAS_BEEN_FOCUSED) {
            hasBeenFocused = true;
         } else {
            hasBeenFocused = false;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         FieldValidationState businessPhone = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new BusinessPhoneStringRes(currentForm));
         resourceProvider = this.resources;
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         fieldValue = currentForm.getValidation().getBusinessType();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         if (currentForm.getBusinessTypeFocus() == FocusState.HAS_BEEN_FOCUSED) {
            hasBeenFocused = true;
         } else {
            hasBeenFocused = false;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         FieldValidationState businessType = ValidationUtilsKt.createViewState(resourceProvider, fieldValue, hasBeenFocused, new BusinessTypeStringRes(currentForm));
         // Groups the four business states in the order name, number, phone, type, matching the
         // BusinessDetails constructor.
         businessDetails = new PersonalDetailsViewModel.ViewState.BusinessDetails(businessName, businessNumber, businessPhone, businessType);
      } else {
         businessDetails = null;
      }

      // Title is passed as plain text with no validation state; the three personal field states
      // are always present, while either section may be null.
      stateData.postValue(new PersonalDetailsViewModel.ViewState(title, firstName, lastName, mobileNumber, taxiDetails, businessDetails));
   }

   /**
    * Throws UninitializedPropertyAccessException if initialize has not stored the shared view
    * model yet.
    */
   private final ProductType.GalileoProductType getProductType() {
      SignUpDetailsViewModel currentSharedViewModel = this.sharedViewModel;
      if (currentSharedViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
         currentSharedViewModel = null;
      }

      return currentSharedViewModel.getProductType();
   }

   public final LiveData<PersonalDetailsViewModel.ViewState> getViewState() {
      return this.viewState;
   }

   /**
    * Only the first call has any effect; later calls are ignored even with a different shared view
    * model. It posts no state, so a refresh is needed to publish the first ViewState.
    */
   public final void initialize(SignUpDetailsViewModel sharedViewModel) {
      Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
      if (!this.initialized) {
         this.initialized = true;
         // Must be stored before the next line, because getProductType reads this field.
         this.sharedViewModel = sharedViewModel;
         // Seeds the form with the product type and whatever personal details the shared model
         // currently holds.
         this.form = new PersonalDetailsFormState(this.getProductType(), sharedViewModel.getSignUpDetails().getPersonalDetails());
         return;
      }
   }

   /**
    * Publishes a ViewState from the form without changing it; throws if initialize has not run.
    */
   public final void refresh() {
      this.updateState();
   }

   /**
    * Value setters share one order: store into the form, then rebuild and post the ViewState so
    * the field states follow the new text. A null argument throws before the form is touched.
    */
   public final void setBusinessName(String businessName) {
      Intrinsics.checkNotNullParameter(businessName, "businessName");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessName(businessName);
      this.updateState();
   }

   /**
    * Focus setters hand the boolean to the form; updateState then passes true to createViewState
    * only when the form reports HAS_BEEN_FOCUSED for that field.
    */
   public final void setBusinessNameFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessNameFocus(isFocused);
      this.updateState();
   }

   /**
    * Stored through setBusinessNumberAbnAcn, the value submit later reads back with
    * getBusinessNumberAbnAcn.
    */
   public final void setBusinessNumber(String businessNumber) {
      Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessNumberAbnAcn(businessNumber);
      this.updateState();
   }

   public final void setBusinessNumberFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessNumberFocus(isFocused);
      this.updateState();
   }

   public final void setBusinessPhone(String businessPhone) {
      Intrinsics.checkNotNullParameter(businessPhone, "businessPhone");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessPhone(businessPhone);
      this.updateState();
   }

   public final void setBusinessPhoneFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessPhoneFocus(isFocused);
      this.updateState();
   }

   public final void setBusinessType(String businessType) {
      Intrinsics.checkNotNullParameter(businessType, "businessType");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessType(businessType);
      this.updateState();
   }

   public final void setBusinessTypeFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setBusinessTypeFocus(isFocused);
      this.updateState();
   }

   /**
    * The DC number is stored whatever the product type; it only gets a field state while taxi
    * details are shown.
    */
   public final void setDcNumber(String dcNumber) {
      Intrinsics.checkNotNullParameter(dcNumber, "dcNumber");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setDcNumber(dcNumber);
      this.updateState();
   }

   public final void setDcNumberFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setDcNumberFocus(isFocused);
      this.updateState();
   }

   public final void setFirstName(String firstName) {
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setFirstName(firstName);
      this.updateState();
   }

   public final void setFirstNameFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setFirstNameFocus(isFocused);
      this.updateState();
   }

   public final void setLastName(String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setLastName(lastName);
      this.updateState();
   }

   public final void setLastNameFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setLastNameFocus(isFocused);
      this.updateState();
   }

   public final void setMobileNumber(String mobileNumber) {
      Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setMobileNumber(mobileNumber);
      this.updateState();
   }

   public final void setMobileNumberFocused(boolean isFocused) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setMobileNumberFocus(isFocused);
      this.updateState();
   }

   /**
    * Unlike the other setters, this stores the title without calling updateState, so the posted
    * ViewState keeps the previous title until another change or a refresh rebuilds it.
    */
   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setTitle(title);
   }

   /**
    * The rebuild after the toggle adds or drops the business section in the very next ViewState.
    */
   public final void setUseBusinessNameChecked(boolean isChecked) {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      currentForm.setUseBusinessNameChecked(isChecked);
      this.updateState();
   }

   /**
    * Validates, shows the result, then saves only when the form is valid; an invalid form just
    * republishes the state and returns without saving.
    */
   public final void submit() {
      PersonalDetailsFormState currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      // Runs before updateState so the posted ViewState reflects this validation pass.
      currentForm.validate();
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      // Business fields are marked focused only while in use, so their states can report errors
      // even if the user never visited them; the personal fields get no such mark here.
      if (currentForm.getUseBusinessNameChecked()) {
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         currentForm.markBusinessFieldsFocused();
      }

      // Posted on every submit, valid or not.
      this.updateState();
      currentForm = this.form;
      if (currentForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         currentForm = null;
      }

      if (currentForm.getValidation().isValid()) {
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         // Read once; it becomes the saved flag and decides each business value below.
         boolean useBusinessName = currentForm.getUseBusinessNameChecked();
         SignUpDetailsViewModel currentSharedViewModel = this.sharedViewModel;
         if (currentSharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            currentSharedViewModel = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         // For example a title of three spaces is stored as null, while " Dr" is kept as is,
         // leading space included, since nothing trims it.
         String value = currentForm.getTitle();
         String title;
         // Title is saved as null whenever StringsKt.isBlank returns true for it. The DC number below follows
         // the same rule.
         if (!StringsKt.isBlank(value)) {
            title = value;
         } else {
            title = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         String firstName = currentForm.getFirstName();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         String lastName = currentForm.getLastName();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         String mobileNumber = currentForm.getMobileNumber();
         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         // DC number is read from the form regardless of product type; only StringsKt.isBlank decides whether
         // it becomes null.
         value = currentForm.getDcNumber();
         String dcNumber;
         if (!StringsKt.isBlank(value)) {
            dcNumber = value;
         } else {
            dcNumber = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         value = currentForm.getBusinessName();
         String businessName;
         // With the checkbox off, all four business values are saved as null whatever the form
         // holds; a business name typed and then unchecked is dropped.
         if (useBusinessName) {
            businessName = value;
         } else {
            businessName = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         value = currentForm.getBusinessNumberAbnAcn();
         String businessNumber;
         if (useBusinessName) {
            businessNumber = value;
         } else {
            businessNumber = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         value = currentForm.getBusinessPhone();
         String businessPhone;
         if (useBusinessName) {
            businessPhone = value;
         } else {
            businessPhone = null;
         }

         currentForm = this.form;
         if (currentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            currentForm = null;
         }

         value = currentForm.getBusinessType();
         String businessType;
         if (useBusinessName) {
            businessType = value;
         } else {
            businessType = null;
         }

         // firstName, lastName and mobileNumber go in exactly as the form returns them, with no
         // blank-to-null step.
         currentSharedViewModel.savePersonalDetails(new PersonalDetails(title, firstName, lastName, mobileNumber, dcNumber, useBusinessName, businessName, businessNumber, businessPhone, businessType));
         return;
      }

   }

   /**
    * Only forwards to the analytics tracker, so it works before initialize.
    */
   public final void trackScreenView() {
      this.analytics.trackPersonalInformation();
   }

   /**
    * Immutable snapshot of the screen posted by updateState; equality and hashing cover all six
    * fields, so two snapshots built from the same form contents compare equal when their parts do.
    */
   public static final class ViewState {
      /**
       * Null while the business checkbox is off.
       */
      private final PersonalDetailsViewModel.ViewState.BusinessDetails businessDetails;
      private final FieldValidationState firstName;
      private final FieldValidationState lastName;
      private final FieldValidationState mobileNumber;
      /**
       * Null unless the product is Prepaid with a non-null taxi type.
       */
      private final PersonalDetailsViewModel.ViewState.TaxiDetails taxiDetails;
      /**
       * Raw title text, with no validation state attached.
       */
      private final String title;

      /**
       * title and the three personal field states must be non-null; only the two sections may be
       * null.
       */
      public ViewState(String title, FieldValidationState firstName, FieldValidationState lastName, FieldValidationState mobileNumber, PersonalDetailsViewModel.ViewState.TaxiDetails taxiDetails, PersonalDetailsViewModel.ViewState.BusinessDetails businessDetails) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(firstName, "firstName");
         Intrinsics.checkNotNullParameter(lastName, "lastName");
         Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
         this.title = title;
         this.firstName = firstName;
         this.lastName = lastName;
         this.mobileNumber = mobileNumber;
         this.taxiDetails = taxiDetails;
         this.businessDetails = businessDetails;
      }

      public final PersonalDetailsViewModel.ViewState.BusinessDetails getBusinessDetails() {
         return this.businessDetails;
      }

      public final FieldValidationState getFirstName() {
         return this.firstName;
      }

      public final FieldValidationState getLastName() {
         return this.lastName;
      }

      public final FieldValidationState getMobileNumber() {
         return this.mobileNumber;
      }

      public final PersonalDetailsViewModel.ViewState.TaxiDetails getTaxiDetails() {
         return this.taxiDetails;
      }

      public final String getTitle() {
         return this.title;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PersonalDetailsViewModel.ViewState)) {
            return false;
         }
         PersonalDetailsViewModel.ViewState state = (PersonalDetailsViewModel.ViewState)other;
         // Intrinsics.areEqual treats two nulls as equal, which the nullable sections rely on.
         if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.firstName, state.firstName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.lastName, state.lastName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.mobileNumber, state.mobileNumber)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.taxiDetails, state.taxiDetails)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.businessDetails, state.businessDetails)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Folds the field hashes with multiplier 31 in declaration order; if title, firstName,
         // lastName and mobileNumber each hash to 1 and both sections are null, the result is
         // ((((1*31+1)*31+1)*31+1)*31+0)*31+0 = 29583424. Larger values wrap silently in int
         // arithmetic.
         int result = (((this.title.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.mobileNumber.hashCode()) * 31;
         PersonalDetailsViewModel.ViewState.TaxiDetails taxi = this.taxiDetails;
         // A null section adds 0.
         result = (result + (taxi == null ? 0 : taxi.hashCode())) * 31;
         PersonalDetailsViewModel.ViewState.BusinessDetails business = this.businessDetails;
         return result + (business != null ? business.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "ViewState(title=" + this.title + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobileNumber=" + this.mobileNumber
                 + ", taxiDetails=" + this.taxiDetails + ", businessDetails=" + this.businessDetails + ")";
      }

      /**
       * The four business field states grouped so the view can show or hide them together; all
       * four are required.
       */
      public static final class BusinessDetails {
         private final FieldValidationState name;
         private final FieldValidationState numberAbnAcn;
         private final FieldValidationState phone;
         private final FieldValidationState type;

         public BusinessDetails(FieldValidationState name, FieldValidationState numberAbnAcn, FieldValidationState phone, FieldValidationState type) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(numberAbnAcn, "numberAbnAcn");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(type, "type");
            this.name = name;
            this.numberAbnAcn = numberAbnAcn;
            this.phone = phone;
            this.type = type;
         }

         public final FieldValidationState getName() {
            return this.name;
         }

         public final FieldValidationState getNumberAbnAcn() {
            return this.numberAbnAcn;
         }

         public final FieldValidationState getPhone() {
            return this.phone;
         }

         public final FieldValidationState getType() {
            return this.type;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof PersonalDetailsViewModel.ViewState.BusinessDetails)) {
               return false;
            }
            PersonalDetailsViewModel.ViewState.BusinessDetails details = (PersonalDetailsViewModel.ViewState.BusinessDetails)other;
            if (!Intrinsics.areEqual(this.name, details.name)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.numberAbnAcn, details.numberAbnAcn)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.phone, details.phone)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.type, details.type)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            // Same 31-based fold; with every field hashing to 1 it gives ((1*31+1)*31+1)*31+1 =
            // 30784.
            return ((this.name.hashCode() * 31 + this.numberAbnAcn.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.type.hashCode();
         }

         @Override
         public String toString() {
            return "BusinessDetails(name=" + this.name + ", numberAbnAcn=" + this.numberAbnAcn + ", phone=" + this.phone + ", type=" + this.type + ")";
         }
      }

      /**
       * DC number field state plus optional helper text; updateState sets the helper text only for
       * the TAXI_OWNER taxi type.
       */
      public static final class TaxiDetails {
         private final CharSequence dcNumberHelperText;
         private final FieldValidationState dcNumber;

         public TaxiDetails(CharSequence dcNumberHelperText, FieldValidationState dcNumber) {
            super();
            Intrinsics.checkNotNullParameter(dcNumber, "dcNumber");
            this.dcNumberHelperText = dcNumberHelperText;
            this.dcNumber = dcNumber;
         }

         public final FieldValidationState getDcNumber() {
            return this.dcNumber;
         }

         public final CharSequence getDcNumberHelperText() {
            return this.dcNumberHelperText;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof PersonalDetailsViewModel.ViewState.TaxiDetails)) {
               return false;
            } else {
               PersonalDetailsViewModel.ViewState.TaxiDetails details = (PersonalDetailsViewModel.ViewState.TaxiDetails)other;
               // areEqual falls back to the helper text's own equals, so two CharSequence objects
               // of different classes with the same characters can compare unequal.
               if (!Intrinsics.areEqual(this.dcNumberHelperText, details.dcNumberHelperText)) {
                  return false;
               }
               return Intrinsics.areEqual(this.dcNumber, details.dcNumber);
            }
         }

         @Override
         public int hashCode() {
            int helperTextHash;
            // Null helper text hashes as 0, so for a taxi type other than TAXI_OWNER the hash
            // equals the DC number state's own hash.
            if (this.dcNumberHelperText == null) {
               helperTextHash = 0;
            } else {
               helperTextHash = this.dcNumberHelperText.hashCode();
            }

            return helperTextHash * 31 + this.dcNumber.hashCode();
         }

         @Override
         public String toString() {
            return "TaxiDetails(dcNumberHelperText=" + this.dcNumberHelperText + ", dcNumber=" + this.dcNumber + ")";
         }
      }
   }
}
