package remoteconfig;

/**
 * Holds a fetch connection timeout and a minimum interval between fetches. Use {@link Builder} to
 * create.
 */
public class FirebaseRemoteConfigSettings {

  private final long fetchTimeout;
  private final long minimumFetchInterval;

  /**
   * Creates {@link FirebaseRemoteConfigSettings} instance from parameters.
   *
   * @param builder the builder to read data from.
   */
  private FirebaseRemoteConfigSettings(Builder builder) {
    this.fetchTimeout = builder.fetchTimeout;
    this.minimumFetchInterval = builder.minimumFetchInterval;
  }

  /**
   * Builder to instantiate immutable {@link FirebaseRemoteConfigSettings} class.
   */
  public static class Builder {
    /**
     * These defaults apply when a setter is never called: a timeout of 60 and the interval taken
     * from m_2.j.
     */
    private long fetchTimeout = 60L;
    private long minimumFetchInterval = com.google.firebase.remoteconfig.internal.m_2.j;

    /** Constructs Builder that can be used to construct {@link FirebaseRemoteConfigSettings}. */
    public Builder() {}

    /**
     * Sets value for fetch connection timeout.
     *
     * @param timeout non-negative timeout.
     * @return current Builder.
     */
    public Builder setFetchTimeout(long timeout) throws IllegalArgumentException {
      // Zero is accepted and only negatives are rejected. When this throws, the builder keeps its
      // previous timeout.
      if (timeout < 0) {
        throw new IllegalArgumentException(
            String.format(
                "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                timeout));
      }
      this.fetchTimeout = timeout;
      return this;
    }

    /**
     * Sets value for minimum interval between fetches.
     *
     * @param interval non-negative interval.
     * @return current Builder.
     */
    public Builder setMinimumFetchInterval(long interval) {
      // Same rule as the timeout: zero passes, and a negative value throws and leaves the earlier
      // interval in place.
      if (interval < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + interval
                + " is an invalid argument");
      }
      this.minimumFetchInterval = interval;
      return this;
    }

    /**
     * Builds an instance of {@link FirebaseRemoteConfigSettings}.
     *
     * @return instance of {@link FirebaseRemoteConfigSettings}.
     */
    public FirebaseRemoteConfigSettings build() {
      // The long fields are copied, so setter calls on this builder after build do not change
      // instances already built.
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
