/*
 * Tells the data-binding runtime which generated binding class to build for each of eleven
 * layouts, and converts between layout ids, root-view tags and binding variable names. LAYOUT_IDS
 * turns a resource id into a local case number from 1 to 11 that selects the binding. The root
 * view's tag must then equal "layout/<name>_0", or construction fails. TAG_TO_LAYOUT does the
 * reverse lookup from tag to layout id, and BR_NAMES maps variable ids to names. Each map is
 * filled once in a static block and is only read afterwards.
 */
package com.calviren.citylink;

import app.binding.AccountFormBinding3;
import app.binding.ActionsBinding;
import app.binding.CoordinatorOverlayBinding;
import app.binding.DetailPanelBinding2;
import app.binding.LoginFragmentBinding;
import app.binding.ProgressCardBinding;
import app.binding.RadioGroupBinding3;
import app.binding.ScrollFormBinding;
import app.binding.ScrollTextBinding;
import app.binding.ToolbarContentBinding;
import app.binding.VehicleClassSelectionBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to case number; a missing id reads back as 0, which getDataBinder treats as a
   * layout with no binding here.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

  static {
    LAYOUT_IDS.put(R.layout.account_marketing_card, 1);
    LAYOUT_IDS.put(R.layout.activity_add_vehicle_class_selection, 2);
    LAYOUT_IDS.put(R.layout.activity_edit_address, 3);
    LAYOUT_IDS.put(R.layout.activity_vehicle_type, 4);
    LAYOUT_IDS.put(R.layout.dialog_address_verification_selection, 5);
    LAYOUT_IDS.put(R.layout.dialog_card_security_code_help, 6);
    LAYOUT_IDS.put(R.layout.fragment_account_status_info_details, 7);
    LAYOUT_IDS.put(R.layout.layout_partial_outage_bottom_sheet, 8);
    LAYOUT_IDS.put(R.layout.layout_vehicle_class_list_item, 9);
    LAYOUT_IDS.put(R.layout.login_activity, 10);
    LAYOUT_IDS.put(R.layout.splash_activity, 11);
  }

  /**
   * Returns a new list on each call whose one entry is the library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.login_activity gives 10, and a root tagged "layout/login_activity_0"
    // yields a LoginFragmentBinding; R.layout.card_text is not in the map, gives 0, and the method
    // returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/account_marketing_card_0".equals(tag)) {
            return new ProgressCardBinding(bindingComponent, view);
          }
          // Any other tag, for example "layout/login_activity_0" under case 1, throws instead of
          // building the wrong binding class.
          throw new IllegalArgumentException("The tag for account_marketing_card is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_vehicle_class_selection_0".equals(tag)) {
            return new VehicleClassSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle_class_selection is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_edit_address_0".equals(tag)) {
            return new AccountFormBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_vehicle_type_0".equals(tag)) {
            return new ToolbarContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_type is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_address_verification_selection_0".equals(tag)) {
            return new ScrollFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_verification_selection is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_card_security_code_help_0".equals(tag)) {
            return new ScrollTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_security_code_help is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_account_status_info_details_0".equals(tag)) {
            return new DetailPanelBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_status_info_details is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/layout_partial_outage_bottom_sheet_0".equals(tag)) {
            return new ActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_partial_outage_bottom_sheet is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/layout_vehicle_class_list_item_0".equals(tag)) {
            return new RadioGroupBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_class_list_item is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/login_activity_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/splash_activity_0".equals(tag)) {
            return new CoordinatorOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from LAYOUT_IDS, since every case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so after the tag check every layout falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/login_activity_0", or 0 for a tag of no layout
   * listed here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/splash_activity_0" returns R.layout.splash_activity; an unknown tag gets
    // null from the map, which becomes 0.
    Integer layoutId = TAG_TO_LAYOUT.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The variable name for a BR id, or null for an id of no variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    return BR_NAMES.get(localId);
  }

  /**
   * Declared after the methods that read it, but static initializers run in source order when the
   * class loads, so it is filled before any method can be called.
   */
  private static final java.util.HashMap<String, Integer> TAG_TO_LAYOUT = new java.util.HashMap<String, Integer>(11);

  static {
    TAG_TO_LAYOUT.put("layout/account_marketing_card_0", R.layout.account_marketing_card);
    TAG_TO_LAYOUT.put("layout/activity_add_vehicle_class_selection_0", R.layout.activity_add_vehicle_class_selection);
    TAG_TO_LAYOUT.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
    TAG_TO_LAYOUT.put("layout/activity_vehicle_type_0", R.layout.activity_vehicle_type);
    TAG_TO_LAYOUT.put("layout/dialog_address_verification_selection_0", R.layout.dialog_address_verification_selection);
    TAG_TO_LAYOUT.put("layout/dialog_card_security_code_help_0", R.layout.dialog_card_security_code_help);
    TAG_TO_LAYOUT.put("layout/fragment_account_status_info_details_0", R.layout.fragment_account_status_info_details);
    TAG_TO_LAYOUT.put("layout/layout_partial_outage_bottom_sheet_0", R.layout.layout_partial_outage_bottom_sheet);
    TAG_TO_LAYOUT.put("layout/layout_vehicle_class_list_item_0", R.layout.layout_vehicle_class_list_item);
    TAG_TO_LAYOUT.put("layout/login_activity_0", R.layout.login_activity);
    TAG_TO_LAYOUT.put("layout/splash_activity_0", R.layout.splash_activity);
  }

  /**
   * Four entries: the catch-all _all id and three variable ids.
   */
  private static final android.util.SparseArray<String> BR_NAMES = new android.util.SparseArray<String>(4);

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.presenter, "presenter");
    BR_NAMES.put(BR.state, "state");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }
}
