/*
 * Declares a SuspendFunction from Params, which wraps one URL, to a Boolean; the URL is checked
 * for null when Params is built.
 */
package app.rewards.usecases;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

public interface ValidateUrlUseCase extends SuspendFunction<ValidateUrlUseCase.Params, Boolean> {
    public static final class Params {

        private final String url;

        public Params(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
