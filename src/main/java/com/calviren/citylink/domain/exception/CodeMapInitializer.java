/*
 * Supplies the table that maps error-code strings to title and message resource pairs.
 * ApiErrorMapper uses it in fromErrorCode and also for the raw code of an API error body. The map
 * is built only when invoke runs, which the mapper's lazy delegate does once per mapper instance.
 * Every value pairs a title id with a message id named after the same code.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.citylink.StringResourceIds;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CodeMapInitializer extends Lambda<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> implements Function0<Map<String, ? extends ApiErrorResponseException.ErrorTextResources>> {
   /**
    * One shared, stateless instance is handed to each lazy delegate. Each invoke builds a fresh
    * map, so separate mappers do not share a table.
    */
   public static final CodeMapInitializer INSTANCE = new CodeMapInitializer();

   CodeMapInitializer() {
      // The arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
      super(0);
   }

   @Override
   public final Map<String, ApiErrorResponseException.ErrorTextResources> invoke() {
      // Keys are exact strings matched by plain equality: two digits, or "N/A". So "1" or " 01"
      // will not find the "01" entry, and fromErrorCode then returns the default pair. The 25
      // codes are not contiguous: "06" and "08" to "11", among others, have no entry. Adding a
      // code means adding both a title and a message id to StringResourceIds. Keys are unique
      // here, and with Kotlin mapOf a repeated key would keep only its last pair.
      return MapsKt.mapOf(TuplesKt.to("01", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode01Title, StringResourceIds.errorCode01Message)), TuplesKt.to("02", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode02Title, StringResourceIds.errorCode02Message)), TuplesKt.to("03", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode03Title, StringResourceIds.errorCode03Message)), TuplesKt.to("04", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode04Title, StringResourceIds.errorCode04Message)), TuplesKt.to("05", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode05Title, StringResourceIds.errorCode05Message)), TuplesKt.to("07", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode07Title, StringResourceIds.errorCode07Message)), TuplesKt.to("12", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode12Title, StringResourceIds.errorCode12Message)), TuplesKt.to("14", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode14Title, StringResourceIds.errorCode14Message)), TuplesKt.to("15", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode15Title, StringResourceIds.errorCode15Message)), TuplesKt.to("33", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode33Title, StringResourceIds.errorCode33Message)), TuplesKt.to("34", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode34Title, StringResourceIds.errorCode34Message)), TuplesKt.to("36", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode36Title, StringResourceIds.errorCode36Message)), TuplesKt.to("39", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode39Title, StringResourceIds.errorCode39Message)), TuplesKt.to("41", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode41Title, StringResourceIds.errorCode41Message)), TuplesKt.to("43", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode43Title, StringResourceIds.errorCode43Message)), TuplesKt.to("51", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode51Title, StringResourceIds.errorCode51Message)), TuplesKt.to("54", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode54Title, StringResourceIds.errorCode54Message)), TuplesKt.to("57", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode57Title, StringResourceIds.errorCode57Message)), TuplesKt.to("59", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode59Title, StringResourceIds.errorCode59Message)), TuplesKt.to("62", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode62Title, StringResourceIds.errorCode62Message)), TuplesKt.to("65", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode65Title, StringResourceIds.errorCode65Message)), TuplesKt.to("81", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode81Title, StringResourceIds.errorCode81Message)), TuplesKt.to("91", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode91Title, StringResourceIds.errorCode91Message)), TuplesKt.to("99", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCode99Title, StringResourceIds.errorCode99Message)), TuplesKt.to("N/A", new ApiErrorResponseException.ErrorTextResources(StringResourceIds.errorCodeNotAvailableTitle, StringResourceIds.errorCodeNotAvailableMessage)));
   }
}
