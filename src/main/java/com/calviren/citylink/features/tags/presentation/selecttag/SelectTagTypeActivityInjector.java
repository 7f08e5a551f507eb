/*
 * Component contract through which a SelectTagTypeActivity receives its injected members.
 */
package com.calviren.citylink.features.tags.presentation.selecttag;

public interface SelectTagTypeActivityInjector {
  void injectActivity(SelectTagTypeActivity selectTagTypeActivity);
}
