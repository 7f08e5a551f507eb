/*
 * A RecyclerView adapter that shows one summary card per vehicle agreement and sends card
 * interactions back to a VehicleActionCallbacks owner. setVehicles stores the callbacks and
 * replaces the whole list, after which every row is rebound. Each bind installs fresh click
 * listeners, which look up the callbacks only when clicked. The overflow button opens one
 * PopupMenu at a time; it is held in overflowMenu so the owner can close it through
 * dismissOverflowMenu.
 */
package com.calviren.citylink.presentation.account;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryCardBinding;
import app.resources2.DrawableIds;
import app.time2.DateFormatter;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupFive;
import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleType;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui2.ViewKt;
import ui2.VisibilityKt;

public final class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {
   @NonNull
   private final Context context;
   /**
    * Created once from the adapter's context and reused for every card.
    */
   private final LayoutInflater inflater;
   @NonNull
   private List<VehiclesViewState.Content.Expanded.VehicleListItemData> vehicles;
   /**
    * Unset until the first setVehicles call; clicks before then throw when the listeners read this
    * field.
    */
   private VehicleActionCallbacks callbacks;
   @Nullable
   private PopupMenu overflowMenu;

   public VehicleAdapter(@NonNull Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.vehicles = CollectionsKt.emptyList();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
      this.inflater = inflater;
   }

   private final void replaceVehicles(List<VehiclesViewState.Content.Expanded.VehicleListItemData> vehicles) {
      this.vehicles = vehicles;
      // A full refresh: every visible card is rebound. This also replaces the card's click
      // listeners and resets their one-second timers.
      this.notifyDataSetChanged();
   }

   private final void showOverflowMenu(View anchor, Function0<Unit> onEditClicked, Function0<Unit> onDeleteClicked) {
      PopupMenu previousMenu = this.overflowMenu;
      if (previousMenu != null) {
         // Any open menu is closed first, so at most one popup from this adapter is on screen.
         previousMenu.dismiss();
      }

      SpannableString deleteText = new SpannableString(this.context.getString(StringResourceIds.delete));
      // The span runs from 0 to the label's length, so it colours the whole Delete label.
      deleteText.setSpan(new ForegroundColorSpan(this.context.getColor(IntResourceIds.deleteTextColor)), 0, deleteText.length(), 0);
      // The theme wrapper styles the popup without changing the adapter's own context.
      PopupMenu menu = new PopupMenu(new ContextThemeWrapper(this.context, ResourceIdsGroupFive.popupMenuTheme), anchor);
      // Edit gets order 0 and Delete gets order 1, so Edit is listed first.
      menu.getMenu().add(0, ResourceIds.menuEditVehicle, 0, StringResourceIds.edit);
      menu.getMenu().add(0, ResourceIds.menuDeleteVehicle, 1, deleteText);
      // The callbacks are captured for each call, so each popup acts on the vehicle it was opened
      // for.
      menu.setOnMenuItemClickListener((item) -> dispatchMenuItem(onEditClicked, onDeleteClicked, item));
      menu.show();
      // Stored only after show, replacing the reference to the menu dismissed above.
      this.overflowMenu = menu;
   }

   private static final boolean dispatchMenuItem(Function0 $onEditClicked, Function0 $onDeleteClicked, MenuItem item) {
      Intrinsics.checkNotNullParameter($onEditClicked, "$onEditClicked");
      Intrinsics.checkNotNullParameter($onDeleteClicked, "$onDeleteClicked");
      // Items are matched by id; any other id runs nothing.
      int itemId = item.getItemId();
      if (itemId == ResourceIds.menuEditVehicle) {
         $onEditClicked.invoke();
      } else if (itemId == ResourceIds.menuDeleteVehicle) {
         $onDeleteClicked.invoke();
      }

      // This always returns true, marking every click as handled, including clicks on unknown ids.
      return true;
   }

   @Override
   public int getItemCount() {
      return this.vehicles.size();
   }

   @Override
   public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The last-item flag is true only for the final position. On an empty list getLastIndex is
      // -1, but then no row is bound.
      holder.bind(this.vehicles.get(position), position == CollectionsKt.getLastIndex(this.vehicles));
   }

   @Override
   @NonNull
   public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The binding is not attached to the parent here; RecyclerView attaches the root itself.
      SummaryCardBinding binding = SummaryCardBinding.inflate(this.inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new VehicleViewHolder(binding);
   }

   public final void setVehicles(@NonNull List<VehiclesViewState.Content.Expanded.VehicleListItemData> vehicles, @NonNull VehicleActionCallbacks callbacks) {
      Intrinsics.checkNotNullParameter(vehicles, "vehicles");
      Intrinsics.checkNotNullParameter(callbacks, "callbacks");
      // The callbacks are stored before the rebind and replace any earlier set. Every existing and
      // new listener reads this field when clicked.
      this.callbacks = callbacks;
      this.replaceVehicles(vehicles);
   }

   /**
    * Empties the list, for example while another account's vehicles load; the callbacks are kept.
    */
   public final void clear() {
      this.replaceVehicles(CollectionsKt.emptyList());
   }

   /**
    * Lets the listener and action classes read the callbacks field. It may return null before
    * setVehicles has run.
    */
   public static final VehicleActionCallbacks getCallbacks(VehicleAdapter adapter) {
      return adapter.callbacks;
   }

   /**
    * The route the overflow listener uses to reach the private showOverflowMenu.
    */
   public static final void openOverflowMenu(VehicleAdapter adapter, View anchor, Function0 onEditClicked, Function0 onDeleteClicked) {
      adapter.showOverflowMenu(anchor, onEditClicked, onDeleteClicked);
   }

   public final void dismissOverflowMenu() {
      // Does nothing if no menu has been shown. A dismissed menu stays referenced.
      PopupMenu menu = this.overflowMenu;
      if (menu != null) {
         menu.dismiss();
      }
   }

   @NonNull
   public final Context getContext() {
      return this.context;
   }

   /**
    * Receives card interactions. Three of the four methods carry the id of the vehicle on that
    * card.
    */
   public interface VehicleActionCallbacks {
      void onUnpaidNoticesClick();

      void onVehicleClick(@NonNull String vehicleId);

      void onEditVehicle(@NonNull String vehicleId);

      void onDeleteVehicle(@NonNull String vehicleId);
   }

   public final class VehicleViewHolder extends RecyclerView.ViewHolder {
      @NonNull
      private final SummaryCardBinding binding;

      public VehicleViewHolder(@NonNull SummaryCardBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(@NonNull VehiclesViewState.Content.Expanded.VehicleListItemData item, boolean isLastItem) {
         Intrinsics.checkNotNullParameter(item, "item");
         final SummaryCardBinding binding = this.binding;
         final VehicleAdapter adapter = VehicleAdapter.this;
         Resources resources = adapter.getContext().getResources();
         final Vehicle vehicle = item.getAgreement().getVehicle();
         boolean hasNotices = false;
         final String id = vehicle.getId();
         // A vehicle without an id throws here, because the card's listeners are keyed by it.
         Intrinsics.checkNotNull(id);
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "root");
         // Each bind replaces the row's listeners, so a recycled row never reports the vehicle it
         // showed before.
         root.setOnClickListener(new VehicleClickListener(adapter, id));
         TextView makeModelText = binding.txtVehicleMakeModel;
         VehicleType type = vehicle.getType();
         CharSequence title;
         // Motorcycles show a fixed label. Other vehicles show make, model and class description
         // through a format string.
         if (type instanceof VehicleType.Motorcycle) {
            title = resources.getText(StringResourceIds.motorcycle);
         } else {
            if (!(type instanceof VehicleType.Vehicle)) {
               // Any other VehicleType subtype is rejected with an exception instead of being
               // shown without a title.
               throw new NoWhenBranchMatchedException();
            }

            Object[] formatArgs = new Object[]{((VehicleType.Vehicle)type).getMake(), ((VehicleType.Vehicle)type).getModel(), null};
            VehicleClass vehicleClass = vehicle.getType().getVehicleClass();
            // A Vehicle type that has no class throws here.
            Intrinsics.checkNotNull(vehicleClass);
            formatArgs[2] = vehicleClass.getDescription();
            title = resources.getString(StringResourceIds.vehicleMakeModelClass, formatArgs);
         }

         makeModelText.setText(title);
         TextView iconTarget = binding.txtVehicleMakeModel;
         Intrinsics.checkNotNullExpressionValue(iconTarget, "txtVehicleMakeModel");
         VehicleClass vehicleClass = vehicle.getType().getVehicleClass();
         Intrinsics.checkNotNull(vehicleClass);
         Drawable icon;
         // Motorcycles and the two commercial classes get their own icons. CAR and any other class
         // fall through to the car icon.
         switch (vehicleClass) {
            case MOTORCYCLE:
               icon = ResourcesCompat.getDrawable(resources, DrawableIds.icMotorcycle, adapter.getContext().getTheme());
               break;
            case LIGHT_COMMERCIAL_VEHICLE:
               icon = ResourcesCompat.getDrawable(resources, DrawableIds.icLightCommercialVehicle, adapter.getContext().getTheme());
               break;
            case HEAVY_COMMERCIAL_VEHICLE:
               icon = ResourcesCompat.getDrawable(resources, DrawableIds.icHeavyCommercialVehicle, adapter.getContext().getTheme());
               break;
            default:
               icon = ResourcesCompat.getDrawable(resources, DrawableIds.icCar, adapter.getContext().getTheme());
               break;
         }

         // The icon is placed at the start of the make-and-model text, not in a separate view.
         ViewKt.setDrawableStart(iconTarget, icon);
         binding.subtitleText.setText((CharSequence)vehicle.getRegistration().getNumber());
         binding.amountText.setText((CharSequence)vehicle.getRegistration().getState().getAbbreviation());
         TextView startDateText = binding.dateText;
         DateFormatter formatter = DateFormatter.INSTANCE;
         Date startDate = item.getAgreement().getStartDate();
         Intrinsics.checkNotNull(startDate);
         startDateText.setText((CharSequence)formatter.format(startDate));
         View endDateLayout = binding.headerLayout;
         int endDateVisibility;
         if (item.getAgreement().getEndDate() != null) {
            TextView endDateText = binding.titleText;
            Date endDate = item.getAgreement().getEndDate();
            Intrinsics.checkNotNull(endDate);
            endDateText.setText((CharSequence)formatter.format(endDate));
            endDateVisibility = 0;
         } else {
            endDateVisibility = 8;
         }

         // 0 is View.VISIBLE and 8 is View.GONE, so the end-date row takes up space only when the
         // agreement has an end date.
         endDateLayout.setVisibility(endDateVisibility);
         View noticesLayout = binding.layoutUnpaidNotices;
         if (item.getOutstandingNoticesBanner() != null) {
            hasNotices = true;
         }

         // The notices row shows only when banner text exists; the text is set even when it is
         // null.
         noticesLayout.setVisibility(VisibilityKt.toVisibility(hasNotices));
         binding.statusText.setText(item.getOutstandingNoticesBanner());
         View clickTarget = binding.btnViewUnpaidNotices;
         Intrinsics.checkNotNullExpressionValue(clickTarget, "btnViewUnpaidNotices");
         // Both the button and its row open the notices, and each has its own one-second timer.
         clickTarget.setOnClickListener(new ViewUnpaidNoticesClickListener(adapter));
         clickTarget = binding.layoutUnpaidNotices;
         Intrinsics.checkNotNullExpressionValue(clickTarget, "layoutUnpaidNotices");
         clickTarget.setOnClickListener(new UnpaidNoticesLayoutClickListener(adapter));
         clickTarget = binding.btnOverFlowMenu;
         Intrinsics.checkNotNullExpressionValue(clickTarget, "btnOverFlowMenu");
         clickTarget.setOnClickListener(new OverflowMenuClickListener(adapter, binding, id));
         // 4 is View.INVISIBLE, so the last card hides its divider but keeps its space; every
         // other card shows it.
         binding.dividerView.setVisibility(isLastItem ? 4 : 0);
      }
   }
}
