/*
 * Holds a read-only snapshot of a maintenance state: a required status string, an optional copy
 * code and an optional list of planned outages. Each outage pairs its own optional copy code with
 * a required start and end date. The nested types only carry data, built once through their
 * constructors and read back through getters. Nothing here compares the dates or inspects the
 * list.
 */
package com.calviren.lib.linktdomain.model.systemstatus;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceMode {

    private final List<PlannedOutages> plannedOutages;
    private final String currentStatus;
    private final String copyCode;

    public MaintenanceMode(String currentStatus, String copyCode, List<PlannedOutages> plannedOutages) {
        // currentStatus is the only argument checked here; copyCode and plannedOutages may be
        // null, so readers of those getters must handle null.
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        this.currentStatus = currentStatus;
        this.copyCode = copyCode;
        this.plannedOutages = plannedOutages;
    }

    public static final class PlannedOutages {

        private final OutagePeriod outagePeriod;
        private final String copyCode;

        public PlannedOutages(String copyCode, OutagePeriod outagePeriod) {
            Intrinsics.checkNotNullParameter(outagePeriod, "outagePeriod");
            this.copyCode = copyCode;
            this.outagePeriod = outagePeriod;
        }

        public static final class OutagePeriod {

            private final Date endDateTime;
            private final Date startDateTime;

            /**
             * Both dates are required, but their order is not checked, so an end before the start
             * is stored as given.
             */
            public OutagePeriod(Date startDateTime, Date endDateTime) {
                Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
                Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
                this.startDateTime = startDateTime;
                this.endDateTime = endDateTime;
            }

            public final Date getEndDateTime() {
                return this.endDateTime;
            }

            public final Date getStartDateTime() {
                return this.startDateTime;
            }
        }

        public final String getCopyCode() {
            return this.copyCode;
        }

        public final OutagePeriod getOutagePeriod() {
            return this.outagePeriod;
        }
    }

    public final String getCopyCode() {
        return this.copyCode;
    }

    public final String getCurrentStatus() {
        return this.currentStatus;
    }

    public final List<PlannedOutages> getPlannedOutages() {
        return this.plannedOutages;
    }
}
