package com.calviren.lib.bff;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131951883;

        private string() {}
    }
}
