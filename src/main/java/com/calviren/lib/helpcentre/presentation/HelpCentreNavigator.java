/*
 * Navigation actions that the help centre screens call: going up, opening a link, article,
 * category or contact screen, and starting a search. The nested helper lets a caller leave out the
 * search query.
 */
package com.calviren.lib.helpcentre.presentation;

public interface HelpCentreNavigator {

    void navigateUp();
    void openUrl(String url);
    void openArticle(String title);
    void onSearchSelected(String query);
    void openCategory(String title, String categoryId);
    void openContactUs();

    final class NavigatorDefaultImpls {

        // Uses an empty query when bit 0 of mask is set.
        public static void onSearchSelected$default(
                HelpCentreNavigator instance, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target,"
                        + " function: onSearchSelected");
            } else {
                // For example, mask 1 with a null query calls onSearchSelected(""); mask 0 passes
                // the query unchanged.
                if ((mask & 1) != 0) {
                    query = "";
                }

                instance.onSearchSelected(query);
            }
        }
    }
}
