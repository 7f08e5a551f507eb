/*
 * Supplies an InAppMessageLayoutConfig on demand by reading the current DisplayMetrics from an
 * injected provider and passing them to BackPressHandler.createDisplayView. The static create and
 * provideView methods let a caller build the factory, or compute a value, without an instance. get
 * joins the two.
 */
package inappmessage.display;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Provider} of the {@link com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig} that
 * {@link BackPressHandler} creates for the given {@link DisplayMetrics}.
 */
public final class DisplayMetricsViewProvider implements Provider<com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig> {

  private final BackPressHandler module;
  private final Provider<DisplayMetrics> metricsProvider;

  public DisplayMetricsViewProvider(BackPressHandler module, Provider<DisplayMetrics> metricsProvider) {

    this.module = module;
    this.metricsProvider = metricsProvider;
  }

  public static DisplayMetricsViewProvider create(
          BackPressHandler module, Provider<DisplayMetrics> metricsProvider) {
    return new DisplayMetricsViewProvider(module, metricsProvider);
  }

  public static com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig provideView(BackPressHandler module, DisplayMetrics metrics) {
    // Throws NullPointerException if createDisplayView returns null, so get never hands out null.
    return Preconditions.checkNotNull(module.createDisplayView(metrics));
  }

  @Override
  public com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig get() {
    // Reads the metrics provider again on every call instead of holding on to an earlier value.
    return provideView(module, metricsProvider.get());
  }
}
