package com.calviren.citylink.features.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calviren.citylink.FeatureScreens;

import java.util.ArrayList;
import java.util.List;

/** Test helper of the payment jobs: finds shown views by id and hands a finished screen's result back to its caller. */
public final class PaymentScreens {
    private PaymentScreens() {
    }

    /** The shown views with the given id, in layout order. */
    static List<View> shown(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** The first shown view of the activity with the id (fails if there is none). */
    static View first(Activity activity, int id) {
        List<View> found = shown(activity.getWindow().getDecorView(), id, new ArrayList<>());
        if (found.isEmpty()) {
            throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id) + " on " + FeatureScreens.texts(activity));
        }
        return found.get(0);
    }

    /** Waits for the screen to start the next one (for a result) and starts it as the system would. */
    static Activity next(long millis) throws Exception {
        Intent[] next = new Intent[1];
        FeatureScreens.idleUntil(() -> (next[0] = FeatureScreens.nextStarted()) != null, millis);
        if (next[0] == null) {
            throw new AssertionError("no screen was started; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return FeatureScreens.start(next[0]).get();
    }

    /**
     * Types into the card form (CreditCardFormFragment) as a user does: each field gets the focus, then its text; the
     * number field's losing the focus looks the card type up.
     */
    public static void typeCard(Activity activity, String name, String number, String expiry, String securityCode) {
        int[] fields = {com.calviren.citylink.R.id.payment_form_first_edit_text, com.calviren.citylink.R.id.payment_form_second_edit_text,
                com.calviren.citylink.R.id.payment_form_third_edit_text, com.calviren.citylink.R.id.payment_form_fourth_edit_text};
        String[] texts = {name, number, expiry, securityCode};
        for (int i = 0; i < fields.length; i++) {
            android.widget.TextView field = (android.widget.TextView) first(activity, fields[i]);
            field.requestFocus();
            field.setText(texts[i]);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the screen started for a result to finish, then hands its result to the caller, as the system does. */
    static void returnResult(Activity finished, Activity caller, long millis) throws Exception {
        if (!FeatureScreens.idleUntil(finished::isFinishing, millis)) {
            throw new AssertionError("the screen did not finish: " + FeatureScreens.texts(finished));
        }
        org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(),
                org.robolectric.Shadows.shadowOf(finished).getResultCode(), org.robolectric.Shadows.shadowOf(finished).getResultIntent());
    }

    /** An object of the app's DI root (or of a graph of it), by its property name (internal getters carry the module name). */
    static <T> T member(Object owner, String property) throws Exception {
        return FeatureScreens.member(owner, property);
    }

    /** The app's DI root. */
    static Object root() {
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Taps the positive button of the prompt shown last (an AlertDialog); fails if none is shown. */
    static void confirmPrompt() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog && dialog.isShowing()) {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            return;
        }
        if (!(dialog instanceof androidx.appcompat.app.AlertDialog) || !dialog.isShowing()) {
            throw new AssertionError("no prompt is shown: " + dialog);
        }
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
