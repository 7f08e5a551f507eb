/*
 * Immutable value holding one trip's date, time, details, cost, registration number and vehicle
 * class. The constructor checks all six arguments for null, so no getter returns null.
 */
package com.calviren.citylink.domain.model;

import com.calviren.lib.core.domain.model.VehicleClass;

import kotlin.jvm.internal.Intrinsics;

public final class LastRecordedTrip {
   public static final int $stable = 8;
   private final String registrationNumber;
   private final String tripCost;
   private final String tripDate;
   private final CharSequence tripDetails;
   private final String tripTime;
   private final VehicleClass vehicleClass;

   /**
    * Date, time and cost arrive as strings, so any formatting happens before construction; this
    * class stores them exactly as given.
    */
   public LastRecordedTrip(String tripDate, String tripTime, CharSequence tripDetails, String tripCost, String registrationNumber, VehicleClass vehicleClass) {
      // Each check throws, naming the parameter, before any field is assigned.
      Intrinsics.checkNotNullParameter(tripDate, "tripDate");
      Intrinsics.checkNotNullParameter(tripTime, "tripTime");
      // tripDetails is a CharSequence rather than a String, so it can carry styled text. It is
      // stored as the same reference that was passed in.
      Intrinsics.checkNotNullParameter(tripDetails, "tripDetails");
      Intrinsics.checkNotNullParameter(tripCost, "tripCost");
      Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
      Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
      this.tripDate = tripDate;
      this.tripTime = tripTime;
      this.tripDetails = tripDetails;
      this.tripCost = tripCost;
      this.registrationNumber = registrationNumber;
      this.vehicleClass = vehicleClass;
   }

   public final String getRegistrationNumber() {
      return this.registrationNumber;
   }

   public final String getTripCost() {
      return this.tripCost;
   }

   public final String getTripDate() {
      return this.tripDate;
   }

   public final CharSequence getTripDetails() {
      return this.tripDetails;
   }

   public final String getTripTime() {
      return this.tripTime;
   }

   public final VehicleClass getVehicleClass() {
      return this.vehicleClass;
   }
}
