/*
 * Declares how screens show feedback: toasts, alerts, titled and generic messages, status
 * messages, modals, and hiding progress. It also declares Completable, Single and Observable
 * transformers. The nested DefaultArgs holds static bridges that fill omitted arguments from a bit
 * mask and then call the interface method.
 */
package app.ui.navigation;

import com.calviren.lib.tuui.model.Message;

import kotlin.jvm.functions.Function0;
import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import kotlin.Unit;

public interface MessageDisplay {



    void showToast(int message, int duration);

    void showActionAlert(Message.ActionAlert actionAlert);

    void showGenericMessage(Message message);

    void showTitledMessage(CharSequence message, CharSequence title);

    void showAlert(Message.Alert alert);

    CompletableTransformer getEventStream();

    <T> SingleTransformer<T, T> singleTransformer();

    <T> ObservableTransformer<T, T> observableTransformer();

    void showMessage(CharSequence message);

    void hideProgress();

    void showStatusMessage(Integer message, int backgroundColor);

    /**
     * title and titleColor are nullable Integer, while message and messageColor are plain ints and
     * so must always be supplied.
     */
    void showModalAction(Integer title, int message, Integer titleColor, int messageColor, Function0<Unit> onPositiveClick, boolean showNegativeButton);

    void showModalActionWithPositiveNegativeButton(CharSequence title, CharSequence message, CharSequence positiveText, Function0<Unit> onPositiveClick, CharSequence negativeText, Function0<Unit> onNegativeClick, boolean textAllCaps, Function0<Unit> onMiddleClick);

    public final class DefaultArgs {
        /**
         * Bits map to parameters in order: 1 title, 2 message, 4 positiveText, 8 onPositiveClick,
         * 16 negativeText, 32 onNegativeClick, 64 textAllCaps and 128 onMiddleClick. Bits 2, 4 and
         * 16 are ignored. For example, mask 41 (1+8+32) makes title null and gives both click
         * callbacks a no-op, while textAllCaps keeps its passed value.
         */
        public static void showModalActionWithPositiveNegativeButton$default(MessageDisplay messageDisplay, CharSequence title, CharSequence message, CharSequence positiveText, Function0 onPositiveClick, CharSequence negativeText,
                                                                             Function0 onNegativeClick,
                                                                             boolean textAllCaps, Function0 onMiddleClick, int mask, Object handler) {
            // A non-null handler is rejected before any argument is touched.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showModalActionWithPositiveNegativeButton");
            }
            if ((mask & 1) != 0) {
                title = null;
            }
            if ((mask & 8) != 0) {
                // The default positive callback does nothing and returns Unit.
                onPositiveClick = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
            }
            // Bit 32 swaps in a no-op negative callback, bit 64 forces textAllCaps to false, and
            // bit 128 makes onMiddleClick null.
            messageDisplay.showModalActionWithPositiveNegativeButton(title, message, positiveText, onPositiveClick, negativeText, (mask & 32) != 0 ? new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            } : onNegativeClick, (mask & 64) != 0 ? false : textAllCaps, (mask & 128) != 0 ? null : onMiddleClick);
        }

        /**
         * Only bit 2 is read: it sets duration to 0. For example, showToast$default(d, id, 5, 2,
         * null) calls showToast(id, 0).
         */
        public static void showToast$default(MessageDisplay messageDisplay, int message, int duration, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
            }
            if ((mask & 2) != 0) {
                duration = 0;
            }
            messageDisplay.showToast(message, duration);
        }
    }
}
