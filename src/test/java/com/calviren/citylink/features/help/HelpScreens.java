package com.calviren.citylink.features.help;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper of the help, rewards, chat and deep-link jobs. */
final class HelpScreens {
    private HelpScreens() {
    }

    /** An application-scope object of the DI root, by its property name (internal getters carry the module name). */
    @SuppressWarnings("unchecked")
    static <T> T root(String property) throws Exception {
        Object root = ((dagger.hilt.internal.GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (java.lang.reflect.Method method : root.getClass().getMethods()) {
            if (method.getParameterCount() == 0 && (method.getName().equals(getter) || method.getName().startsWith(getter + "$"))) {
                return (T) method.invoke(root);
            }
        }
        throw new NoSuchMethodException(root.getClass().getName() + "." + getter);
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
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.buildContentProvider(type).create(provider);
        }
    }
}
