/*
 * Supplies the table that maps complete server message sentences to title and message resource
 * pairs. ApiErrorMapper consults it twice. It first uses an error body's raw message, where
 * lookupByRawMessage logs any hit. It then uses the API message, once the code lookup has failed.
 * The map is built when invoke runs, once per mapper through its lazy delegate.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.citylink.StringResourceIds;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageMapInitializer extends Lambda<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> implements Function0<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> {
   /**
    * Shared, stateless instance handed to the lazy delegate. The only state is the map each invoke
    * returns.
    */
   public static final MessageMapInitializer INSTANCE = new MessageMapInitializer();

   MessageMapInitializer() {
      // Arity 0 for Lambda, matching the no-argument invoke of Function0.
      super(0);
   }

   @Override
   public final Map<String, ApiErrorResponseException.ErrorTextResources> invoke() {
      // Matching is exact and case-sensitive on the whole sentence, including spelling, spacing
      // and any final full stop. A single differing character makes the lookup miss. For example,
      // "Error occurred while retrieving vehicle makes." matches only with its full stop; without
      // it, fromApiErrorBody moves on to the next field. Some keys end with a full stop and others
      // do not, so each key must stay exactly as written. Rewording a key for style would stop it
      // from matching.
      return MapsKt.mapOf(TuplesKt.to("Error occurred while retrieving account profile details", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.accountProfileErrorTitle, StringResourceIds.accountProfileErrorMessage)), TuplesKt.to("Your profile could not be updated. Please try again.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.profileUpdateErrorTitle, StringResourceIds.profileUpdateErrorMessage)), TuplesKt.to("Your details couldn't be saved. Please try again.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.detailsSaveErrorTitle, StringResourceIds.detailsSaveErrorMessage)), TuplesKt.to("Sorry, there was a problem processing your payment.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.paymentProcessingErrorTitle, StringResourceIds.paymentProcessingErrorMessage)), TuplesKt.to("Error occured while adding or editing credit card", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.creditCardEditErrorTitle, StringResourceIds.creditCardEditErrorMessage)), TuplesKt.to("Sorry, there was a problem retrieving suggested payment amount", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.suggestedPaymentAmountErrorTitle, StringResourceIds.suggestedPaymentAmountErrorMessage)), TuplesKt.to("Error occurred while retrieving vehicle details", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleDetailsErrorTitle, StringResourceIds.vehicleDetailsErrorMessage)), TuplesKt.to("Vehicle with this registration number already exists", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleAlreadyExistsErrorTitle, StringResourceIds.vehicleAlreadyExistsErrorMessage)), TuplesKt.to("Vehicle details do not exist for the given registration number", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleNotFoundErrorTitle, StringResourceIds.vehicleNotFoundErrorMessage)), TuplesKt.to("Error occurred while retrieving vehicle makes.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleMakesErrorTitle, StringResourceIds.vehicleMakesErrorMessage)), TuplesKt.to("Error occurred while retrieving vehicle models.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleModelsErrorTitle, StringResourceIds.vehicleModelsErrorMessage)), TuplesKt.to("Error occurred while retrieving vehicle classes.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.vehicleClassesErrorTitle, StringResourceIds.vehicleClassesErrorMessage)), TuplesKt.to("Error occurred while retrieving Credit Card Types", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.creditCardTypesErrorTitle, StringResourceIds.creditCardTypesErrorMessage)), TuplesKt.to("Following possible addresses found for the address entered", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.possibleAddressesFoundTitle, StringResourceIds.possibleAddressesFoundMessage)), TuplesKt.to("We couldn't find that address. Please select the address you typed below or re-enter  your details and try again.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.addressNotFoundErrorTitle, StringResourceIds.addressNotFoundErrorMessage)), TuplesKt.to("Multiple matches were found for this address. Please select the address you typed below or refine your details and try again.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.multipleAddressMatchesErrorTitle, StringResourceIds.multipleAddressMatchesErrorMessage)), TuplesKt.to("Error occurred while retrieving states", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.statesErrorTitle, StringResourceIds.statesErrorMessage)), TuplesKt.to("Error occurred while retrieving e-TAG details", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.etagDetailsErrorTitle, StringResourceIds.etagDetailsErrorMessage)), TuplesKt.to("Error occurred while retrieving Trip details", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.tripDetailsErrorTitle, StringResourceIds.tripDetailsErrorMessage)), TuplesKt.to("Username taken. Please choose another username.", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.usernameTakenErrorTitle, StringResourceIds.usernameTakenErrorMessage)), TuplesKt.to("Can't do action with current account state", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.accountStateErrorTitle, StringResourceIds.accountStateErrorMessage)));
   }
}
