/*
 * Formats a card number field into space-separated digit groups whose sizes depend on the current
 * card type. Edits are caught in beforeTextChanged and afterTextChanged: the first records whether
 * the user is deleting, and the second rewrites the text and may move the cursor past a newly
 * added space. The card type can be changed at any time with setCardType, and the new type applies
 * from the next edit onward.
 */
package input.format;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calviren.lib.core.domain.model.CreditCard;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CardNumberTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * This is true when the pending edit removes more characters than it adds, and it stops the
     * cursor from jumping forward over a space while the user is deleting.
     */
    private boolean isDeleting;
    /**
     * Because replace() starts afterTextChanged again, this flag makes the nested call return at
     * once and keeps beforeTextChanged from overwriting isDeleting.
     */
    private boolean isUpdating;

    
    private CreditCard.CardType cardType;

    public CardNumberTextWatcher(CreditCard.CardType cardType, EditText editText) {
        this.cardType = cardType;
        this.editText = editText;
    }

    public CardNumberTextWatcher(CreditCard.CardType cardType, EditText editText, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask means no card type was given, and in that case UNKNOWN is used.
        this((mask & 1) != 0 ? CreditCard.CardType.UNKNOWN : cardType, editText);
    }

    public final void setCardType(CreditCard.CardType cardType) {
        this.cardType = cardType;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!this.isUpdating) {
            this.isDeleting = after < count;
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        if (this.isUpdating) {
            return;
        }
        this.isUpdating = true;
        if (!(editable == null || StringsKt.isBlank(editable))) {
            String formatted = formatCardNumber(editable.toString());
            editable.replace(0, editable.length(), formatted);
            // When typing forward, move the cursor past a space that was just inserted.
            Character characterAt = StringsKt.getOrNull(editable, this.editText.getSelectionStart() - 1);
            // The cursor only moves forward when the character just before it is a space, the user
            // is typing rather than deleting, and there is text after that space.
            if (characterAt != null && characterAt.charValue() == ' ' && !this.isDeleting && editable.length() >= this.editText.getSelectionStart() + 1) {
                this.editText.setSelection(this.editText.getSelectionStart() + 1);
            }
        }
        this.isUpdating = false;
    }

    /**
     * Only spaces are removed before grouping, and every other character stays. For example, AMEX
     * "378282246310005" becomes "3782 822463 10005", and with the default group size "12345"
     * becomes "1234 5". The loop ends as soon as a slice would start past the last character.
     */
    public final String formatCardNumber(String input) {
        StringBuilder resultBuilder = new StringBuilder();
        String removeSpaces = StringsKt.replace(input, " ", "", false);
        Integer[] groupings = getGroupSizes(this.cardType);
        int index = 0;
        String substring = sliceOrNull(removeSpaces, RangesKt.until(0, groupings[0].intValue()));
        Pair<Integer, Integer> substringBounds = TuplesKt.to(0, groupings[0]);
        String space = "";
        // Splits the digits into groups, cycling through the group sizes of the card type.
        while (substring != null) {
            if (resultBuilder.length() != 0) {
                space = " ";
            }
            resultBuilder.append(space + substring);
            index = nextGroupIndex(groupings, index);
            // The next slice starts where the last one ended and takes the next group size in the
            // cycle.
            substringBounds = TuplesKt.to(substringBounds.getSecond(), Integer.valueOf(substringBounds.getSecond().intValue() + groupings[index].intValue()));
            substring = sliceOrNull(removeSpaces, RangesKt.until(substringBounds.getFirst().intValue(), substringBounds.getSecond().intValue()));
        }
        String resultString = resultBuilder.toString();
        return resultString;
    }

    /**
     * DINERS uses groups of 4, 6 and 4, and AMEX uses 4, 6 and 5. Every other type uses repeating
     * groups of 4.
     */
    private final Integer[] getGroupSizes(CreditCard.CardType type) {
        switch (type) {
            case DINERS:
                return new Integer[]{4, 6, 4};
            case AMEX:
                return new Integer[]{4, 6, 5};
            default:
                return new Integer[]{4};
        }
    }

    private final <T> int nextGroupIndex(T[] groups, int currentIndex) {
        // This wraps back to the first group size, so text longer than the pattern keeps being
        // split in the same cycle.
        return (currentIndex + 1) % groups.length;
    }

    /**
     * If the range starts past the end, this returns null, which stops the loop. If the range runs
     * past the end, the slice is cut off at the last character, so a short final group is kept.
     */
    private final String sliceOrNull(String text, IntRange range) {
        if (range.getFirst() > StringsKt.getLastIndex(text)) {
            return null;
        }
        if (range.getLast() + 1 > StringsKt.getLastIndex(text)) {
            return StringsKt.slice(text, new IntRange(range.getFirst(), StringsKt.getLastIndex(text)));
        }
        return StringsKt.slice(text, range);
    }
}
