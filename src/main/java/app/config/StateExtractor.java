/*
 * Picks a State out of a reverse-geocoding response. It takes the first result typed
 * "administrative_area_level_1", then the first of that result's address components with the same
 * type. That component's short name is converted with State.fromAbbreviation. Every failure
 * reaches the caller as the exception originally thrown.
 */
package app.config;

import com.calviren.citylink.data.api.model.googleapis.GoogleReverseGeocodeResults;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.core.domain.model.State;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Class: app.config.StateExtractor
final class StateExtractor extends Lambda<State> implements Function1<GoogleReverseGeocodeResults, State> {
   public static final StateExtractor INSTANCE = new StateExtractor();

   @Override
   public final State invoke(GoogleReverseGeocodeResults response) {
      try {
         Intrinsics.checkNotNullParameter(response, "response");
         Iterator resultIterator = ((Iterable)response.getResults()).iterator();
         GoogleReverseGeocodeResults.Result stateResult = null;
         while (resultIterator.hasNext()) {
            GoogleReverseGeocodeResults.Result candidate = (GoogleReverseGeocodeResults.Result)resultIterator.next();
            // Only the first matching result is used; later matches are never examined, even if
            // the first yields no state.
            if (candidate.getTypes().contains("administrative_area_level_1")) {
               stateResult = candidate;
               break;
            }
         }

         if (stateResult != null) {
            List<GoogleReverseGeocodeResults.AddressComponent> addressComponents = stateResult.getAddressComponents();
            if (addressComponents != null) {
               Iterator componentIterator = ((Iterable)addressComponents).iterator();
               GoogleReverseGeocodeResults.AddressComponent component;
               do {
                  // A result whose component list exists but has no matching component ends here
                  // with NoSuchElementException, not the "State not found" error below.
                  if (!componentIterator.hasNext()) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
                  component = (GoogleReverseGeocodeResults.AddressComponent)componentIterator.next();
               } while (!component.getTypes().contains("administrative_area_level_1"));

               String shortName = component.getShortName();
               if (shortName != null) {
                  // The result depends entirely on fromAbbreviation; a short name it does not
                  // recognise gives null and falls through to the error below.
                  State state = State.Companion.fromAbbreviation(shortName);
                  if (state != null) {
                     return state;
                  }
               }
            }
         }

         // Reached when no result matches, the component list is null, the short name is null, or
         // fromAbbreviation returns null.
         throw new UnexpectedInternalException("State not found", null, 2, null);
      } catch (Throwable thrown) {
         // The same throwable is rethrown without wrapping, so callers see its original type.
         throw rethrowUnchecked(thrown);
      }
   }

   StateExtractor() {
      // Arity 1, matching the single response argument.
      super(1);
   }

   // Lets checked exceptions from Kotlin code pass through without a throws clause.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
