package app.notifications.ui;

import lu.Intrinsics;

public final class RequestConfigProvider {

    public static final RequestConfigProvider INSTANCE = new RequestConfigProvider();

    private RequestConfigProvider() {
    }

    /**
     * Builds a new config on every call. The builder settings are fixed and are not taken from
     * arguments.
     */
    public final k4.f_2.e_2 createConfig() {
        k4.f_2.e_2 config = new k4.f_2.e_2.a_2()
                .b(false)
                .c(20)
                .a();
        Intrinsics.f(config, "Builder()\n              …\n                .build()");
        return config;
    }
}
