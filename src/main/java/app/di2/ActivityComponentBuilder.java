package app.di2;

import android.app.Activity;

import as.a_2;

public interface ActivityComponentBuilder {

  /**
   * Returns a builder, so the activity binding chains into build().
   */
  ActivityComponentBuilder bindActivity(Activity activity);

  a_2 build();
}
