package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes parent, view, position and id unchanged to the wrapped function, and its result goes to
 * lu.t_2.c.
 */
public final class ItemClickListenerAdapter implements AdapterView.OnItemClickListener {
   private final ku.r_2 onItemClickFunction;

   public ItemClickListenerAdapter(ku.r_2 onItemClickFunction) {
      this.onItemClickFunction = onItemClickFunction;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      lu.t_2.c(this.onItemClickFunction.l(parent, view, position, id), "invoke(...)");
   }
}
