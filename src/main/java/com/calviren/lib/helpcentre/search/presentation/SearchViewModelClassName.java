/*
 * Returns SearchViewModel's fully qualified class name as a plain string.
 */
package com.calviren.lib.helpcentre.search.presentation;

public final class SearchViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.lib.helpcentre.search.presentation.SearchViewModel";
    }
}
