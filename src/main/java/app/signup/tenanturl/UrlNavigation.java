/*
 * Declares a suspend function contract that takes a tenant and a property selecting one URL from
 * Urls, and answers with an action: open a given URL or dismiss. The request holds a Kotlin
 * property reference rather than a string, so one request type can name any String field of Urls.
 */
package app.signup.tenanturl;

import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.lib.linktdomain.model.Tenant;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

import org.jetbrains.annotations.NotNull;

public interface UrlNavigation extends SuspendFunction<UrlNavigation.UrlRequest, UrlNavigation.UrlAction> {

    public static final class UrlRequest {
        private final Tenant tenant;
        /**
         * Reference to a String property of Urls, chosen by the caller.
         */
        private final KProperty1<Urls, String> urlProperty;

        public UrlRequest(@NotNull Tenant tenant, @NotNull KProperty1<Urls, String> urlProperty) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            Intrinsics.checkNotNullParameter(urlProperty, "urlProperty");
            this.tenant = tenant;
            this.urlProperty = urlProperty;
        }

        @NotNull
        public final Tenant getTenant() {
            return this.tenant;
        }

        @NotNull
        public final KProperty1<Urls, String> getUrlProperty() {
            return this.urlProperty;
        }
    }

    public interface UrlAction {

        public static final class OpenUrl implements UrlAction {
            private final String url;

            public OpenUrl(@NotNull String urlLink) {
                Intrinsics.checkNotNullParameter(urlLink, "urlLink");
                this.url = urlLink;
            }

            @NotNull
            public final String getUrl() {
                return this.url;
            }
        }

        /**
         * Carries no state, so one shared instance serves every dismiss.
         */
        public static final class Dismiss implements UrlAction {
            @NotNull
            public static final Dismiss INSTANCE = new Dismiss();

            private Dismiss() {
            }
        }
    }

}
