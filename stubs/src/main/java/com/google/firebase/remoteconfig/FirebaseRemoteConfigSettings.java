// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings):
// the firebase-config library has left the build because its server cannot be had. The fetch timeout
// bounds the stand-in's HTTP connect and read; the interval is what fetch() without an argument uses.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeout;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = 12 * 60 * 60L;

        public Builder() {
        }

        public Builder setFetchTimeout(long timeout) throws IllegalArgumentException {
            if (timeout < 0) {
                throw new IllegalArgumentException(
                        "Fetch connection timeout has to be a non-negative number. " + timeout + " is an invalid argument");
            }
            this.fetchTimeout = timeout;
            return this;
        }

        public Builder setMinimumFetchInterval(long interval) {
            if (interval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
            }
            this.minimumFetchInterval = interval;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
