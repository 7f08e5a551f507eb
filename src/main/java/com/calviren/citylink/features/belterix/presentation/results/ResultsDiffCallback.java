/*
 * DiffUtil callback that compares two lists of result UI models so a RecyclerView adapter can
 * compute updates. Items match by runtime class plus identifier, contents match on the checked
 * flag alone, and every changed pair gets the same payload.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public final class ResultsDiffCallback extends DiffUtil.Callback {
	private final List<ResultsViewModel.BelteRixResultUiModel> oldList;
	private final List<ResultsViewModel.BelteRixResultUiModel> newList;
	public static final int ITEM_VIEW_TYPE = 8;
	public static final ResultsDiffCallback.DiffCallbackCompanion Companion = new ResultsDiffCallback.DiffCallbackCompanion();

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		ResultsViewModel.BelteRixResultUiModel oldItem = this.oldList.get(oldItemPosition);
		ResultsViewModel.BelteRixResultUiModel newItem = this.newList.get(newItemPosition);
		// Only isChecked is compared, so a pair with equal flags counts as unchanged even if label
		// or amount differ; old checked=true with new checked=false gives false.
		return oldItem.isChecked() == newItem.isChecked();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		ResultsViewModel.BelteRixResultUiModel oldItem = this.oldList.get(oldItemPosition);
		ResultsViewModel.BelteRixResultUiModel newItem = this.newList.get(newItemPosition);
		// A paid item and a payable item with the same identifier are different items because
		// their classes differ; Objects.equals lets two null identifiers match.
		return oldItem.getClass() == newItem.getClass() && Objects.equals(oldItem.getIdentifier(), newItem.getIdentifier());
	}

	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition) {
		// Returns the same payload for every position pair.
		return Integer.valueOf(101);
	}

	@Override
	public int getNewListSize() {
		return this.newList.size();
	}

	@Override
	public int getOldListSize() {
		return this.oldList.size();
	}

	@SuppressWarnings("unchecked")
	public ResultsDiffCallback(List<? extends ResultsViewModel.BelteRixResultUiModel> old, List<? extends ResultsViewModel.BelteRixResultUiModel> newItems) {
		// The lists are kept as passed, not copied, so they must not change while the diff runs.
		this.oldList = (List<ResultsViewModel.BelteRixResultUiModel>) old;
		this.newList = (List<ResultsViewModel.BelteRixResultUiModel>) newItems;
	}

	public static final class DiffCallbackCompanion {
		private DiffCallbackCompanion() {
		}
	}
}
