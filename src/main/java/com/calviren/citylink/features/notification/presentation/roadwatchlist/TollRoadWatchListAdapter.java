/*
 * Shows a list of asset rows followed by one tip row, passing switch changes and tip clicks to
 * listeners. The item count is the asset count plus one, and getItemViewType gives type 1 only to
 * the last position, so onCreateViewHolder builds a TipViewHolder there and an AssetViewHolder
 * everywhere else; with three assets, positions 0 to 2 are assets and position 3 is the tip.
 * Holders capture the listeners when they are created, so later setter calls leave existing
 * holders with the old listeners. Toggling a switch writes the new state into the AssetItem itself
 * before the listener runs.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

import app.binding.NotificationPreferenceBinding;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.features.notification.presentation.management.model.AssetItem;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class TollRoadWatchListAdapter extends RecyclerView.Adapter<TollRoadWatchListAdapter.WatchListViewHolder> {
    /**
     * Starts empty, which still yields one row: the tip row.
     */
    private List<AssetItem> assets = CollectionsKt.emptyList();
    private Function1<? super AssetItem, Unit> onTollRoadCheckChangedListener = it -> Unit.INSTANCE;
    private Function0<Unit> onTipClickListener = () -> Unit.INSTANCE;

    public abstract static class WatchListViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        private WatchListViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final View getView() {
            return view;
        }

        public static final class AssetViewHolder extends WatchListViewHolder {
            private final NotificationPreferenceBinding binding;
            private final Function1<? super AssetItem, Unit> onTollRoadCheckChangedListener;

            public AssetViewHolder(
                    NotificationPreferenceBinding binding,
                    Function1<? super AssetItem, Unit> onTollRoadCheckChangedListener
            ) {
                super(binding.getRoot());
                this.binding = binding;
                this.onTollRoadCheckChangedListener = onTollRoadCheckChangedListener;
            }

            public final void bind(AssetItem assetItem) {
                binding.titleText.setVisibility(getHeaderVisibility(assetItem.getHeader()));
                TextView titleText = binding.titleText;
                AssetItem.Header header = assetItem.getHeader();
                titleText.setText(header != null ? header.getHeaderTitle() : null);
                // A no-op listener replaces any earlier one before the checked state is applied,
                // so a listener left from a previously bound item is not attached while this
                // item's state is set.
                binding.notificationSwitch.setOnToggleListener((Function1<Boolean, Unit>) isChecked -> Unit.INSTANCE);
                binding.notificationSwitch.setSwitchChecked(assetItem.getEnabled());
                binding.notificationSwitch.setTxtTitle(assetItem.getName());
                // The bound AssetItem is changed before notifying, so the listener receives an
                // item that already holds the new state.
                binding.notificationSwitch.setOnToggleListener((Function1<Boolean, Unit>) isChecked -> {
                    assetItem.setEnabled(isChecked);
                    onTollRoadCheckChangedListener.invoke(assetItem);
                    return Unit.INSTANCE;
                });
            }

            /** Hides the header when it has no title. */
            private int getHeaderVisibility(AssetItem.Header header) {
                CharSequence headerTitle = header != null ? header.getHeaderTitle() : null;
                // A null header, a null title or an empty title all give GONE; any non-empty title
                // gives VISIBLE.
                return headerTitle == null || headerTitle.length() == 0 ? View.GONE : View.VISIBLE;
            }
        }

        public static final class TipViewHolder extends WatchListViewHolder {

            /**
             * A no-op default until the adapter sets its listener when it creates the holder.
             */
            private Function0<Unit> onTipClickListener = () -> Unit.INSTANCE;

            public TipViewHolder(View v) {
                super(v);
            }

            public final void bindTipClick() {
                View tip = getView().findViewById(ResourceIds.state_road_watchlist_tip);
                tip.setOnClickListener(new View.OnClickListener() {
                    // The timestamp is kept per click listener; for example, with lastClickTime at
                    // 5000 ms, a tap at 5600 ms is dropped and a tap at 6000 ms goes through.
                    private long lastClickTime;

                    @Override
                    public synchronized void onClick(View v) {
                        // Ignore taps that follow the previous one within a second
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return;
                        }
                        // The time is recorded only for accepted taps, so dropped taps do not
                        // extend the one-second window.
                        lastClickTime = SystemClock.elapsedRealtime();
                        // The listener is read at click time, so a setter call made after binding
                        // still applies to this holder.
                        getOnTipClickListener().invoke();
                    }
                });
            }

            public final void setOnTipClickListener(Function0<Unit> listener) {
                onTipClickListener = listener;
            }

            public final Function0<Unit> getOnTipClickListener() {
                return onTipClickListener;
            }
        }
    }

    @Override
    public void onBindViewHolder(WatchListViewHolder holder, int position) {
        // Tip rows get no item data, so assets.get(position) is reached only for positions below
        // the asset count.
        if (holder instanceof WatchListViewHolder.AssetViewHolder) {
            ((WatchListViewHolder.AssetViewHolder) holder).bind(assets.get(position));
        } else if (holder instanceof WatchListViewHolder.TipViewHolder) {
            ((WatchListViewHolder.TipViewHolder) holder).bindTipClick();
        }
    }

    @Override
    public WatchListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the trailing tip row, as assigned by getItemViewType.
        if (viewType == 1) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(ResourceIdsGroupOne.item_watchlist_tip, parent, false);
            WatchListViewHolder.TipViewHolder tipViewHolder = new WatchListViewHolder.TipViewHolder(view);
            // The holder keeps whichever tip listener is current when it is created.
            tipViewHolder.setOnTipClickListener(onTipClickListener);
            return tipViewHolder;
        } else {
            NotificationPreferenceBinding binding = NotificationPreferenceBinding.inflate(
                    LayoutInflater.from(
                            parent.getContext()
                    ), parent, false
            );
            // The asset holder keeps whichever check listener is current when it is created.
            return new WatchListViewHolder.AssetViewHolder(binding, onTollRoadCheckChangedListener);
        }
    }

    public final void setAssets(List<AssetItem> items) {
        this.assets = items;
        // The list is stored as given, and every row, including the tip row, is rebound.
        notifyDataSetChanged();
    }

    public final void setOnTipClickListener(Function0<Unit> listener) {
        onTipClickListener = listener;
    }

    public final void setOnTollRoadCheckChangedListener(Function1<? super AssetItem, Unit> listener) {
        onTollRoadCheckChangedListener = listener;
    }

    /** The row after the last asset is the tip row. */
    @Override
    public int getItemViewType(int position) {
        // getLastIndex is the size minus one, so this compares the position with the size; with
        // two assets, only position 2 is type 1.
        return position != CollectionsKt.getLastIndex(assets) + 1 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The extra row is the tip row, which is always shown, even when there are no assets.
        return assets.size() + 1;
    }
}
