/*
 * Reports number-plate validation failures on the vehicle-detail step to the injected
 * AnalyticsTracker, along with the Change number plate and Proceed anyway taps.
 * trackValidationError branches on the ErrorType. Motorcycle, generic and length errors get a
 * plain Regex modal. State and character errors get a Regex modal with an errorMSG attribute,
 * built by buildRegexInfo from the selected state, the matching states and the plate characters
 * picked out by index. errorTypeLabel supplies the text shared by the modal titles and the tap
 * content.
 */
package analytics2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktcore.domain.model.VehicleValidation.ErrorType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class VehicleValidationAnalytics {
	private static final VehicleValidationAnalyticsCompanion Companion = new VehicleValidationAnalyticsCompanion(null);
	public static final int SIZE = 8;
	private final AnalyticsTracker analytics;

	public VehicleValidationAnalytics(AnalyticsTracker analyticsComponent) {
		Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
		analytics = analyticsComponent;
	}

	/**
	 * A null list omits its segment, but an empty list still adds the prefix. For example,
	 * selected state ab, matched states [ab, cd] and characters [x] give selectedState: ab;
	 * matchedStates: ab,cd; invalidChar = x.
	 */
	private final String buildRegexInfo(State state, List<? extends State> matchedStates, List<Character> invalidChars) {
		StringBuilder sb = new StringBuilder("selectedState: " + state.getAbbreviation());
		if (matchedStates != null) {
			// A limit of -1 means no truncation, so every state is listed and the ... marker never
			// appears.
			sb.append("; matchedStates: " + CollectionsKt.joinToString((Iterable) matchedStates, ",", "", "", -1, "...", StateAbbreviationMapper.INSTANCE));
		}
		if (invalidChars != null) {
			sb.append("; invalidChar = " + CollectionsKt.joinToString((Iterable) invalidChars, ",", "", "", -1, "...", null));
		}
		String info = sb.toString();
		Intrinsics.checkNotNullExpressionValue(info, "info.toString()");
		return info;
	}

	/**
	 * For example, plate AB12 with indices [1, 3] gives [B, 2]. An index outside the plate makes
	 * charAt throw StringIndexOutOfBoundsException.
	 */
	private final List<Character> selectInvalidChars(String plate, List<Integer> indices) {
		List<Character> invalidChars = new ArrayList<>();
		for (Number charValue : indices) {
			invalidChars.add(Character.valueOf(plate.charAt(charValue.intValue())));
		}
		return invalidChars;
	}

	/**
	 * Used for the four error types that carry no state or character detail; their errorTypeLabel
	 * text becomes the modal title.
	 */
	private final void trackRegexError(ErrorType errorType) {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Regex", errorTypeLabel(errorType), MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	private final void trackCharactersError(State state, List<Character> invalidChars) {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Regex", "Characters", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("errorMSG", buildRegexInfo(state, null, invalidChars)))));
	}

	private final void trackAnotherStateError(State state, List<? extends State> matchedStates) {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Regex", "Another state", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("errorMSG", buildRegexInfo(state, matchedStates, null)))));
	}

	private final void trackStateAndCharactersError(State state, List<? extends State> matchedStates, List<Character> invalidChars) {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Regex", "State and characters", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("errorMSG", buildRegexInfo(state, matchedStates, invalidChars)))));
	}

	public final void trackChangeNumberPlate(ErrorType errorType) {
		Intrinsics.checkNotNullParameter(errorType, "errorType");
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Change number plate", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", errorTypeLabel(errorType)))));
	}

	/**
	 * Only the CHARACTERS and STATE_AND_CHARACTERS branches read licensePlateNumber and
	 * invalidCharacterList, so a bad index fails only for those two types. STATE and
	 * STATE_AND_CHARACTERS pass states as the matched list. Types not listed send nothing.
	 */
	public final void trackValidationError(ErrorType errorType, List<? extends State> states, List<Integer> invalidCharacterList, State state, String licensePlateNumber) {
		Intrinsics.checkNotNullParameter(errorType, "errorType");
		Intrinsics.checkNotNullParameter(states, "states");
		Intrinsics.checkNotNullParameter(invalidCharacterList, "invalidCharacterList");
		Intrinsics.checkNotNullParameter(state, "selectedState");
		Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
		switch (errorType) {
			case MOTORCYCLE:
			case GENERIC:
			case TOO_SHORT:
			case TOO_LONG:
				trackRegexError(errorType);
				return;
			case STATE:
				trackAnotherStateError(state, states);
				return;
			case CHARACTERS:
				trackCharactersError(state, selectInvalidChars(licensePlateNumber, invalidCharacterList));
				return;
			case STATE_AND_CHARACTERS:
				trackStateAndCharactersError(state, states, selectInvalidChars(licensePlateNumber, invalidCharacterList));
				return;
			default:
				return;
		}
	}

	public final void trackProceedAnyway(ErrorType errorType) {
		Intrinsics.checkNotNullParameter(errorType, "errorType");
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Proceed anyway", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", errorTypeLabel(errorType)))));
	}

	/**
	 * Several labels equal the hard-coded modal titles (Characters, Another state, State and
	 * characters), so the tap content matches the modal title. GENERIC is shown as No match, and
	 * any type not listed gives an empty string.
	 */
	private final String errorTypeLabel(ErrorType errorType) {
		String str;
		switch (errorType) {
			case MOTORCYCLE:
				str = "Motorcycle";
				break;
			case GENERIC:
				str = "No match";
				break;
			case TOO_SHORT:
				str = "Too short";
				break;
			case TOO_LONG:
				str = "Too long";
				break;
			case STATE:
				str = "Another state";
				break;
			case CHARACTERS:
				str = "Characters";
				break;
			case STATE_AND_CHARACTERS:
				str = "State and characters";
				break;
			default:
				str = "";
				break;
		}
		return str;
	}

	private static final class VehicleValidationAnalyticsCompanion {
		public VehicleValidationAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private VehicleValidationAnalyticsCompanion() {
		}
	}
}
