/*
 * Signs in, marks the device as secured, opens the device-auth onboarding screen and taps its
 * right button to bring up the biometric prompt. Instead of driving the system prompt,
 * fingerprintAccepted takes the callback the screen registered from the androidx.biometric view
 * model and reports a success to it. The test then expects the screen to finish with result code
 * 502. It also expects the auth manager's fast sign-in method to have moved from NONE to
 * DEVICE_AUTH.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

import app.auth2.AuthManager;
import com.calviren.citylink.domain.model.auth.FastAuthMethod;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After signing in, the customer chooses device sign-in and confirms with the fingerprint; fast sign-in is on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthOnboardingJobTest extends BackEndJobTest {
    @Test
    public void deviceAuthIsTurnedOn() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        // rootMember hands back the app's own AuthManager, so the method read before and after the
        // tap is the one the screen changes.
        AuthManager auth = AuthScreens.rootMember("authManager");
        Context app = RuntimeEnvironment.getApplication();
        // This is set before the screen starts, so anything the screen reads from the keyguard at
        // start-up already sees a secured device.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        Activity onboarding = AuthScreens.start(DeviceAuthOnboardingActivity.Companion.createIntent(app));
        assertEquals(FastAuthMethod.NONE, auth.getFastAuthMethod());

        AuthScreens.pauseBeforeTap();
        onboarding.findViewById(R.id.rightButton).performClick();
        // The short idle lets the tap's work run, so the prompt's view model holds the client
        // callback before the test fetches it.
        AuthScreens.idleUntil(() -> false, 300);
        fingerprintAccepted((FragmentActivity) onboarding);

        assertTrue(AuthScreens.idleUntil(onboarding::isFinishing, 5_000));
        // Only this exact result code passes; a cancelled prompt or any other outcome fails here.
        assertEquals(502, shadowOf(onboarding).getResultCode());
        assertEquals(FastAuthMethod.DEVICE_AUTH, auth.getFastAuthMethod());
    }

    /** The system prompt reports a recognised fingerprint to the callback the screen gave BiometricPrompt. */
    private static void fingerprintAccepted(FragmentActivity activity) throws Exception {
        // BiometricViewModel is not public, so it is looked up by name.
        Class<?> type = Class.forName("androidx.biometric.BiometricViewModel");
        // A ViewModelProvider scoped to the activity returns the instance already created for that
        // class, which is the one holding the screen's callback; a new instance would have no
        // callback.
        @SuppressWarnings("unchecked")
        ViewModel model = new ViewModelProvider(activity).get((Class<ViewModel>) type);
        // getClientCallback is not public, so it needs setAccessible before it can be invoked.
        Method callback = type.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        // The AuthenticationResult constructor that takes a crypto object and a result type is not
        // public either.
        Constructor<BiometricPrompt.AuthenticationResult> result =
                BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        // The result is built with a null crypto object and the biometric result type, then passed
        // to the callback's onAuthenticationSucceeded.
        result.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) callback.invoke(model))
                .onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }
}
