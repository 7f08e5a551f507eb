/*
 * Entry point the activity component implements to inject a SearchActivity's members.
 */
package com.calviren.lib.helpcentre.search.presentation;

public interface SearchActivityInjector {
    void inject(SearchActivity searchActivity);
}
