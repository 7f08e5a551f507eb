/*
 * Shows vehicle agreements in a RecyclerView, with one VehicleAgreementBinding row for each
 * agreement. onCreateViewHolder inflates a row. onBindViewHolder passes the agreement at that
 * position, the selection flag and a click forwarder to VehicleViewHolder.bind, which fills the
 * agreement view and attaches a click listener to the row frame. Rows are enabled only when a
 * non-null click callback was given to the constructor. setVehicleAgreements replaces the list and
 * lets DiffUtil work out row-level changes from vehicle ids and item equality.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VehicleAgreementBinding;

import com.calviren.lib.core.domain.model.VehicleAgreement;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NominateVehicleAdapter extends RecyclerView.Adapter<NominateVehicleAdapter.VehicleViewHolder> {

    private static final Companion Companion = new Companion(null);

    public static final int SPAN_COUNT = 8;
    /**
     * May be null; a null callback disables every row, and clicks then reach no one.
     */
    private final Function1<VehicleAgreement, Unit> onItemClicked;
    private final LayoutInflater layoutInflater;
    /**
     * Computed once on first read; the cached value stays correct because onItemClicked is final.
     */
    private final Lazy<Boolean> selectionEnabled;
    /**
     * Starts empty, so getItemCount returns 0 until setVehicleAgreements is called.
     */
    private List<VehicleAgreement> vehicleAgreements;

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {

        private final VehicleAgreementBinding binding;

        public VehicleViewHolder(VehicleAgreementBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs on every bind, so the click listener is replaced each time and a recycled holder
         * always reports the agreement it currently shows.
         */
        public final void bind(VehicleAgreement vehicleAgreement, boolean selectionEnabled, Function1<? super VehicleAgreement, Unit> onItemClicked) {
            Intrinsics.checkNotNullParameter(vehicleAgreement, "vehicleAgreement");
            Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
            binding.agreementView.setVehicleAgreement(vehicleAgreement);
            binding.agreementView.setEnabled(selectionEnabled);

            itemView.setEnabled(selectionEnabled);

            View itemLayout = binding.frame;
            Intrinsics.checkNotNullExpressionValue(itemLayout, "itemLayout");
            // The listener sits on the frame rather than itemView. Returning Unit satisfies
            // FunctionClickListener's non-null check on the result.
            itemLayout.setOnClickListener(new FunctionClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    onItemClicked.invoke(vehicleAgreement);
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    public NominateVehicleAdapter(Context context, Function1<? super VehicleAgreement, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");;
        // An unchecked cast narrows the stored type. onItemClick is not null-checked here, unlike
        // context.
        this.onItemClicked = (Function1<VehicleAgreement, Unit>) onItemClick;
        this.vehicleAgreements = CollectionsKt.emptyList();
        class IsSelectionEnabledLookup extends Lambda<Boolean> implements Function0<Boolean> {
            IsSelectionEnabledLookup() {
                super(0);
            }

            @Override
            public Boolean invoke() {
                // Example: new NominateVehicleAdapter(context, null) makes this false, so every
                // bound row is disabled.
                return onItemClicked != null;
            }
        }
        this.selectionEnabled = LazyKt.lazy(new IsSelectionEnabledLookup());
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        this.layoutInflater = layoutInflater;
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Forwards a click to the optional listener given to the adapter.
        class ClickForwarder extends Lambda implements Function1 {

            ClickForwarder() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((VehicleAgreement) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(VehicleAgreement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (onItemClicked != null) {
                    onItemClicked.invoke(it);
                }
            }
        }
        // position comes from RecyclerView and lies in the range 0 until getItemCount().
        VehicleAgreement vehicleAgreement = vehicleAgreements.get(position);
        // A new forwarder is made for each bind, and it rechecks onItemClicked for null before
        // forwarding.
        holder.bind(vehicleAgreement, isSelectionEnabled(), new ClickForwarder());
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VehicleAgreementBinding inflate = VehicleAgreementBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return new VehicleViewHolder(inflate);
    }

    public void setVehicleAgreements(List<VehicleAgreement> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The diff is computed while the field still holds the old list. The field is replaced
        // before dispatchUpdatesTo, so the item count and the binds triggered by the notifications
        // read the new list.
        Companion.DiffCallback diffCallback = new Companion.DiffCallback(vehicleAgreements, value);
        // Runs on the calling thread. Example: old [A, B] and new [B], with B's vehicle id
        // unchanged, yields one removal at position 0, and no change for B if the two B values are
        // equal.
        DiffUtil.DiffResult diffResults = DiffUtil.calculateDiff(diffCallback);
        Intrinsics.checkNotNullExpressionValue(diffResults, "calculateDiff(DiffCallback(field, value))");
        vehicleAgreements = value;
        diffResults.dispatchUpdatesTo(this);
    }

    private final boolean isSelectionEnabled() {
        return ((Boolean)selectionEnabled.getValue());
    }

    @Override
    public int getItemCount() {
        return vehicleAgreements.size();
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Compares two agreement lists: items are matched by vehicle id, then checked for full
         * equality.
         */
        public static final class DiffCallback extends DiffUtil.Callback {
            private final List<VehicleAgreement> oldData;
            private final List<VehicleAgreement> newData;

            public DiffCallback(List<VehicleAgreement> oldData, List<VehicleAgreement> value) {
                Intrinsics.checkNotNullParameter(oldData, "oldData");
                Intrinsics.checkNotNullParameter(value, "value");
                this.oldData = oldData;
                this.newData = value;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // DiffUtil asks this only for pairs that areItemsTheSame accepted; a false result
                // makes that row rebind.
                return Intrinsics.areEqual(oldData.get(oldItemPosition), newData.get(newItemPosition));
            }

            // Items are the same when they refer to the same vehicle.
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Both getVehicle() results are dereferenced, so each agreement needs a vehicle;
                // the ids themselves are compared null-safely.
                return Intrinsics.areEqual(oldData.get(oldItemPosition).getVehicle().getId(),
                        newData.get(newItemPosition).getVehicle().getId());
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public int getOldListSize() {
                return oldData.size();
            }
        }
    }
}
