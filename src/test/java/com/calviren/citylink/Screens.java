package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper for the payment part's job tests: follows the screens the app starts after a tap, as AppStart.launch does. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the app has started no new screen for a while; returns the screen it rests on. */
    static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1_500) {
                return current;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    /** Tops up the signed-in account by the amount with its saved card on the payment screen; returns the screen the app rests on. */
    static Activity topUp(Activity from, String amount) throws Exception {
        Activity payment = start(com.calviren.citylink.presentation.payment.PaymentActivity.createIntent(from));
        settle(2_000);
        ((TextView) payment.findViewById(ResourceIds.amountInput)).setText(amount);
        AuthScreens.idleUntil(() -> payment.findViewById(ResourceIds.primaryButton).isEnabled(), 20_000);
        View pay = payment.findViewById(ResourceIds.primaryButton);
        if (!pay.isShown() || !pay.isEnabled()) {
            throw new AssertionError("Pay cannot be tapped: " + AppStart.texts(payment));
        }
        pay.performClick();
        AuthScreens.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20_000);
        return follow(payment);
    }

    /** Lets the main looper and the back-end calls run for the given time. */
    static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Starts the screen an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first shown view whose text is the given text (a button or a list row), or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
