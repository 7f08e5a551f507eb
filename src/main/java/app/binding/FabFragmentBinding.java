/*
 * View binding for a screen with an extended floating button, a secondary button, a fragment
 * container, a help button and a view pager. bind fetches each of these by id under a
 * ConstraintLayout root and either builds the binding or throws on the first one absent. Callers
 * reach the views through the final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.R;
import com.calviren.citylink.common.compose.HelpFab;

public final class FabFragmentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ExtendedFloatingActionButton extendedFab;

  public final MaterialButton secondaryButton;

  public final FrameLayout fragmentContainer;

  /**
   * The lookup's generic result is assigned to HelpFab, so a view of another class under this id
   * fails with ClassCastException at that assignment.
   */
  public final HelpFab helpButton;

  public final ViewPager viewPager;

  private FabFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ExtendedFloatingActionButton extendedFab,
      @NonNull MaterialButton secondaryButton, @NonNull FrameLayout fragmentContainer,
      @NonNull HelpFab helpButton, @NonNull ViewPager viewPager) {
    this.root = root;
    this.extendedFab = extendedFab;
    this.secondaryButton = secondaryButton;
    this.fragmentContainer = fragmentContainer;
    this.helpButton = helpButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block is a single exit for failures: each break jumps past the return while id
    // still holds the id just tried.
    missingId: {
      id = R.id.extended_fab;
      // Lookup order decides which id is reported when several are absent: with both extended_fab
      // and view_pager missing, only extended_fab is named.
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The container is only located here; nothing in this class places a fragment in it.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.help_button;
      HelpFab helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views were found. The root itself is cast here, so a root that is not a
      // ConstraintLayout fails at this point rather than earlier.
      return new FabFragmentBinding((ConstraintLayout) rootView, extendedFab, secondaryButton,
          fragmentContainer, helpButton, viewPager);
    }
    // Converts the id of the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
