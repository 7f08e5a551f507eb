/*
 * Holds an immutable configuration made of an active flag, a split flag, a percentage and three
 * URLs, plus nested Timing and Notification values. The constructor and copy both reject null
 * strings and null nested values, so hashCode and the getters can rely on those fields being
 * present. copy builds a new instance from explicit arguments, while copy$default lets a caller
 * override only some fields by marking the others in a bit mask. Equality, hashing and toString
 * cover every field, including the nested ones through their own implementations.
 */
package com.calviren.lib.voc;

import kotlin.jvm.internal.Intrinsics;

public final class AppSessionConfig {
    private final boolean active;
    private final boolean shouldSplit;
    /**
     * No range is enforced on npsPercentage, so any float, including NaN, is accepted.
     */
    private final float npsPercentage;
    private final String npsUrl;
    private final String cesUrl;
    private final String defaultUrl;
    private final Timing timing;
    private final Notification notification;

    /**
     * npsUrl, cesUrl, defaultUrl, timing and notification must be non-null, and
     * checkNotNullParameter throws before any field is assigned. The two booleans and the float
     * are not checked.
     */
    public AppSessionConfig(boolean active, boolean shouldSplit, float npsPercentage, String npsUrl, String cesUrl, String defaultUrl, Timing timing, Notification notification) {
        Intrinsics.checkNotNullParameter(npsUrl, "npsUrl");
        Intrinsics.checkNotNullParameter(cesUrl, "cesUrl");
        Intrinsics.checkNotNullParameter(defaultUrl, "defaultUrl");
        Intrinsics.checkNotNullParameter(timing, "timing");
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.active = active;
        this.shouldSplit = shouldSplit;
        this.npsPercentage = npsPercentage;
        this.npsUrl = npsUrl;
        this.cesUrl = cesUrl;
        this.defaultUrl = defaultUrl;
        this.timing = timing;
        this.notification = notification;
    }

    /**
     * Each set mask bit replaces the matching argument with config's own value, in constructor
     * order from bit 1 (active) to bit 128 (notification). For example, mask 254 keeps everything
     * except active, so copy$default(cfg, false, ..., 254, null) returns cfg with active set to
     * false. An argument whose bit is set is ignored even if it is null, and marker is never read.
     */
    public static AppSessionConfig copy$default(AppSessionConfig config, boolean active, boolean shouldSplit, float npsPercentage, String npsUrl, String cesUrl, String defaultUrl, Timing timing, Notification notification, int mask, Object marker) {
        if ((mask & 1) != 0) {
            active = config.active;
        }
        if ((mask & 2) != 0) {
            shouldSplit = config.shouldSplit;
        }
        if ((mask & 4) != 0) {
            npsPercentage = config.npsPercentage;
        }
        if ((mask & 8) != 0) {
            npsUrl = config.npsUrl;
        }
        if ((mask & 16) != 0) {
            cesUrl = config.cesUrl;
        }
        if ((mask & 32) != 0) {
            defaultUrl = config.defaultUrl;
        }
        if ((mask & 64) != 0) {
            timing = config.timing;
        }
        if ((mask & 128) != 0) {
            notification = config.notification;
        }
        return config.copy(active, shouldSplit, npsPercentage, npsUrl, cesUrl, defaultUrl, timing, notification);
    }

    /**
     * timing and notification are passed by reference, so the copy shares those nested objects
     * with the caller. Both classes have only final fields and no setters.
     */
    public final AppSessionConfig copy(boolean active, boolean shouldSplit, float npsPercentage, String npsUrl, String cesUrl, String defaultUrl, Timing timing, Notification notification) {
        Intrinsics.checkNotNullParameter(npsUrl, "npsUrl");
        Intrinsics.checkNotNullParameter(cesUrl, "cesUrl");
        Intrinsics.checkNotNullParameter(defaultUrl, "defaultUrl");
        Intrinsics.checkNotNullParameter(timing, "timing");
        Intrinsics.checkNotNullParameter(notification, "notification");
        return new AppSessionConfig(active, shouldSplit, npsPercentage, npsUrl, cesUrl, defaultUrl, timing, notification);
    }

    /**
     * A title and a message, both required to be non-null. That rule lets hashCode call their
     * hashCode without null checks.
     */
    public static final class Notification {
        private final String title;
        private final String message;

        public Notification(String title, String message) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            if (!Intrinsics.areEqual(this.title, notification.title) || !Intrinsics.areEqual(this.message, notification.message)) {
                return false;
            }
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public int hashCode() {
            // For example, title "a" and message "b" hash to 97 * 31 + 98 = 3105.
            return (this.title.hashCode() * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            String title = this.title;
            String message = this.message;
            return "Notification(title=" + title + ", message=" + message + ")";
        }
    }

    /**
     * Seven long values stored as given, with no range checks, so zero and negative values are
     * accepted.
     */
    public static final class Timing {
        private final long defaultSessionLatencyInSec;
        private final long snoozeDurationIfIgnoredInSec;
        private final long snoozeDurationIfTappedInSec;
        private final long minSessionDurationInSec;
        private final long triggerSessionCount;
        private final long triggerSessionLatencyInSec;
        private final long accumulationMaxDistanceInMillis;

        public Timing(long defaultSessionLatencyInSec, long snoozeDurationIfIgnoredInSec, long snoozeDurationIfTappedInSec, long minSessionDurationInSec, long triggerSessionCount, long triggerSessionLatencyInSec, long accumulationMaxDistanceInMillis) {
            this.defaultSessionLatencyInSec = defaultSessionLatencyInSec;
            this.snoozeDurationIfIgnoredInSec = snoozeDurationIfIgnoredInSec;
            this.snoozeDurationIfTappedInSec = snoozeDurationIfTappedInSec;
            this.minSessionDurationInSec = minSessionDurationInSec;
            this.triggerSessionCount = triggerSessionCount;
            this.triggerSessionLatencyInSec = triggerSessionLatencyInSec;
            this.accumulationMaxDistanceInMillis = accumulationMaxDistanceInMillis;
        }

        public final long getAccumulationMaxDistanceInMillis() {
            return this.accumulationMaxDistanceInMillis;
        }

        public final long getDefaultSessionLatencyInSec() {
            return this.defaultSessionLatencyInSec;
        }

        public final long getMinSessionDurationInSec() {
            return this.minSessionDurationInSec;
        }

        public final long getSnoozeDurationIfIgnoredInSec() {
            return this.snoozeDurationIfIgnoredInSec;
        }

        public final long getSnoozeDurationIfTappedInSec() {
            return this.snoozeDurationIfTappedInSec;
        }

        public final long getTriggerSessionCount() {
            return this.triggerSessionCount;
        }

        public final long getTriggerSessionLatencyInSec() {
            return this.triggerSessionLatencyInSec;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timing)) {
                return false;
            }
            Timing timing = (Timing) other;
            if (this.defaultSessionLatencyInSec != timing.defaultSessionLatencyInSec || this.snoozeDurationIfIgnoredInSec != timing.snoozeDurationIfIgnoredInSec || this.snoozeDurationIfTappedInSec != timing.snoozeDurationIfTappedInSec || this.minSessionDurationInSec != timing.minSessionDurationInSec || this.triggerSessionCount != timing.triggerSessionCount || this.triggerSessionLatencyInSec != timing.triggerSessionLatencyInSec || this.accumulationMaxDistanceInMillis != timing.accumulationMaxDistanceInMillis) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones. With
            // defaultSessionLatencyInSec at 1 and the rest at 0, the result is 31^6 = 887503681.
            // Larger inputs wrap around int without error.
            return (((((((((((Long.hashCode(this.defaultSessionLatencyInSec) * 31) + Long.hashCode(this.snoozeDurationIfIgnoredInSec)) * 31) + Long.hashCode(this.snoozeDurationIfTappedInSec)) * 31) + Long.hashCode(this.minSessionDurationInSec)) * 31) + Long.hashCode(this.triggerSessionCount)) * 31) + Long.hashCode(this.triggerSessionLatencyInSec)) * 31) + Long.hashCode(this.accumulationMaxDistanceInMillis);
        }

        @Override
        public String toString() {
            long defaultSessionLatencyInSec = this.defaultSessionLatencyInSec;
            long snoozeDurationIfIgnoredInSec = this.snoozeDurationIfIgnoredInSec;
            long snoozeDurationIfTappedInSec = this.snoozeDurationIfTappedInSec;
            long minSessionDurationInSec = this.minSessionDurationInSec;
            long triggerSessionCount = this.triggerSessionCount;
            long triggerSessionLatencyInSec = this.triggerSessionLatencyInSec;
            long accumulationMaxDistanceInMillis = this.accumulationMaxDistanceInMillis;
            return "Timing(defaultSessionLatencyInSec=" + defaultSessionLatencyInSec + ", snoozeDurationIfIgnoredInSec=" + snoozeDurationIfIgnoredInSec + ", snoozeDurationIfTappedInSec=" + snoozeDurationIfTappedInSec + ", minSessionDurationInSec=" + minSessionDurationInSec + ", triggerSessionCount=" + triggerSessionCount + ", triggerSessionLatencyInSec=" + triggerSessionLatencyInSec + ", accumulationMaxDistanceInMillis=" + accumulationMaxDistanceInMillis + ")";
        }
    }

    public final String getCesUrl() {
        return this.cesUrl;
    }

    public final String getDefaultUrl() {
        return this.defaultUrl;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    public final boolean getShouldSplit() {
        return this.shouldSplit;
    }

    public final String getNpsUrl() {
        return this.npsUrl;
    }

    public final Timing getTiming() {
        return this.timing;
    }

    public final float getNpsPercentage() {
        return this.npsPercentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSessionConfig)) {
            return false;
        }
        AppSessionConfig appSessionConfig = (AppSessionConfig) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches floatToIntBits in hashCode, so equal configs hash alike.
        if (this.active != appSessionConfig.active || this.shouldSplit != appSessionConfig.shouldSplit || Float.compare(this.npsPercentage, appSessionConfig.npsPercentage) != 0 || !Intrinsics.areEqual(this.npsUrl, appSessionConfig.npsUrl) || !Intrinsics.areEqual(this.cesUrl, appSessionConfig.cesUrl) || !Intrinsics.areEqual(this.defaultUrl, appSessionConfig.defaultUrl) || !Intrinsics.areEqual(this.timing, appSessionConfig.timing) || !Intrinsics.areEqual(this.notification, appSessionConfig.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.active ? 1 : 0) * 31;
        // Combines the fields in declaration order with multiplier 31. Strings and nested values
        // are dereferenced directly, relying on the constructor's non-null checks.
        return ((((((result + (this.shouldSplit ? 1 : 0)) * 31 + Float.floatToIntBits(this.npsPercentage)) * 31 + this.npsUrl.hashCode()) * 31 + this.cesUrl.hashCode()) * 31 + this.defaultUrl.hashCode()) * 31 + this.timing.hashCode()) * 31 + this.notification.hashCode();
    }

    @Override
    public String toString() {
        boolean active = this.active;
        boolean shouldSplit = this.shouldSplit;
        float npsPercentage = this.npsPercentage;
        String npsUrl = this.npsUrl;
        String cesUrl = this.cesUrl;
        String defaultUrl = this.defaultUrl;
        Timing timing = this.timing;
        Notification notification = this.notification;
        // The output includes all three URLs and the nested Timing and Notification strings, so a
        // logged config also shows the notification text.
        return "AppSessionConfig(active=" + active + ", shouldSplit=" + shouldSplit + ", npsPercentage=" + npsPercentage + ", npsUrl=" + npsUrl + ", cesUrl=" + cesUrl + ", defaultUrl=" + defaultUrl + ", timing=" + timing + ", notification=" + notification + ")";
    }
}
