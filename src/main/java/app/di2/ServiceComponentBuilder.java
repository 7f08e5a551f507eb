/*
 * Builder with no bindings; build() alone yields a ServiceComponent.
 */
package app.di2;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {
  ServiceComponent build();
}
