/*
 * Maps each credit card type to the resource ids the card UI draws with: icon, text image,
 * background, small icon and fallback icon. Each function is a switch on the enum. The first three
 * return 0 for UNKNOWN, and 0 names no Android resource, so a 0 result means there is no image. A
 * constant a switch does not list reaches its default branch and throws
 * NoWhenBranchMatchedException; the fallback function instead passes such a constant on to the
 * small-icon function.
 */
package app.ui.keyboard;

import com.calviren.lib.core.domain.model.CreditCard;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;
import app.resources2.StringIds;

public final class CardIconMapperKt {

    public static final int getCardIconRes(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case VISA:
                return DrawableIds.drawableO;
            case MASTERCARD:
                return DrawableIds.drawableM;
            case AMEX:
                return DrawableIds.drawableI;
            case DINERS:
                return DrawableIds.drawableK;
            // UNKNOWN gives 0 instead of throwing; 0 is never a valid Android resource id.
            case UNKNOWN:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getCardTextRes(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case VISA:
                return DrawableIds.drawableN;
            case MASTERCARD:
                return DrawableIds.drawableL;
            case AMEX:
                return DrawableIds.drawableH;
            case DINERS:
                return DrawableIds.drawableJ;
            case UNKNOWN:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getCardBackgroundRes(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case VISA:
                return DrawableIds.drawableS;
            case MASTERCARD:
                return DrawableIds.drawableR;
            case AMEX:
                return DrawableIds.drawableP;
            case DINERS:
                return DrawableIds.drawableQ;
            case UNKNOWN:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getCardSmallIconRes(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case VISA:
                return StringIds.stringH;
            case MASTERCARD:
                return StringIds.stringG;
            case AMEX:
                return StringIds.stringC;
            case DINERS:
                return StringIds.stringE;
            // Unlike the three mappers above, UNKNOWN here reuses VISA's id instead of 0.
            case UNKNOWN:
                return StringIds.stringH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * DINERS and AMEX have their own fallback ids. Every other type, UNKNOWN included, gets its
     * small icon; MASTERCARD, for example, gives stringG. A type getCardSmallIconRes does not list
     * still throws there.
     */
    public static final int getCardFallbackIconRes(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case DINERS:
                return StringIds.stringF;
            case AMEX:
                return StringIds.stringD;
            default:
                return getCardSmallIconRes(cardType);
        }
    }
}
