package edittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

/**
 * Binds text fields to screen state and user input. Text is only written when it differs from
 * what the field shows, so typing is not disturbed and no watcher fires for nothing.
 */
public final class EditTextBindings {

    private EditTextBindings() {
    }

    /** Shows the text and puts the cursor after it. */
    public static void setText(EditText editText, CharSequence text) {
        if (TextUtils.equals(editText.getText(), text)) {
            return;
        }
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /** Shows the text, keeping the cursor where it was as far as the new text allows. */
    public static void updateText(EditText editText, CharSequence text) {
        if (TextUtils.equals(editText.getText(), text)) {
            return;
        }
        int selection = editText.getSelectionEnd();
        editText.setText(text);
        editText.setSelection(Math.max(0, Math.min(selection, editText.getText().length())));
    }

    public static void bindText(TextView textView, CharSequence text) {
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    /** Calls the listener with the field's text after each change. */
    public static void bindAfterTextChanged(TextView textView, final Function1<? super Editable, Unit> listener) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s);
            }
        });
    }

    public static void bindTextChanges(TextView textView, Function1<? super Editable, Unit> listener) {
        bindAfterTextChanged(textView, listener);
    }

    public static void onTextChanged(TextView textView, Function1<? super Editable, Unit> listener) {
        bindAfterTextChanged(textView, listener);
    }

    /**
     * Calls the listener after each change, but only while the flag is on, so text set by the
     * screen itself can be kept from reaching it.
     */
    public static void bindAutoCompleteText(AutoCompleteTextView textView, final KMutableProperty0<Boolean> listenersEnabled,
                                            final Function1<? super Editable, Unit> listener) {
        bindAfterTextChanged(textView, editable -> {
            if (listenersEnabled.get()) {
                listener.invoke(editable);
            }
            return Unit.INSTANCE;
        });
    }

    /** Quiet time after the last change before an input counts as finished. */
    public static final long INPUT_FINISHED_DELAY_MILLIS = 500L;

    /**
     * While the flag is on, calls onTextChanged after each change and onInputFinished once the
     * text has not changed for delayMillis. Text set while the flag is off reaches neither.
     */
    public static void bindTextInput(final EditText editText, final KMutableProperty0<Boolean> listenersEnabled,
                                     final long delayMillis, final Function1<? super Editable, Unit> onTextChanged,
                                     final Function0<Unit> onInputFinished) {
        final Runnable finished = onInputFinished::invoke;
        bindAfterTextChanged(editText, editable -> {
            if (listenersEnabled.get()) {
                onTextChanged.invoke(editable);
                editText.removeCallbacks(finished);
                editText.postDelayed(finished, delayMillis);
            }
            return Unit.INSTANCE;
        });
    }

    /** Bit 2 of the mask marks delayMillis as omitted; it then takes INPUT_FINISHED_DELAY_MILLIS. */
    public static void bindTextInput$default(EditText editText, KMutableProperty0<Boolean> listenersEnabled, long delayMillis,
                                             Function1<? super Editable, Unit> onTextChanged, Function0<Unit> onInputFinished,
                                             int mask, Object marker) {
        if ((mask & 2) != 0) {
            delayMillis = INPUT_FINISHED_DELAY_MILLIS;
        }
        bindTextInput(editText, listenersEnabled, delayMillis, onTextChanged, onInputFinished);
    }

    /** Runs the action when the keyboard's action key (done, go, next...) is pressed. */
    public static void bindImeAction(TextView textView, final Function0<Unit> action) {
        textView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_NULL) {
                action.invoke();
                return true;
            }
            return false;
        });
    }

    /** Sets the filters; with keepExisting the field's current filters stay in front of them. */
    public static void setInputFilters(TextView textView, InputFilter[] filters, boolean keepExisting) {
        if (!keepExisting) {
            textView.setFilters(filters);
            return;
        }
        InputFilter[] existing = textView.getFilters();
        InputFilter[] combined = Arrays.copyOf(existing, existing.length + filters.length);
        System.arraycopy(filters, 0, combined, existing.length, filters.length);
        textView.setFilters(combined);
    }
}
