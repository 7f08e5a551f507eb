/*
 * Component contract through which a TagManagementActivity receives its injected members.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

public interface TagManagementActivityInjector {
  void injectActivity(TagManagementActivity tagManagementActivity);
}
