/*
 * Implements MessageDisplay for a single AppCompatActivity. Each request becomes a dialog,
 * snackbar, toast or keyboard action by handing the held activity to MessageDialogsKt. Resource-id
 * overloads resolve their strings through the activity first and then reuse the CharSequence or
 * Message overloads, so both paths end in the same dialog helpers. The transformer methods come
 * from LifecycleRxKt with the same activity, so callers can tie their Rx chains to it. The
 * activity is the only state.
 */
package app.presentation;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.messaging.MessageDialogsKt;
import app.rx.LifecycleRxKt;
import app.ui.navigation.MessageDisplay;

import com.calviren.lib.tuui.model.Message;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleTransformer;
import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ActivityMessenger implements MessageDisplay {

    private final AppCompatActivity activity;

    public ActivityMessenger(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void showStatusMessage(Integer titleRes, int message) {
        // A null titleRes gives a null title, so the dialog shows without one; otherwise the id is
        // resolved through the activity's resources.
        CharSequence title = titleRes == null ? null : this.activity.getResources().getString(titleRes.intValue());
        String messageText = this.activity.getResources().getString(message);
        Intrinsics.checkNotNullExpressionValue(messageText, "activity.resources.getString(message)");
        // Status messages therefore appear as an alert dialog through showTitledMessage, not as a
        // snackbar.
        showTitledMessage(title, messageText);
    }

    @Override
    public void showModalActionWithPositiveNegativeButton(CharSequence title, CharSequence message, CharSequence actionText1, Function0<Unit> action1, CharSequence actionText2, Function0<Unit> action2, boolean recurring, Function0<Unit> cancelled) {
        // Title and cancelled are not checked and may be null; every other argument must be
        // present.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionText1, "actionText1");
        Intrinsics.checkNotNullParameter(action1, "action1");
        Intrinsics.checkNotNullParameter(actionText2, "actionText2");
        Intrinsics.checkNotNullParameter(action2, "action2");
        MessageDialogsKt.showTwoButtonDialog(this.activity, title, message, actionText1, action1, actionText2, action2, recurring, cancelled);
    }

    /**
     * Shows an alert whose title and message are string resources of the activity.
     */
    public void showAlert(int title, int message) {
        // Both ids are resolved here and wrapped in a Message.Alert, so this path also ends in
        // MessageDialogsKt.showMessage.
        showAlert(new Message.Alert(this.activity.getString(title), this.activity.getString(message)));
    }

    @Override
    public void showAlert(Message.Alert alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        MessageDialogsKt.showMessage(this.activity, alert);
    }

    @Override
    public void showMessage(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Plain messages without a title are shown as a snackbar rather than a dialog.
        MessageDialogsKt.showSnackbar(this.activity, message);
    }

    @Override
    public void showTitledMessage(CharSequence title, CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MessageDialogsKt.showAlertDialog(this.activity, title, message);
    }

    @Override
    public void showActionAlert(Message.ActionAlert alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        MessageDialogsKt.showMessage(this.activity, alert);
    }

    @Override
    public void showGenericMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MessageDialogsKt.showMessage(this.activity, message);
    }

    @Override
    public void showModalAction(Integer titleRes, int messageRes, Integer neutralRes, int actionTextRes, Function0<Unit> action, boolean recurring) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The ids are passed on unresolved; titleRes and neutralRes may be null.
        MessageDialogsKt.showCustomDialogRes(this.activity, titleRes, messageRes, neutralRes, actionTextRes, action, recurring);
    }

    public void showActionMessage(CharSequence message, CharSequence actionText, Function0<Unit> action, Boolean registeredForPriorityNotifications) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(action, "action");
        // The nullable registeredForPriorityNotifications flag is passed through unchanged.
        MessageDialogsKt.showSnackbarAction(this.activity, message, actionText, action, registeredForPriorityNotifications);
    }

    @Override
    public void hideProgress() {
        // Only the soft keyboard is hidden here; nothing else is dismissed.
        MessageDialogsKt.hideKeyboard(this.activity);
    }

    @Override
    public <T> SingleTransformer<T, T> singleTransformer() {
        // Callers compose this into their Single chains; the binding is built by LifecycleRxKt
        // from the held activity.
        SingleTransformer<T, T> singleTransformer = LifecycleRxKt.bindSingle(this.activity);
        return singleTransformer;
    }

    @Override
    public CompletableTransformer getEventStream() {
        // Despite the getter name, this returns a transformer for Completable chains, bound to the
        // activity like the other two.
        CompletableTransformer eventStream = LifecycleRxKt.bindCompletable(this.activity);
        return eventStream;
    }

    @Override
    public <T> ObservableTransformer<T, T> observableTransformer() {
        ObservableTransformer<T, T> observableTransformer = LifecycleRxKt.bindObservable(this.activity);
        return observableTransformer;
    }

    @Override
    public void showToast(int message, int regionId) {
        // regionId is passed where Toast.makeText expects the duration, so callers must supply
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(this.activity, message, regionId).show();
    }

    /**
     * Shows an error dialog whose action retries the failed work; cancelling closes it without
     * retrying. A null cancelable counts as false.
     */
    public void showErrorDialog(CharSequence title, CharSequence message, Function0<Unit> retry, Boolean cancelable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(retry, "retry");
        // The negative button uses the platform's cancel string and the positive button uses the
        // app's retry string; retry is the only callback supplied.
        MessageDialogsKt.showCustomDialog(this.activity, title, message, this.activity.getString(android.R.string.cancel), this.activity.getString(com.calviren.citylink.R.string.action_retry), retry, Boolean.TRUE.equals(cancelable));
    }
}
