package com.calviren.citylink.features.help;

import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry;

/** Test helper of the help, rewards, chat and deep-link jobs. */
final class HelpScreens {
    private HelpScreens() {
    }

    /** An application-scope object of the DI root, by its property name (internal getters carry the module name). */
    static <T> T root(String property) throws Exception {
        return com.calviren.citylink.AuthScreens.rootMember(property);
    }

    /** Starts the help centre as a signed-out user opens it and lets it load the cities' help sites. */
    static android.app.Activity helpCentre() throws Exception {
        android.app.Activity screen = com.calviren.citylink.FeatureScreens.start(HelpCentreActivity.Companion.createIntent(
                com.calviren.citylink.FeatureScreens.context(), HelpCentreEntry.UNAUTHENTICATED, null)).get();
        com.calviren.citylink.FeatureScreens.idleUntil(() -> false, 1_000);
        return screen;
    }

    /** The shown views of the given type, in layout order. */
    static <T extends android.view.View> java.util.List<T> shown(android.app.Activity screen, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends android.view.View> void collect(android.view.View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Taps the list row (or button) that shows the text, as a user does. */
    static void tap(android.app.Activity screen, String text) {
        android.view.View view = com.calviren.citylink.FeatureScreens.viewWithText(screen, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" in " + com.calviren.citylink.FeatureScreens.texts(screen));
        }
        while (!view.isClickable() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Creates the content providers the manifest declares (e.g. Picasso's, which hands Picasso.get() its context), as
     * a device does when the app's process starts; Robolectric leaves them out.
     */
    static void installProviders() throws Exception {
        com.calviren.citylink.FeatureScreens.installProviders();
    }
}
