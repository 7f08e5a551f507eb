/*
 * Orders vehicle classes by a fixed rank table: car, light commercial, heavy commercial, then
 * motorcycle. compare subtracts the two ranks. For example, compare(CAR, MOTORCYCLE) is 1 - 4 =
 * -3, so cars sort first, and equal classes give 0.
 */
package com.calviren.citylink.presentation.account;

import androidx.annotation.NonNull;

import com.calviren.lib.core.domain.model.VehicleClass;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleClassComparator implements Comparator<VehicleClass> {
   @Deprecated
   private static final Map<VehicleClass, Integer> classOrder;
   private static final com.calviren.citylink.presentation.account.VehicleClassComparator.Companion Companion = new com.calviren.citylink.presentation.account.VehicleClassComparator.Companion((DefaultConstructorMarker)null);

   @Override
   public int compare(@NonNull VehicleClass class1, @NonNull VehicleClass class2) {
      Intrinsics.checkNotNullParameter(class1, "class1");
      Intrinsics.checkNotNullParameter(class2, "class2");
      // A class with no entry in the table fails checkNotNull and throws instead of comparing.
      Object firstOrder = classOrder.get(class1);
      Intrinsics.checkNotNull(firstOrder);
      int firstValue = ((Number)firstOrder).intValue();
      Object secondOrder = classOrder.get(class2);
      Intrinsics.checkNotNull(secondOrder);
      // The ranks run from 1 to 4, so this subtraction cannot overflow.
      return firstValue - ((Number)secondOrder).intValue();
   }

   static {
      // Only the relative order of these numbers matters; changing them changes the sort order.
      classOrder = MapsKt.mapOf(new Pair[]{TuplesKt.to(VehicleClass.CAR, 1), TuplesKt.to(VehicleClass.LIGHT_COMMERCIAL_VEHICLE, 2), TuplesKt.to(VehicleClass.HEAVY_COMMERCIAL_VEHICLE, 3), TuplesKt.to(VehicleClass.MOTORCYCLE, 4)});
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
