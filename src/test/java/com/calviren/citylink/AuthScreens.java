package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.databinding.DataBindingUtil;

import java.time.Duration;
import java.util.List;

import app.binding.LoginBinding;

import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;

import kotlin.jvm.functions.Function1;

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

    /** Signs a customer in as the login screen does (AppStart.signIn), after the process's content providers start. */
    public static void signIn(String username, String password) throws Exception {
        AppStart.installProviders();
        AppStart.signIn(username, password);
    }

    /** An application-scope object of the DI root, by its property name (internal getters carry the module name). */
    public static <T> T rootMember(String property) throws Exception {
        return AppStart.rootMember(((dagger.hilt.internal.GeneratedComponentManager<?>) org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent(), property);
    }

    /** Types the text into the first Compose text field of the activity (its SetText semantics action). */
    @SuppressWarnings("unchecked")
    public static void typeInCompose(Activity activity, String text) {
        SemanticsNode field = null;
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            field = withAction(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), SemanticsActions.INSTANCE.getSetText());
            if (field != null) {
                break;
            }
        }
        if (field == null) {
            throw new AssertionError("No Compose text field shown");
        }
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static SemanticsNode withAction(SemanticsNode node, SemanticsPropertyKey<?> action) {
        if (node.getConfig().contains(action)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts (create, start, resume, visible) the activity the Intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        return Screens.start(intent);
    }

    /** Runs the main looper until the app has started no new screen for a while; returns the screen it rests on. */
    public static Activity follow(Activity current) throws Exception {
        return Screens.follow(current);
    }

    /**
     * Starts the activity as start does and gives its window the focus, as the system does for the screen on top:
     * the app's alerts (MessageDialogs.showAlertDialog) show only in a focused window.
     */
    public static Activity startFocused(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    /** The texts of the dialog shown last (title, message, buttons), or an empty list when none is showing. */
    public static List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> out = new java.util.ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
        return Screens.withText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under the view whose text is the given one, or null. */
    public static View viewWithText(View root, String text) {
        return Screens.withText(root, text);
    }

    /** The root view of the activity's content (the layout it set). */
    public static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Lets the device's clock pass the screens' one-second tap debounce (it counts from time 0, so a tap in the first
     * second after boot, or within a second of the last tap, is dropped), as a user's pause does.
     */
    public static void pauseBeforeTap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Starts the login screen, types the username and password and taps "Log in", as a user does; returns the screen. */
    public static Activity logIn(String username, String password) throws Exception {
        Activity login = start(LoginActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        LoginBinding binding = DataBindingUtil.getBinding(content(login));
        binding.secondInput.setText(username);
        binding.input.setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        binding.secondButton.performClick();
        return login;
    }

    /** Signs the demo customer in and starts the app from its launcher (AppStart.launchSignedIn); returns the screen it rests on. */
    public static Activity launchSignedIn() throws Exception {
        return AppStart.launchSignedIn();
    }

    /** Taps the home screen's bottom-navigation tab with the label and returns the tab's fragment (HomeTabs.select). */
    public static androidx.fragment.app.Fragment selectTab(Activity home, com.calviren.citylink.presentation.home.HomeActivity.Tab tab, int labelRes) throws Exception {
        return HomeTabs.select(home, tab, labelRes);
    }

    /** Starts each screen the app starts, as the system would, until none is started for a while; returns the last one (HomeTabs.follow). */
    public static Activity follow(long millis) throws Exception {
        return HomeTabs.follow(millis);
    }
}
