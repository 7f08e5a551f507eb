/*
 * RecyclerView adapter that shows one row per vehicle-and-tag entry. Each row is built on an
 * inflated TransactionItemBinding and bound by VehicleViewHolder. A click on a row's edit control
 * travels from the holder's callback through onItemClicked to onOverflowClicked, which hands the
 * outer listener the view and the entry's index in the current list. setVehicles replaces the list
 * and uses DiffUtil to notify the RecyclerView of the changes. Rows are matched by registration
 * number, and their contents are compared with equals.
 */
package ui.tagdelivery;

import app.binding.TransactionItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleListAdapter extends RecyclerView.Adapter<VehicleViewHolder> {
  
  /**
   * The list is held by reference. Replace it through setVehicles so the RecyclerView is told
   * about the changes, and do not mutate it in place.
   */
  private List<VehicleAndTagInformation.VehicleListEntry> vehicles;
  
  /**
   * Receives the clicked view and the entry's position in the list as it stands at click time.
   */
  private final Function2<View, Integer, Unit> overflowClickListener;
  private static final VehicleListAdapter.DiffCallbacks Companion = new VehicleListAdapter.DiffCallbacks();
  
  private final LayoutInflater layoutInflater;
  public static final int maxVisibleItems = 8;
  
  public VehicleListAdapter(
      final Context context,
      final List<VehicleAndTagInformation.VehicleListEntry> data,
      final Function2<? super View, ? super Integer, Unit> onItemOverflowIconClicked) {
    // This unchecked cast only narrows the wildcard bounds. The listener is only ever invoked with
    // a View and an Integer.
    this.overflowClickListener = (Function2<View, Integer, Unit>) onItemOverflowIconClicked;
    this.vehicles = data;
    // The inflater is created once from the context and reused for every view holder.
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    this.layoutInflater = layoutInflater;
  }
  
  @Override
  public int getItemCount() {
    return this.vehicles.size();
  }
  
  @Override
  public void onBindViewHolder(final VehicleViewHolder holder, final int position) {
    VehicleAndTagInformation.VehicleListEntry vehicleListEntry = (VehicleAndTagInformation.VehicleListEntry)this.vehicles.get(position);
    holder.bind(vehicleListEntry);
  }
  
  @Override
  public VehicleViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // attachToParent is false because the RecyclerView attaches the row view itself.
    TransactionItemBinding binding = TransactionItemBinding.inflate(this.layoutInflater, parent, false);
    // The callback routes back through the adapter, so the index is resolved against the adapter's
    // current list rather than the holder's adapter position.
    return new VehicleViewHolder(new Function2<View, VehicleAndTagInformation.VehicleListEntry, Unit>() {
      @Override
      public Unit invoke(final View view, final VehicleAndTagInformation.VehicleListEntry entry) {
        VehicleListAdapter.onItemClicked(VehicleListAdapter.this, view, entry);
        return Unit.INSTANCE;
      }
    }, binding);
  }
  
  public final void setVehicles(final List<VehicleAndTagInformation.VehicleListEntry> value) {
    List oldData = this.vehicles;
    // The diff is computed before the field is swapped, while the old list is still available to
    // pair with the new one.
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new VehicleListAdapter.DiffCallbacks.VehicleDiffCallback(oldData, value));
    // The new list must be installed before dispatchUpdatesTo, so that rebinds triggered by the
    // updates read the new entries.
    this.vehicles = value;
    result.dispatchUpdatesTo(this);
  }
  
  /**
   * Static bridge called by the anonymous callback in onCreateViewHolder. It delegates to the
   * private onOverflowClicked.
   */
  public static final void onItemClicked(final VehicleListAdapter this$0, final View view,
      final VehicleAndTagInformation.VehicleListEntry data) {
    this$0.onOverflowClicked(view, data);
  }
  
  private final void onOverflowClicked(final View view, final VehicleAndTagInformation.VehicleListEntry data) {
    // indexOf uses equals, so it returns the first equal entry. For example, equal entries at
    // positions 1 and 3 both report 1. If the entry is no longer in the list, the result is -1.
    int index = this.vehicles.indexOf(data);
    this.overflowClickListener.invoke(view, index);
  }
  /**
   * Holder class for the DiffUtil callback used by setVehicles.
   */
  private static final class DiffCallbacks {
    
    private DiffCallbacks() {}
    
    public static final class VehicleDiffCallback extends DiffUtil.Callback {
      private final List<VehicleAndTagInformation.VehicleListEntry> oldData;
      private final List<VehicleAndTagInformation.VehicleListEntry> newData;
      
      public VehicleDiffCallback(final List<VehicleAndTagInformation.VehicleListEntry> oldData,
          final List<VehicleAndTagInformation.VehicleListEntry> value) {
        this.oldData = oldData;
        this.newData = value;
      }
      
      @Override
      public int getNewListSize() {
        return this.newData.size();
      }
      
      @Override
      public int getOldListSize() {
        return this.oldData.size();
      }
      
      @Override
      public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Contents are the same only when the entries are fully equal. When an item matches but
        // its contents differ, the row is rebound in place.
        return Intrinsics.areEqual(this.oldData.get(oldItemPosition),
          this.newData.get(newItemPosition));
      }
      
      @Override
      public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Identity is the registration number. An entry whose agreement dates or tag status change
        // but whose plate stays the same counts as the same item. It is therefore treated as a
        // content change, not as a removal plus an insertion.
        return Intrinsics.areEqual(
          ((VehicleAndTagInformation.VehicleListEntry)this.oldData.get(oldItemPosition)
              ).getVehicleAgreement().getVehicle().getRegistration().getNumber(),
          ((VehicleAndTagInformation.VehicleListEntry)this.newData.get(newItemPosition)
              ).getVehicleAgreement().getVehicle().getRegistration().getNumber());
      }
    }
  }
}
