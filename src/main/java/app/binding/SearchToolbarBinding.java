/*
 * Binds a Toolbar root that contains a SearchView. There is no inflate here, so bind must be given
 * a view that is already inflated. bind casts the root to Toolbar, looks up the SearchView, and
 * throws with its resource name if it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SearchView searchView;

  private SearchToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is the root itself, so the toolbar field and getRoot return the same object. A
      // root of another type throws ClassCastException before any lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = ResourceIds.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchToolbarBinding((Toolbar) rootView, toolbar, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
