/*
 * Describes system status as a map from feature keys to per-feature maintenance settings. Each
 * value takes one of three Feature shapes: Global and Tenantless each wrap one MaintenanceMode,
 * while Tenanted wraps one per region plus an optional legacy one. Readers look up a FeatureKey,
 * then check which subclass they got to know which getters apply.
 */
package com.calviren.lib.linktdomain.model.systemstatus;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemStatus {
  private final Map<FeatureKey, Feature> featuresMaintenanceMode;

  public SystemStatus(Map<FeatureKey, ? extends Feature> featuresMaintenanceMode) {
    // The map is kept as given, with no copy and no null check, so later changes the caller makes
    // to it show through getFeaturesMaintenanceMode.
    this.featuresMaintenanceMode = (Map<FeatureKey, Feature>) featuresMaintenanceMode;
  }

  public final Map<FeatureKey, Feature> getFeaturesMaintenanceMode() {
    return featuresMaintenanceMode;
  }

  public abstract static class Feature {
    /**
     * Subclasses call super(null) to reach the private constructor through this one; the marker
     * argument is not used.
     */
    public Feature(DefaultConstructorMarker marker) {
      this();
    }

    private Feature() {
    }

    public static final class Global extends Feature {
      private final MaintenanceMode maintenanceMode;

      public Global(MaintenanceMode maintenanceMode) {
        super(null);
        Intrinsics.checkNotNullParameter(maintenanceMode, "maintenanceMode");
        this.maintenanceMode = maintenanceMode;
      }

      public final MaintenanceMode getMaintenanceMode() {
        return maintenanceMode;
      }
    }

    public static final class Tenanted extends Feature {
      private final MaintenanceMode nswMaintenanceMode;
      private final MaintenanceMode qldMaintenanceMode;
      private final MaintenanceMode vicMaintenanceMode;
      private final MaintenanceMode legacyMaintenanceMode;

      // Default-argument constructor: bit 8 of the mask leaves legacyMaintenanceMode unset.
      public Tenanted(MaintenanceMode nswMaintenanceMode, MaintenanceMode qldMaintenanceMode,
          MaintenanceMode vicMaintenanceMode, MaintenanceMode legacyMaintenanceMode,
          int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 8 gives 8 & 8 = 8, so legacy becomes null whatever was passed,
        // while defaultsMask 0 or 7 keeps the passed legacy value.
        this(nswMaintenanceMode, qldMaintenanceMode, vicMaintenanceMode,
            (defaultsMask & 8) != 0 ? null : legacyMaintenanceMode);
      }

      public Tenanted(MaintenanceMode nswMaintenanceMode, MaintenanceMode qldMaintenanceMode,
          MaintenanceMode vicMaintenanceMode, MaintenanceMode legacyMaintenanceMode) {
        super(null);
        // The three regional modes are required; legacyMaintenanceMode is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(nswMaintenanceMode, "nswMaintenanceMode");
        Intrinsics.checkNotNullParameter(qldMaintenanceMode, "qldMaintenanceMode");
        Intrinsics.checkNotNullParameter(vicMaintenanceMode, "vicMaintenanceMode");
        this.nswMaintenanceMode = nswMaintenanceMode;
        this.qldMaintenanceMode = qldMaintenanceMode;
        this.vicMaintenanceMode = vicMaintenanceMode;
        this.legacyMaintenanceMode = legacyMaintenanceMode;
      }

      public final MaintenanceMode getLegacyMaintenanceMode() {
        return legacyMaintenanceMode;
      }

      public final MaintenanceMode getNswMaintenanceMode() {
        return nswMaintenanceMode;
      }

      public final MaintenanceMode getQldMaintenanceMode() {
        return qldMaintenanceMode;
      }

      public final MaintenanceMode getVicMaintenanceMode() {
        return vicMaintenanceMode;
      }
    }

    public static final class Tenantless extends Feature {
      private final MaintenanceMode maintenanceMode;

      public Tenantless(MaintenanceMode maintenanceMode) {
        super(null);
        Intrinsics.checkNotNullParameter(maintenanceMode, "maintenanceMode");
        this.maintenanceMode = maintenanceMode;
      }

      public final MaintenanceMode getMaintenanceMode() {
        return maintenanceMode;
      }
    }
  }

  /**
   * The map may hold any subset of these six keys, so a lookup for a key with no entry returns
   * null from the map.
   */
  public enum FeatureKey {
    SIGN_UP,
    LOGIN,
    FORGOT_PASSWORD,
    FORGOT_USERNAME,
    PAY_TOLL_INVOICE,
    GLOBAL_MAINTENANCE
  }
}
