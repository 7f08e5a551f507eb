package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.presentation.home.HomeActivity;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Test helper: the tabs of the signed-in HomeActivity, chosen from its bottom navigation bar as a user taps them. */
final class HomeTabs {
    private HomeTabs() {
    }

    /**
     * Signs the demo customer in through the app's own classes (AppStart.signIn) and starts HomeActivity with the intent
     * the app builds for it (HomeActivity.createIntent), on the given first tab; returns it once settled.
     */
    static Activity homeSignedIn(HomeActivity.Tab first) throws Exception {
        AppStart.installProviders();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        android.content.Intent intent = HomeActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), first, null);
        Activity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle(2_000);
        return home;
    }

    /** Signs in on the More tab (homeSignedIn) and returns its fragment once it shows more than its loading page. */
    static Fragment moreTab() throws Exception {
        Activity home = homeSignedIn(HomeActivity.Tab.MORE);
        Fragment more = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.MORE.name());
        settleUntil(() -> ((android.widget.ViewFlipper) more.requireView().findViewById(R.id.viewFlipper)).getDisplayedChild() != 0, 10_000);
        return more;
    }

    /** Signs in (homeSignedIn), selects the History tab, taps its page tab at the index and returns the page's fragment. */
    static Fragment historyPage(int index) throws Exception {
        Activity home = homeSignedIn(HomeActivity.Tab.MORE);
        Fragment history = select(home, HomeActivity.Tab.HISTORY, R.string.iv_history);
        ((com.google.android.material.tabs.TabLayout) history.requireView().findViewById(R.id.historyTabs)).getTabAt(index).view.performClick();
        settle(3_000);
        return history.getChildFragmentManager().findFragmentById(R.id.historyContainer);
    }

    /** Taps the bottom-navigation item with the tab's label, lets the screen settle and returns the tab's fragment. */
    static Fragment select(Activity home, HomeActivity.Tab tab, int labelRes) throws Exception {
        String label = home.getString(labelRes);
        SemanticsNode item = null;
        for (ViewRootForTest root : AuthScreens.composeRoots(home.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            item = find(root.getSemanticsOwner().getRootSemanticsNode(), label);
            if (item != null) {
                break;
            }
        }
        if (item == null) {
            throw new AssertionError("No bottom-navigation item labelled \"" + label + "\"");
        }
        @SuppressWarnings("unchecked")
        AccessibilityAction<Function0<Boolean>> click =
                (AccessibilityAction<Function0<Boolean>>) item.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        settle(3_000);
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(tab.name());
    }

    /** Taps the clickable Compose node of the activity whose (merged) text is the label; false if there is none. */
    static boolean tapCompose(Activity activity, String label) {
        return tapCompose(activity.getWindow().getDecorView(), label);
    }

    /** Taps the clickable Compose node under the view (a dialog's window, say) whose (merged) text is the label; false if there is none. */
    static boolean tapCompose(View rootView, String label) {
        for (ViewRootForTest root : AuthScreens.composeRoots(rootView, new java.util.ArrayList<>())) {
            SemanticsNode item = find(root.getSemanticsOwner().getRootSemanticsNode(), label);
            if (item != null) {
                @SuppressWarnings("unchecked")
                AccessibilityAction<Function0<Boolean>> click =
                        (AccessibilityAction<Function0<Boolean>>) item.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                return click.getAction().invoke();
            }
        }
        return false;
    }

    /** Runs the main looper for about the given time, letting background calls (the local back end) post their results. */
    static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds or the time is up. */
    static void settleUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper, starting each activity the app starts as the system would, until no new one has been
     * started for a while; returns the last one started (null if none was).
     */
    static Activity follow(long millis) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity current = null;
        long deadline = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 2_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = org.robolectric.Robolectric.buildActivity(type, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return current;
    }

    /** The views of the given type that are shown, in layout order. */
    static <T extends View> List<T> shown(View root, Class<T> type, List<T> out) {
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown(group.getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The clickable node whose (merged) text is the label. */
    private static SemanticsNode find(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (label.equals(text.getText())) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
