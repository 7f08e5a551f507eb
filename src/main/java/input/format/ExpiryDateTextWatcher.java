/*
 * Shapes an expiry field into "MM/" form while the user types, and puts the slash back if the user
 * deletes it. beforeTextChanged saves the previous text and the position of a single deleted
 * slash, and afterTextChanged uses them to reshape the text. Text that contains a bullet, or that
 * parses as an expiry date, is left as it is.
 */
package input.format;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.calviren.lib.core.domain.model.CreditCard;

import kotlin.text.StringsKt;

public final class ExpiryDateTextWatcher implements TextWatcher {
    private boolean isUpdating;
    /**
     * A value of -1 means the last edit did not delete a lone slash.
     */
    private int slashPosition = -1;
    private String previousText = "";

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (!this.isUpdating) {
            this.previousText = String.valueOf(charSequence);
            // Remember where a single deleted slash was, so it can be put back.
            this.slashPosition = count == 1 && after == 0 && charSequence.charAt(start) == '/' ? start : -1;
        }
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        if (this.isUpdating) {
            return;
        }
        // Text that contains a bullet character is skipped completely.
        if (editable == null || !StringsKt.contains(editable, "\u2022", false)) {
            try {
                // The field is only reshaped when parsing throws NumberFormatException, so text
                // that parses is never changed.
                CreditCard.ExpiryDate.Companion.parse(String.valueOf(editable));
            } catch (NumberFormatException ignored) {
                this.isUpdating = true;
                formatExpiryInput(editable);
                this.isUpdating = false;
            }
        }
    }

    private final void formatExpiryInput(Editable editable) {
        // For two digits with no slash, "05" becomes "05/" and "13" clears the field. If the
        // previous text ended with a slash, the user has just deleted it, so the second digit is
        // removed as well, which turns "05/" into "0".
        if (editable.length() == 2) {
            if (!StringsKt.contains(editable, '/', false)) {
                if (Integer.parseInt(editable.toString()) <= 12) {
                    if (StringsKt.endsWith(this.previousText, '/', false)) {
                        editable.delete(1, editable.length());
                        Selection.setSelection(editable, editable.length());
                        return;
                    }
                    editable.append('/');
                    Selection.setSelection(editable, editable.length());
                } else {
                    editable.clear();
                    Selection.setSelection(editable, editable.length());
                }
            }
        } else if (editable.length() != 1) {
            int position = this.slashPosition;
            if (position > 0) {
                // This puts the slash back and then removes the character before it. For example,
                // deleting the slash in "12/3" leaves "123", which becomes "1/3" with the cursor
                // at index 1.
                editable.insert(position, "/");
                editable.delete(this.slashPosition - 1, this.slashPosition);
                Selection.setSelection(editable, this.slashPosition - 1);
            }
        } else if (!StringsKt.contains(editable, '/', false) && Integer.parseInt(editable.toString()) > 1) {
            editable.insert(0, "0").append('/');
            Selection.setSelection(editable, editable.length());
        }
    }
}
