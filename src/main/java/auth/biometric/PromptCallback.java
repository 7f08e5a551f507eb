/*
 * Adapts androidx biometric callbacks to a BiometricResultListener: cancellation, other errors and
 * success each reach one listener method, while single rejected attempts are not reported.
 */
package auth.biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import timber.log.Timber;

final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
        final BiometricPromptFactory.BiometricResultListener resultListener;

        PromptCallback(BiometricPromptFactory.BiometricResultListener resultListener) {
            this.resultListener = resultListener;
        }

        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {

            // Only ERROR_USER_CANCELED counts as a cancellation; any other code is logged as an
            // exception with its code and message, then passed on as an error.
            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                resultListener.onCancelled();
            } else {
                Timber.e(new RuntimeException("Biometric auth failed unexpectedly. Code: " + errorCode + ", Message: " + errString));
                resultListener.onError(errString);
            }

        }

        @Override
        public void onAuthenticationFailed() {
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {

            resultListener.onSuccess();

        }
    }
