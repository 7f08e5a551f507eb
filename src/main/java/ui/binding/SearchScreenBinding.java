/*
 * Binds the search screen layout, a FrameLayout root containing a header and a footer card, a
 * loading overlay, a container, result and suggestion lists, a search view and a divider. bind
 * resolves the children in order and hands the header and footer to ItemCardBinding.bind, so those
 * two are nested bindings rather than plain views. Callers reach it through either inflate
 * overload, and both end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class SearchScreenBinding implements ViewBinding {
   private final FrameLayout rootLayout;
   /**
    * header and footer are nested card bindings, and their own views are reached through these
    * objects, for example header.titleText.
    */
   public final ItemCardBinding header;
   public final LoadingOverlay loadingOverlay;
   public final ItemCardBinding footer;
   public final FrameLayout container;
   public final RecyclerView resultsList;
   public final RecyclerView suggestionsList;
   /**
    * bind sets this to the root FrameLayout, so emptyContainer and getRoot return the same view.
    */
   public final FrameLayout emptyContainer;
   public final SearchView searchView;
   public final View divider;

   private SearchScreenBinding(
      FrameLayout rootLayout,
      ItemCardBinding header,
      LoadingOverlay loadingOverlay,
      ItemCardBinding footer,
      FrameLayout container,
      RecyclerView resultsList,
      RecyclerView suggestionsList,
      FrameLayout emptyContainer,
      SearchView searchView,
      View divider
   ) {
      this.rootLayout = rootLayout;
      this.header = header;
      this.loadingOverlay = loadingOverlay;
      this.footer = footer;
      this.container = container;
      this.resultsList = resultsList;
      this.suggestionsList = suggestionsList;
      this.emptyContainer = emptyContainer;
      this.searchView = searchView;
      this.divider = divider;
   }

   public FrameLayout getRoot() {
      return this.rootLayout;
   }

   public static SearchScreenBinding bind(View rootView) {
      int id = IdRes.searchHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView != null) {
         // The nested bind runs as soon as the header view is found, so a card missing one of its
         // own children throws from ItemCardBinding with that child's ID before later search views
         // are checked.
         ItemCardBinding header = ItemCardBinding.bind(headerView);
         id = IdRes.searchLoadingOverlay;
         LoadingOverlay loadingOverlay = (LoadingOverlay)ViewBindings.findChildViewById(rootView, id);
         if (loadingOverlay != null) {
            id = IdRes.searchFooter;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView != null) {
               ItemCardBinding footer = ItemCardBinding.bind(footerView);
               id = IdRes.searchContainer;
               FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
               if (container != null) {
                  id = IdRes.searchResultsList;
                  RecyclerView resultsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                  if (resultsList != null) {
                     id = IdRes.searchSuggestionsList;
                     RecyclerView suggestionsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                     if (suggestionsList != null) {
                        // The root is cast here, before the search view and divider lookups, so a
                        // root that is not a FrameLayout throws ClassCastException even if those
                        // two views are also missing.
                        FrameLayout root = (FrameLayout)rootView;
                        id = IdRes.searchView;
                        SearchView searchView = (SearchView)ViewBindings.findChildViewById(rootView, id);
                        if (searchView != null) {
                           id = IdRes.searchDivider;
                           View divider = ViewBindings.findChildViewById(rootView, id);
                           if (divider != null) {
                              return new SearchScreenBinding(root, header, loadingOverlay, footer, container, resultsList, suggestionsList, root, searchView, divider);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the same missing-view message as the other bindings, naming the ID held in id at
      // the failed lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static SearchScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached; with attachToParent true, parent must be non-null for addView.
      View root = inflater.inflate(LayoutRes.searchScreen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
