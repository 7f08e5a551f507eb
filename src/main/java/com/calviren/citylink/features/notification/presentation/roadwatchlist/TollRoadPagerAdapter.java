/*
 * Pages through toll-road groups, one page per TollRoadItems entry, each page inflating a list
 * that shows that entry's assets through a fresh TollRoadWatchListAdapter. The two listeners held
 * here are copied into each list adapter when its page is instantiated, so the setters must run
 * before pages are created for their listeners to reach those pages. Page titles come from a
 * string resource id held by each entry, and the page count is the size of the list passed in.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.calviren.citylink.features.notification.presentation.management.model.AssetItem;
import com.calviren.citylink.features.notification.presentation.roadwatchlist.model.TollRoadItems;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TollRoadPagerAdapter extends PagerAdapter {
    /**
     * These hold only the most recently instantiated page's list and adapter; each instantiateItem
     * call overwrites both.
     */
    private RecyclerView listAssets;
    private TollRoadWatchListAdapter watchListAdapter;
    private final Context context;
    private final List<TollRoadItems> stateTollRoadList;
    private final boolean nestedScrollingEnabled;
    private Function1<? super AssetItem, Unit> onTollRoadCheckChangedListener;
    private Function0<Unit> onTipClickListener;

    public TollRoadPagerAdapter(
            Context context,
            List<TollRoadItems> stateTollRoadList,
            boolean nestedScrollingEnabled
    ) {
        this.context = context;
        this.stateTollRoadList = stateTollRoadList;
        this.nestedScrollingEnabled = nestedScrollingEnabled;
        // No-op defaults let pages built before any setter call invoke the listeners without a
        // null check.
        onTollRoadCheckChangedListener = it -> Unit.INSTANCE;
        onTipClickListener = () -> Unit.INSTANCE;
    }

    @Override
    public int getCount() {
        return stateTollRoadList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(stateTollRoadList.get(position).getState());
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page's key is its inflated view, so a view matches its key only when the two are
        // equal.
        return view.equals(obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context)
                .inflate(ResourceIdsGroupOne.page_toll_road_watchlist, container, false);

        listAssets = view.findViewById(ResourceIds.list_assets);
        listAssets.setNestedScrollingEnabled(nestedScrollingEnabled);
        watchListAdapter = new TollRoadWatchListAdapter();
        watchListAdapter.setOnTipClickListener(onTipClickListener);
        watchListAdapter.setOnTollRoadCheckChangedListener(onTollRoadCheckChangedListener);

        listAssets.setLayoutManager(new LinearLayoutManager(listAssets.getContext()));
        listAssets.setAdapter(watchListAdapter);
        watchListAdapter.setAssets(stateTollRoadList.get(position).getAssets());
        // The view is added to the container here and removed in destroyItem, and it is also
        // returned as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    public final void setOnTipClickListener(Function0<Unit> listener) {
        // Reaches only pages instantiated after this call; adapters of existing pages keep the
        // earlier listener.
        onTipClickListener = listener;
    }

    public final void setOnTollRoadCheckChangedListener(Function1<? super AssetItem, Unit> listener) {
        onTollRoadCheckChangedListener = listener;
    }
}
