/*
 * Builds an androidx BiometricPrompt for an activity or a fragment, starts it, and sends its
 * outcome to a BiometricResultListener. Each entry point makes a fresh executor and a
 * PromptCallback that wraps the listener. It then constructs the prompt, calls authenticate with
 * PromptInfo from createPromptInfo, and returns the prompt already running. The factory keeps no
 * state beyond its singleton, so the prompts it creates are independent of one another.
 */
package auth.biometric;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.events.MainThreadExecutor;

import com.calviren.citylink.StringResources;

import app.util.KeyguardUtils;

public final class BiometricPromptFactory {
    /**
     * Sole instance; the constructor is private, so callers reach the factory only through this
     * field.
     */
    public static final BiometricPromptFactory instance = new BiometricPromptFactory();

    public interface BiometricResultListener {

        void onError(@NonNull CharSequence errString);

        void onCancelled();

        void onSuccess();

        /**
         * Empty bodies for onCancelled and onError, which implementations can delegate to when
         * those outcomes need no handling.
         */
        final class DefaultImpls {
            public static void onCancelled(BiometricResultListener listener) {
            }

            public static void onError(BiometricResultListener listener, @NonNull CharSequence errString) {
            }
        }
    }


    private BiometricPromptFactory() {

    }

    /**
     * Each call returns a new PromptCallback, so no two prompts created here share a callback
     * object.
     */
    private BiometricPrompt.AuthenticationCallback createCallback(BiometricResultListener resultListener) {
        return new PromptCallback(resultListener);
    }

    public final BiometricPrompt createActivityPrompt(@NonNull AppCompatActivity activity,
                                                @NonNull BiometricResultListener biometricPromptResultListener) {

        final MainThreadExecutor mainThreadExecutor =
                new MainThreadExecutor();


        final BiometricPrompt.AuthenticationCallback callback = createCallback(biometricPromptResultListener);


        final BiometricPrompt biometricPrompt =
                new BiometricPrompt(activity,
                        mainThreadExecutor,
                        callback);


        // authenticate runs before returning, so the caller gets a prompt that is already showing
        // and can keep the reference, for example to cancel it.
        biometricPrompt.authenticate(instance.createPromptInfo(activity));

        return biometricPrompt;
    }

    public final BiometricPrompt createFragmentPrompt(@NonNull Fragment fragment,
                                                @NonNull BiometricResultListener biometricPromptResultListener) {

        final FragmentActivity activity = fragment.requireActivity();
        final MainThreadExecutor mainThreadExecutor =
                new MainThreadExecutor();

        final BiometricPrompt.AuthenticationCallback callback = createCallback(biometricPromptResultListener);

        final BiometricPrompt biometricPrompt =
                new BiometricPrompt(fragment,
                        mainThreadExecutor,
                        callback);


        // Prompt text is resolved from the fragment's context; requireContext throws if the
        // fragment is not attached.
        biometricPrompt.authenticate(instance.createPromptInfo(fragment.requireContext()));

        return biometricPrompt;
    }

    private BiometricPrompt.PromptInfo createPromptInfo(Context context) {
        final boolean deviceSecure = KeyguardUtils.getKeyguardManager(context).isDeviceSecure();
        final BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(context.getString(StringResources.biometricPromptTitle))
                .setDescription(context.getString(StringResources.biometricPromptDescription))
                .setDeviceCredentialAllowed(deviceSecure)
                .setConfirmationRequired(true);
        // A device without a secure lock screen gets no device-credential fallback, so the builder
        // needs a negative button. A secure device leaves the button unset, because the builder
        // does not accept both.
        if (!deviceSecure) {
            builder.setNegativeButtonText(context.getString(android.R.string.cancel));
        }
        return builder.build();

    }

}
