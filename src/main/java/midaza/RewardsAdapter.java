/*
 * Feeds a RecyclerView from a list of reward summary items and picks each row's layout from the
 * item's list item type: 1 gives a detail card, 2 a banner card, 3 a card with a logo and a
 * thumbnail, and any other value falls back to the detail card. getItemViewType and
 * onBindViewHolder both read that type from the item, so the holder built in onCreateViewHolder
 * matches the cast made at bind time. Binding fills the text views, loads images with Glide and
 * installs a click listener that passes the item's id and web view URL to the constructor's
 * callback.
 */
package midaza;

import app.binding.CardDetailBinding;
import app.binding.CardItemBinding3;
import app.binding.MaterialCardBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import rewards.summary.RewardSummaryList;

import kotlin.Unit;

public final class RewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;

    /**
     * Stored by reference, so item count, view types and bound data all read it live; changes need
     * a notify call before the RecyclerView sees them.
     */
    private final List<RewardSummaryList.RewardSummaryItem> rewards;

    /**
     * Receives the clicked item's id and web view URL, at most once per second for each bound row.
     */
    private final Function2<String, String, Unit> onRewardClicked;

    /**
     * Keeps only the inflated card's root view; it holds no reference to the binding.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(MaterialCardBinding materialCardBinding) {
            super(materialCardBinding.getRoot());
            Intrinsics.checkNotNullParameter(materialCardBinding, "binding");
        }
    }

    /**
     * Holder for type 1 rows and for any unrecognised type.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        private final CardDetailBinding binding;

        public RewardViewHolder(CardDetailBinding CardDetailBinding) {
            super(CardDetailBinding.getRoot());
            Intrinsics.checkNotNullParameter(CardDetailBinding, "binding");
            this.binding = CardDetailBinding;
        }

        /**
         * Returns the Glide target of the logo load. Each call installs a new click listener,
         * which also resets the one-second click guard for this row.
         */
        public final ViewTarget<ImageView, Drawable> bind(final RewardSummaryList.RewardSummaryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            CardDetailBinding CardDetailBinding = this.binding;
            final RewardsAdapter rewardsAdapter = RewardsAdapter.this;
            final RewardSummaryList.RewardSummaryItem.RewardItemDetails summaryItem = item.getSummaryItem();
            View root = CardDetailBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");

            root.setOnClickListener(new View.OnClickListener() {
                // Zero until the first handled click; elapsedRealtime counts from boot, so the
                // first click normally passes the check.
                private long lastClickTime;

                // Example: a click at 5000 ms is handled, one at 5600 ms is ignored because 600 <
                // 1000, and one at 6100 ms is handled; ignored clicks leave lastClickTime
                // unchanged.
                @Override
                public synchronized void onClick(View view) {
                    // Ignore clicks within one second of the last handled one
                    if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return;
                    }
                    // Set before the callback runs, so a click raised from inside the callback is
                    // also suppressed.
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    rewardsAdapter.getOnRewardClicked().invoke(summaryItem.getId(), summaryItem.getWebViewUrl());
                }
            });

            CardDetailBinding.subtitleText.setText(summaryItem.getTitleText());
            CardDetailBinding.titleText.setText(summaryItem.getSubtitleText());
            // A null secondary text hides the whole header layout. Visibility is set in both
            // branches so a recycled row does not keep the previous item's header.
            if (summaryItem.getSecondaryText() != null) {
                CardDetailBinding.headerLayout.setVisibility(View.VISIBLE);
                CardDetailBinding.detailsSection.text.setText(summaryItem.getSecondaryText());
            } else {
                CardDetailBinding.headerLayout.setVisibility(View.GONE);
            }
            // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result
            // in the disk cache.
            ViewTarget<ImageView, Drawable> viewTargetInto = com.bumptech.glide.Glide.with(rewardsAdapter.getContext()).load(summaryItem.getLogoUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(CardDetailBinding.imageView);
            Intrinsics.checkNotNullExpressionValue(viewTargetInto, "with(binding) {\n        …(imgRewardLogo)\n        }");
            return viewTargetInto;
        }
    }

    /**
     * Holder for type 3 rows, with the logo in the start icon and a thumbnail in the end icon.
     */
    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding3 binding;

        public ThumbnailViewHolder(CardItemBinding3 CardItemBinding3) {
            super(CardItemBinding3.getRoot());
            Intrinsics.checkNotNullParameter(CardItemBinding3, "binding");
            this.binding = CardItemBinding3;
        }

        /**
         * Handles clicks and text the same way as RewardViewHolder.bind; it starts two independent
         * Glide loads and returns only the thumbnail target.
         */
        public final ViewTarget<ImageView, Drawable> bind(RewardSummaryList.RewardSummaryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            CardItemBinding3 CardItemBinding3 = this.binding;
            final RewardsAdapter rewardsAdapter = RewardsAdapter.this;
            final RewardSummaryList.RewardSummaryItem.RewardItemDetails summaryItem = item.getSummaryItem();
            View root = CardItemBinding3.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");

            root.setOnClickListener(new View.OnClickListener() {
                private long lastClickTime;

                @Override
                public synchronized void onClick(View view) {
                    // Ignore clicks within one second of the last handled one
                    if (SystemClock.elapsedRealtime() - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return;
                    }
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    rewardsAdapter.getOnRewardClicked().invoke(summaryItem.getId(), summaryItem.getWebViewUrl());
                }
            });

            CardItemBinding3.subtitleLabel.setText(summaryItem.getTitleText());
            CardItemBinding3.titleLabel.setText(summaryItem.getSubtitleText());
            if (summaryItem.getSecondaryText() != null) {
                CardItemBinding3.leftLayout.setVisibility(View.VISIBLE);
                CardItemBinding3.cardFooterBinding.text.setText(summaryItem.getSecondaryText());
            } else {
                CardItemBinding3.leftLayout.setVisibility(View.GONE);
            }
            com.bumptech.glide.Glide.with(rewardsAdapter.getContext()).load(summaryItem.getLogoUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(CardItemBinding3.startIcon);
            // The thumbnail skips the memory cache, so every bind reads it from the disk cache or
            // the network, while the logo can still come from memory.
            ViewTarget<ImageView, Drawable> viewTargetInto = com.bumptech.glide.Glide.with(rewardsAdapter.getContext()).load(summaryItem.getThumbnailUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).into(CardItemBinding3.endIcon);
            Intrinsics.checkNotNullExpressionValue(viewTargetInto, "with(binding) {\n        …ewardThumbnail)\n        }");
            return viewTargetInto;
        }
    }

    public RewardsAdapter(Context context, List<RewardSummaryList.RewardSummaryItem> rewards, Function2<? super String, ? super String, Unit> onRewardClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(onRewardClicked, "onRewardClicked");
        this.context = context;
        this.rewards = rewards;
        this.onRewardClicked = (Function2<String, String, Unit>) onRewardClicked;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    /**
     * Reads the item's type again rather than the holder's, so the casts assume the item at this
     * position still has the type it had when its holder was created; otherwise the cast throws
     * ClassCastException. Types other than 1, 2 and 3 return without binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int value = rewards.get(position).getSummaryItem().getListItemType().getType();
        if (value == 1) {
            ((RewardViewHolder) holder).bind(rewards.get(position));
            return;
        }
        if (value != 2) {
            if (value != 3) {
                return;
            }
            ((ThumbnailViewHolder) holder).bind(rewards.get(position));
        } else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

        }
    }

    /**
     * Unknown view types get a RewardViewHolder, the same as type 1. The detail and thumbnail
     * layouts are inflated against the parent for layout params but not attached, because
     * RecyclerView adds the row view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rewardViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    CardDetailBinding CardDetailBindingInflate = CardDetailBinding.inflate(this.inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(CardDetailBindingInflate, "inflate(layoutInflater, parent, false)");
                    rewardViewHolder = new RewardViewHolder(CardDetailBindingInflate);
                } else {
                    CardItemBinding3 CardItemBinding3Inflate = CardItemBinding3.inflate(this.inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(CardItemBinding3Inflate, "inflate(layoutInflater, parent, false)");
                    rewardViewHolder = new ThumbnailViewHolder(CardItemBinding3Inflate);
                }
            } else {
                MaterialCardBinding materialCardBindingInflate = MaterialCardBinding.inflateAttached(this.inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(materialCardBindingInflate, "inflate(layoutInflater, parent, false)");
                rewardViewHolder = new BannerViewHolder(materialCardBindingInflate);
            }
        } else {
            CardDetailBinding CardDetailBindingInflate2 = CardDetailBinding.inflate(this.inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(CardDetailBindingInflate2, "inflate(layoutInflater, parent, false)");
            rewardViewHolder = new RewardViewHolder(CardDetailBindingInflate2);
        }
        return rewardViewHolder;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Lets the inner holders' click listeners reach the callback stored in the adapter.
     */
    public final Function2<String, String, Unit> getOnRewardClicked() {
        return this.onRewardClicked;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    /**
     * Returns the item's raw type number, which onCreateViewHolder then receives as viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return rewards.get(position).getSummaryItem().getListItemType().getType();
    }
}
