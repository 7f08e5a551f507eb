package plate.validation;

import com.calviren.lib.core.domain.model.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.LazyKt;

import kotlin.text.Regex;

/**
 * A utility class responsible for validating license plate numbers (LPNs)
 * across the different Australian states/territories.
 */
public final class PlateValidator {

    // region Private Constructor

    private PlateValidator() {
        // prevent instantiation
    }

    // endregion

    /**
     * Checks if the given [lpn] matches the required format for the specified [state].
     *
     * @param state The [State] (state/territory) to validate against
     * @param lpn The license plate number to check
     * @return true if valid; false otherwise
     *
     * Returns `false` if the state has no patterns (`OTH`) or if the
     * `lpn` string does not match the pattern for the given `state`.
     */
    public boolean isValidForState(State state, String lpn) {
        // Switching on a null state throws NullPointerException before any pattern runs. OTH and
        // any constant without a case fall through to false.
        switch (state) {
            case VIC:
                // The forms are joined with ||, so checking stops at the first form that accepts
                // the plate. For example "ABC123" is accepted by the first Victorian form and the
                // rest are not consulted.
                return getVictoriaPatternOne().matches(lpn)
                    || getVictoriaPatternTwo().matches(lpn)
                    || getVictoriaPatternThree().matches(lpn)
                    || getVictoriaPatternFour().matches(lpn);
            // NSW accepts five forms. Strings such as "ABC123" and "AB1234" pass here and also
            // under other states whose patterns use the same expressions.
            case NSW:
                return getNswPatternOne().matches(lpn)
                        || getNswPatternTwo().matches(lpn)
                        || getNswPatternThree().matches(lpn)
                        || getNswPatternFour().matches(lpn)
                        || getNswPatternFive().matches(lpn);
            // NT has a single form, so any plate not starting with C is rejected for this state.
            case NT:
                return getNtPattern().matches(lpn);
            case QLD:
                // The XQ form is tried only after the two forms that begin with three digits.
                return getQldPatternOne().matches(lpn)
                        || getQldPatternTwo().matches(lpn)
                        || getQldPatternThree().matches(lpn);
            case SA:
                return getSaPatternOne().matches(lpn)
                        || getSaPatternTwo().matches(lpn)
                        || getSaPatternThree().matches(lpn);
            case TAS:
                // The two Tasmanian forms differ in length: "A12BC" has five characters and
                // "AB1234" has six.
                return getTasPatternOne().matches(lpn) || getTasPatternTwo().matches(lpn);
            case ACT:
                return getActPatternOne().matches(lpn)
                        || getActPatternTwo().matches(lpn)
                        || getActPatternThree().matches(lpn);
            // WA accepts only seven-character plates that begin with the digit 1, e.g. "1ABC123".
            case WA:
                return getWaPattern().matches(lpn);
            default:
                return false;
        }
    }

    /**
     * Returns true if the [value] is a valid LPN that is "non-zero":
     * - [value] matches the pattern for LPN digits (see [getLpnDigitsPattern]), and
     * - the string check of [value] against "0000" fails.
     *
     * @param value The LPN string to validate
     * @return true if [value] is a valid, non-zero LPN.
     *
     */
    public boolean isValidNonZeroLpn(String value) {
        // Both conditions must hold. The pattern check runs first, and && skips the second call
        // when it fails. For example, "M1234" passes the pattern check.
        return getLpnDigitsPattern().matches(value) && !StringsKt.contains(value, "0000", false);
    }

    /**
     * Compares the length of the given plate number ([lpn]) against the minimum and maximum
     * length limits defined for the provided [state].
     *
     * The comparison determines whether the [lpn] is:
     * - shorter than the state's minimum length (-1)
     * - longer than the state's maximum length (+1)
     * - or within the valid range (0)
     *
     * @param state The state to used to retrieve the acceptable plate length range
     * @param lpn The license plate number
     * @return -1 if the plate is shorter than the state's minimum length
     *         1  if the plate is longer than the state's maximum length
     *         0  if the plate length is valid for the specified state
     *
     */
    public int compareLpnLength(State state, String lpn) {
        IntProgression lengthRange;

        // Unlike isValidForState, OTH has its own case here and gets a length result instead of a
        // default. A null state throws NullPointerException.
        switch (state) {
            case VIC:
                lengthRange = victoriaLengthRange;
                break;
            case NSW:
                lengthRange = nswLengthRange;
                break;
            case QLD:
                lengthRange = qldLengthRange;
                break;
            case SA:
                lengthRange = saLengthRange;
                break;
            case ACT:
                lengthRange = actLengthRange;
                break;
            case TAS:
                lengthRange = tasLengthRange;
                break;
            case NT:
                lengthRange = ntLengthRange;
                break;
            case WA:
                lengthRange = waLengthRange;
                break;
            case OTH:
                lengthRange = othLengthRange;
                break;
            default:
                // Reached only by a State constant with no case above. It throws instead of
                // returning a comparison result.
                throw new NoWhenBranchMatchedException();
        }

        // A null lpn throws NullPointerException here. The lower limit is tested first, so it
        // decides the result before the upper limit is looked at.
        if (lpn.length() < lengthRange.getFirst()) {
            return -1;
        } else if (lpn.length() > lengthRange.getLast()) {
            return 1;
        }

        return 0;
    }

    /**
     * Checks the [LpnFiveCharPattern] pattern.
     *
     * @param lpn The license plate number to check
     * @return true if valid; false otherwise
     */
    public boolean isValidLpnFormat(String lpn) {
        // Only length and character set are checked, not any state's layout. "AB123" passes, while
        // "ab123" fails because lowercase is excluded.
        return getLpnPattern().matches(lpn);
    }

    // region Victoria Constants

    private static final kotlin.Lazy victoriaPatternOne = LazyKt.lazy(VicThreeLetterThreeDigitPattern.INSTANCE);
    private static final kotlin.Lazy victoriaPatternTwo = LazyKt.lazy(VicOneTwoLetterDigitTwoLetterPattern.INSTANCE);
    private static final kotlin.Lazy victoriaPatternThree = LazyKt.lazy(VicFourDigitHDigitPattern.INSTANCE);
    private static final kotlin.Lazy victoriaPatternFour = LazyKt.lazy(VicXVPattern.INSTANCE);
    private static final IntRange victoriaLengthRange = new IntRange(6, 6);

    private final Regex getVictoriaPatternOne() {
        // Every getter casts getValue() to Regex, so the stored value must be a Regex or a
        // ClassCastException follows.
        return (Regex) victoriaPatternOne.getValue();
    }

    private final Regex getVictoriaPatternTwo() {
        return (Regex) victoriaPatternTwo.getValue();
    }

    private final Regex getVictoriaPatternThree() {
        return (Regex) victoriaPatternThree.getValue();
    }

    private final Regex getVictoriaPatternFour() {
        return (Regex) victoriaPatternFour.getValue();
    }

    // endregion

    // region New South Wales Constants

    private static final kotlin.Lazy nswPatternOne = LazyKt.lazy(NswTwoLetterTwoDigitTwoLetterPattern.INSTANCE);
    private static final kotlin.Lazy nswPatternTwo = LazyKt.lazy(NswThreeLetterTwoDigitLetterPattern.INSTANCE);
    private static final kotlin.Lazy nswPatternThree = LazyKt.lazy(NswThreeLetterThreeDigitPattern.INSTANCE);
    private static final kotlin.Lazy nswPatternFour = LazyKt.lazy(NswTwoLetterFourDigitPattern.INSTANCE);
    private static final kotlin.Lazy nswPatternFive = LazyKt.lazy(NswXNPattern.INSTANCE);
    private static final IntRange nswLengthRange = new IntRange(6, 6);

    private final Regex getNswPatternOne() {
        return (Regex) nswPatternOne.getValue();
    }

    private final Regex getNswPatternTwo() {
        return (Regex) nswPatternTwo.getValue();
    }

    private final Regex getNswPatternThree() {
        return (Regex) nswPatternThree.getValue();
    }

    private final Regex getNswPatternFour() {
        return (Regex) nswPatternFour.getValue();
    }

    private final Regex getNswPatternFive() {
        return (Regex) nswPatternFive.getValue();
    }

    // endregion

    // region Queensland Constants

    private static final kotlin.Lazy qldPatternOne = LazyKt.lazy(QldThreeDigitThreeLetterPattern.INSTANCE);
    private static final kotlin.Lazy qldPatternTwo = LazyKt.lazy(QldThreeDigitTwoLetterDigitPattern.INSTANCE);
    private static final kotlin.Lazy qldPatternThree = LazyKt.lazy(QldXQPattern.INSTANCE);
    private static final IntRange qldLengthRange = new IntRange(6, 6);

    private final Regex getQldPatternOne() {
        return (Regex) qldPatternOne.getValue();
    }

    private final Regex getQldPatternTwo() {
        return (Regex) qldPatternTwo.getValue();
    }

    private final Regex getQldPatternThree() {
        return (Regex) qldPatternThree.getValue();
    }

    // endregion

    // region South Australia Constants

    private static final kotlin.Lazy saPatternOne = LazyKt.lazy(SaSPlatePattern.INSTANCE);
    private static final kotlin.Lazy saPatternTwo = LazyKt.lazy(SaThreeLetterThreeDigitPattern.INSTANCE);
    private static final kotlin.Lazy saPatternThree = LazyKt.lazy(SaXSPattern.INSTANCE);
    private static final IntRange saLengthRange = new IntRange(6, 7);

    private final Regex getSaPatternOne() {
        return (Regex) saPatternOne.getValue();
    }

    private final Regex getSaPatternTwo() {
        return (Regex) saPatternTwo.getValue();
    }

    private final Regex getSaPatternThree() {
        return (Regex) saPatternThree.getValue();
    }

    // endregion

    // region Australian Capital Territory Constants

    private static final kotlin.Lazy actPatternOne = LazyKt.lazy(ActYPlatePattern.INSTANCE);
    private static final kotlin.Lazy actPatternTwo = LazyKt.lazy(ActAYPlatePattern.INSTANCE);
    private static final kotlin.Lazy actPatternThree = LazyKt.lazy(ActTwoLetterThreeDigitPattern.INSTANCE);
    private static final IntRange actLengthRange = new IntRange(5, 7);

    private final Regex getActPatternOne() {
        return (Regex) actPatternOne.getValue();
    }

    private final Regex getActPatternTwo() {
        return (Regex) actPatternTwo.getValue();
    }

    private final Regex getActPatternThree() {
        return (Regex) actPatternThree.getValue();
    }

    // endregion

    // region Western Australia Constants

    private static final kotlin.Lazy waPattern = LazyKt.lazy(WaOneThreeLetterThreeDigitPattern.INSTANCE);
    private static final IntRange waLengthRange = new IntRange(7, 7);

    private final Regex getWaPattern() {
        return (Regex) waPattern.getValue();
    }

    // endregion

    // region Tasmania Constants

    private static final kotlin.Lazy tasPatternOne = LazyKt.lazy(TasLetterDigitsPattern.INSTANCE);
    private static final kotlin.Lazy tasPatternTwo = LazyKt.lazy(TasTwoLetterFourDigitPattern.INSTANCE);
    private static final IntRange tasLengthRange = new IntRange(5, 6);

    private final Regex getTasPatternOne() {
        return (Regex) tasPatternOne.getValue();
    }

    private final Regex getTasPatternTwo() {
        return (Regex) tasPatternTwo.getValue();
    }

    // endregion

    // region Northern Territory Constants

    private static final kotlin.Lazy ntPattern = LazyKt.lazy(NtCLetterPattern.INSTANCE);
    private static final IntRange ntLengthRange = new IntRange(6, 6);

    private final Regex getNtPattern() {
        return (Regex) ntPattern.getValue();
    }

    // endregion

    // region Shared Constants

    private static final kotlin.Lazy lpnPattern = LazyKt.lazy(LpnFiveCharPattern.INSTANCE);
    private static final IntRange othLengthRange = new IntRange(0, 0);
    private static final kotlin.Lazy lpnDigitsPattern = LazyKt.lazy(LpnDigitsPattern.INSTANCE);

    private final Regex getLpnPattern() {
        return (Regex) lpnPattern.getValue();
    }

    private final Regex getLpnDigitsPattern() {
        return (Regex) lpnDigitsPattern.getValue();
    }

    // endregion

    public static final PlateValidator INSTANCE = new PlateValidator();
}
