package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;

import stubs.backend.BackEndServer;

/** Test helper of the sign-in jobs: AppStart's launch and texts, plus starting a screen from the Intent the app built. */
public final class AuthScreens {
    private AuthScreens() {
    }

    public static BackEndServer backEnd() {
        return AppStart.backEnd();
    }

    public static Activity launch() throws Exception {
        return AppStart.launch();
    }

    public static List<String> texts(Activity activity) {
        return AppStart.texts(activity);
    }

    /** Starts (create, start, resume, visible) the activity the Intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and lets background work finish) until the condition holds or the time is up. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The first shown TextView (buttons included) whose text is the given one, or null. */
    public static View viewWithText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
