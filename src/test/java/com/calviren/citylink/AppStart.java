package com.calviren.citylink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.SignInInteractor;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.lib.linktdomain.model.Profile;
import dagger.hilt.internal.GeneratedComponentManager;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxCompletableKt;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackEndServer;

/**
 * Test helper: starts the app as a device would, from the manifest's launcher activity through the
 * Application, with the local back end running, and follows the screens the app starts until one settles.
 */
final class AppStart {
    private AppStart() {
    }

    /** The local back end on the port that the app's server_url names. */
    static BackEndServer backEnd() {
        return new BackEndServer(BackEndServer.DEFAULT_PORT).start();
    }

    /** Starts the launcher and returns the activity the app rests on. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(launcher);
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (current.isFinishing()) {
                Thread.sleep(20);
            } else if (System.currentTimeMillis() - quietSince > 1_500) {
                return current;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    /** The demo customer of the local back end (stubs/src/main/resources/stubs/backend/demo-store.json). */
    static final String DEMO_USERNAME = "demo";
    static final String DEMO_PASSWORD = "Demo1234!";

    /**
     * Signs the demo customer in as the login screen does, then starts the launcher as a device would and returns
     * the activity the app rests on.
     */
    static Activity launchSignedIn() throws Exception {
        installProviders();
        // The user has already allowed notifications, so home asks no permission (no system dialog is started).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        signIn(DEMO_USERNAME, DEMO_PASSWORD);
        return launch();
    }

    /**
     * Creates the content providers the manifest declares (e.g. Picasso's, which hands Picasso.get() its context), as
     * a device does when the app's process starts; Robolectric leaves them out. Schedules Compose's dispatcher afresh.
     */
    static void installProviders() throws Exception {
        freshComposeDispatcher();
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
        freshProcessLifecycle(app);
    }

    /**
     * A device runs each start of the app in a new process, whose ProcessLifecycleOwner follows that app's activities.
     * Robolectric keeps one for all the test classes of a sandbox: it follows only the first test's app (androidx.startup
     * attaches it once) and keeps that test's last counts and state (stopped, say), so a later test's app never came to
     * the foreground and GlobalNavigationHandler held back its navigation (sign-out's). Starts it afresh on this app,
     * unless the providers just attached it (FreshProcess resets androidx.startup).
     */
    private static void freshProcessLifecycle(Application app) throws Exception {
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(app)) {
            if (callback.getClass().getEnclosingClass() == ProcessLifecycleOwner.class) {
                return;
            }
        }
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        }
        for (String counter : new String[] {"startedCounter", "resumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(owner, 0);
        }
        for (String sent : new String[] {"pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(owner, true);
        }
        Method attach = ProcessLifecycleOwner.class.getDeclaredMethod("attach$lifecycle_process_release", android.content.Context.class);
        attach.invoke(owner, app);
    }

    /**
     * A device starts each run of the app in a new process, with Compose's main-thread dispatcher new. Robolectric keeps
     * that dispatcher (a static) for all the test classes of a sandbox but drops the main looper's messages and frame
     * callbacks between tests: a dispatch one test left queued keeps it marked as scheduled, so it never ran again and a
     * later test's compositions did not recompose (the balance card kept the state it first drew). Schedules it afresh.
     */
    private static void freshComposeDispatcher() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        for (String scheduled : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(scheduled);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
        ((AndroidUiDispatcher) dispatcher).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /**
     * Signs in through the app's own classes, the way LoginViewModel.login does: the DI root's SignInInteractor
     * around the username-and-password use case (an existing, non-legacy user: the Okta sign-in of AuthApi), which
     * stores the tokens, fetches the profile and registers the device. Returns the signed-in profile.
     */
    static Profile signIn(String username, String password) throws Exception {
        Object root = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthWithUsernameAndPasswordUseCase useCase = new AuthWithUsernameAndPasswordUseCase(
                rootMember(root, "authManager"), rootMember(root, "appConfigManager"), rootMember(root, "dataStore"),
                rootMember(root, "legacyAuthRepository"));
        SignInInteractor signInInteractor = rootMember(root, "signInInteractor");
        Completable authenticate = RxCompletableKt.rxCompletable(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                useCase.execute(username, password, new CheckUserResult.UserExists(false, null, null), continuation));
        AtomicReference<Object> result = new AtomicReference<>();
        Disposable call = signInInteractor.signIn2(authenticate, true, false)
                .subscribe(result::set, result::set);
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        call.dispose();
        if (result.get() instanceof Throwable) {
            throw new AssertionError("Sign-in failed", (Throwable) result.get());
        }
        if (result.get() == null) {
            throw new AssertionError("Sign-in did not finish");
        }
        return (Profile) result.get();
    }

    /** An application-scope object of the DI root, by its property name (internal getters carry the module name). */
    @SuppressWarnings("unchecked")
    static <T> T rootMember(Object root, String property) throws Exception {
        String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : root.getClass().getMethods()) {
            if (method.getParameterCount() == 0 && (method.getName().equals(getter) || method.getName().startsWith(getter + "$"))) {
                return (T) method.invoke(root);
            }
        }
        throw new NoSuchMethodException(root.getClass().getName() + "." + getter);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Screens.start(intent);
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/NAME.png. */
    static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
