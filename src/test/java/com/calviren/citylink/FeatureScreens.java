package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackEndServer;

/**
 * Test helper of the account-feature jobs: the local back end, the demo customer signed in through AppStart, and a
 * screen started from the Intent the app's navigator builds.
 */
public final class FeatureScreens {
    private FeatureScreens() {
    }

    public static BackEndServer backEnd() {
        return AppStart.backEnd();
    }

    /** Signs the demo customer in as the login screen does (tokens, profile, device registration). */
    public static void signIn() throws Exception {
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
    }

    /** Signs the demo customer in as signIn does and returns the profile the app loaded. */
    public static com.calviren.lib.linktdomain.model.Profile signInProfile() throws Exception {
        return AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
    }

    /** Signs the demo customer in (signIn) and starts (create, start, resume, visible) the activity the Intent names. */
    public static Activity startSignedIn(Intent intent) throws Exception {
        signIn();
        return start(intent).get();
    }

    /** Creates the content providers the manifest declares, as a device does when the app's process starts (AppStart). */
    public static void installProviders() throws Exception {
        AppStart.installProviders();
    }

    /** An object of the app's DI root (or of a graph of it), by its property name (internal getters carry the module name). */
    public static <T> T member(Object owner, String property) throws Exception {
        return AppStart.rootMember(owner, property);
    }

    /** Lets the device's clock pass the screens' one-second tap debounce (AuthScreens.pauseBeforeTap). */
    public static void pauseBeforeTap() {
        AuthScreens.pauseBeforeTap();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts (create, start, resume, visible) the activity the Intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static List<String> texts(Activity activity) {
        return AppStart.texts(activity);
    }

    /** Runs the main looper (and lets background work finish) until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        return AuthScreens.idleUntil(condition, millis);
    }

    /** Runs the main looper until a shown TextView of the activity has the text. */
    public static boolean waitForText(Activity activity, String text, long millis) throws InterruptedException {
        return idleUntil(() -> texts(activity).contains(text), millis);
    }

    /** Runs the main looper until a shown TextView of the activity has a text containing the part. */
    public static boolean waitForTextContaining(Activity activity, String part, long millis) throws InterruptedException {
        return idleUntil(() -> texts(activity).stream().anyMatch(text -> text.contains(part)), millis);
    }

    /** The texts of the shown TextViews and of the Compose views' semantics nodes (unmerged), in layout order. */
    public static List<String> allTexts(Activity activity) {
        List<String> out = new java.util.ArrayList<>(texts(activity));
        for (View view : HomeTabs.shown(activity.getWindow().getDecorView(), View.class, new java.util.ArrayList<>())) {
            if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
                composeTexts(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        }
        return out;
    }

    private static void composeTexts(androidx.compose.ui.semantics.SemanticsNode node, List<String> out) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (androidx.compose.ui.text.AnnotatedString text : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            composeTexts(child, out);
        }
    }

    /** Runs the main looper until a shown TextView or Compose text of the activity contains the part. */
    public static boolean waitForAnyTextContaining(Activity activity, String part, long millis) throws InterruptedException {
        return idleUntil(() -> allTexts(activity).stream().anyMatch(text -> text.contains(part)), millis);
    }

    /** The first shown TextView (buttons included) whose text is the given one, or null. */
    public static View viewWithText(Activity activity, String text) {
        return Screens.withText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under the view (a dialog's window, say) whose text is the given one, or null. */
    public static View viewInWindow(View root, String text) {
        return Screens.withText(root, text);
    }

    /** The first shown TextView whose text contains the part, or null. */
    public static View viewWithTextContaining(Activity activity, String part) {
        return findContaining(activity.getWindow().getDecorView(), part);
    }

    private static View findContaining(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findContaining(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** Signs the demo customer in and starts the app from its launcher as a device does (AppStart.launchSignedIn); returns the screen it rests on. */
    public static Activity launchSignedIn() throws Exception {
        return AppStart.launchSignedIn();
    }

    /**
     * Signs in (HomeTabs.homeSignedIn), opens the Account tab from the bottom navigation, taps its tags button
     * (shown and enabled) and returns the tag screen the app starts, once it lists the account's tag.
     */
    public static Activity tagScreen() throws Exception {
        Activity home = HomeTabs.homeSignedIn(com.calviren.citylink.presentation.home.HomeActivity.Tab.MORE);
        androidx.fragment.app.Fragment account = HomeTabs.select(home, com.calviren.citylink.presentation.home.HomeActivity.Tab.ACCOUNT, R.string.iv_my_account);
        View tags = account.requireView().findViewById(R.id.action_button);
        if (!tags.isShown() || !tags.isEnabled()) {
            throw new AssertionError("The Account tab's tags button is not shown and enabled");
        }
        pauseBeforeTap();
        tags.performClick();
        Activity screen = HomeTabs.follow(5_000);
        if (screen == null || !waitForAnyTextContaining(screen, "0412345678", 10_000)) {
            throw new AssertionError("The tag screen did not list the tag: " + (screen == null ? "no screen" : allTexts(screen)));
        }
        return screen;
    }

    /** Taps the clickable Compose node of the activity whose text is the label; false if there is none. */
    public static boolean tapCompose(Activity activity, String label) {
        return HomeTabs.tapCompose(activity, label);
    }

    /** Taps the clickable Compose node under the view (a dialog's window, say) whose text is the label; false if there is none. */
    public static boolean tapCompose(View root, String label) {
        return HomeTabs.tapCompose(root, label);
    }

    /** Follows the screens the app starts until none is started for a while; returns the last one (null if none). */
    public static Activity follow(long millis) throws Exception {
        return HomeTabs.follow(millis);
    }

    /** Taps the view if a user could: it is shown and enabled. */
    public static void tap(View view) {
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new AssertionError("Not shown and enabled: " + view);
        }
        view.performClick();
    }
}
