package com.calviren.citylink.features.vehicles.presentation;

// Adapts a suspending function to a flow collector.
public final class LPNVehicleMakeSelectionsSecondFlowCollector implements yu.f_2, lu.n_2 {
   private final ku.p_2 function;

   public LPNVehicleMakeSelectionsSecondFlowCollector(ku.p_2 function) {
      lu.t_2.g(function, "function");
      this.function = function;
   }

   @Override
   public final yt.g_2<?> a() {
      return this.function;
   }

   @Override
   public final Object b(Object value, cu.d_2 continuation) {
      Object result = this.function.n(value, continuation);
      // A result identical to du.b_2.d() is passed back unchanged, and any other result is
      // replaced by yt.f0_2.a.
      if (result == du.b_2.d()) {
         return result;
      }
      return yt.f0_2.a;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality follows the wrapped function alone, and hashCode uses the same function, so the
      // two stay consistent.
      return other instanceof yu.f_2 && other instanceof lu.n_2 ? lu.t_2.b(this.a(), ((lu.n_2) other).a()) : false;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
