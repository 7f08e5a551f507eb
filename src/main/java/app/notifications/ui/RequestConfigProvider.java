/*
 * Singleton that builds the paging setup for notification lists: pages of 20 items with
 * placeholders disabled, so the list only ever holds items that have actually loaded.
 */
package app.notifications.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfigProvider {

    public static final RequestConfigProvider INSTANCE = new RequestConfigProvider();

    private RequestConfigProvider() {
    }

    /**
     * Builds a fresh Config on every call.
     */
    public final androidx.paging.PagedList.Config createConfig() {
        androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build();
        Intrinsics.checkNotNullExpressionValue(config, "Builder()\n              …\n                .build()");
        return config;
    }
}
