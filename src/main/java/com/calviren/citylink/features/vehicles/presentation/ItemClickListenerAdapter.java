package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes parent, view, position and id unchanged to the wrapped function, and its result goes to
 * kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull.
 */
public final class ItemClickListenerAdapter implements AdapterView.OnItemClickListener {
   private final kotlin.jvm.functions.Function4 onItemClickFunction;

   public ItemClickListenerAdapter(kotlin.jvm.functions.Function4 onItemClickFunction) {
      this.onItemClickFunction = onItemClickFunction;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.onItemClickFunction.invoke(parent, view, position, id), "invoke(...)");
   }
}
