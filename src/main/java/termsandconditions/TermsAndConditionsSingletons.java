/*
 * Holds the twelve composable lambdas used by the screen, each built once when the class
 * initializes. Each field wraps one sibling singleton lambda with
 * ComposableLambdaKt.composableLambdaInstance, using the same key that lambda passes to
 * traceEventStart in its render method. Ten fields take a LazyItemScope plus the composer and
 * flags, while buttonLambda and iconLambda take only the composer and flags. Callers reach the
 * lambdas through INSTANCE and its getters, which read the static fields at the time of the call.
 */
package termsandconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambdas of the terms and conditions screen.
public final class TermsAndConditionsSingletons {

    /**
     * INSTANCE is created before the lambda fields during static initialization. This causes no
     * problem because no getter reads a field until it is called.
     */
    public final static TermsAndConditionsSingletons INSTANCE = new TermsAndConditionsSingletons();

    /**
     * The false argument is the tracked flag. The cast goes through the raw Function3 type so the
     * wrapper's result can be assigned to the generic field type. For example, key 368794003 here
     * equals the trace key in TitleLambda.render, and each field below follows the same pairing
     * with its own lambda.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> titleLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(368794003, false, TitleLambda.INSTANCE);

    /**
     * This field and separatorLambda wrap Spacer lambdas that differ only in the dp value they
     * pass, 16 here and 8 there.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> paddedSpacerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1796686028, false, PaddedSpacerLambda.INSTANCE);

    /**
     * Declared as Function2 because the button label receives no item scope. The same applies to
     * iconLambda.
     */
    public static Function2<Composer, Integer, Unit> buttonLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1680839407, false, ButtonLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2052376338, false, IconLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> bodyTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1838685686, false, BodyTextLambda.INSTANCE);

    /**
     * This section draws through sectionViewWithAnnotatedString. The other text-section lambdas
     * wrapped here call sectionView2 with a title string and a body string.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> emptyLabelLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-457802037, false, EmptyLabelLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> contactTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(923081612, false, ContactTextLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> phoneTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1991002035, false, PhoneTextLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> emailTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-610118386, false, EmailTextLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> faxTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(770765263, false, FaxTextLambda.INSTANCE);

    /**
     * Like the other section fields, the web section resolves its strings only when the wrapped
     * lambda renders, not when this field is set.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> webTextLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2143318384, false, WebTextLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> separatorLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-762434735, false, SeparatorLambda.INSTANCE);

    /**
     * The getters are instance methods, so Java callers write INSTANCE.getTitleLambda(). Because
     * the fields are public, static and not final, each getter returns whatever value the field
     * holds at the moment of the call.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getPaddedSpacerLambda() {
        return paddedSpacerLambda;
    }

    public final Function2<Composer, Integer, Unit> getButtonLambda() {
        return buttonLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getBodyTextLambda() {
        return bodyTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyLabelLambda() {
        return emptyLabelLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getContactTextLambda() {
        return contactTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getPhoneTextLambda() {
        return phoneTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmailTextLambda() {
        return emailTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getFaxTextLambda() {
        return faxTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getWebTextLambda() {
        return webTextLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSeparatorLambda() {
        return separatorLambda;
    }
}
