/*
 * Builder that binds an Activity, after which build() yields an ActivityComponent.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {

  ActivityComponentBuilder bindActivity(Activity activity);

  ActivityComponent build();
}
