/*
 * Wraps a Compose bottom navigation bar in a classic Android View. Two snapshot states drive it:
 * tabs holds the NavigationBarTab list and selectedItem holds the chosen index. Content reads
 * both, maps each tab to a TuBottomNavigationBarItem whose icon is picked from the tab's four-icon
 * set by badge and selection, and recomposes when either state changes. Selection arrives either
 * from taps inside the bar or from selectTab, and both paths update selectedItem and notify the
 * optional tabListener. updateTabSelection changes a tab's badge flag by replacing the whole list
 * with a new one rather than mutating it.
 */
package com.calviren.citylink.presentation.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AbstractComposeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.norriren.compose.TuBottomNavigationBarItem;
import app.norriren.compose.TuBottomNavigationBarKt;
import theme.TuThemeKt;

/* compiled from: HomeBottomNavigationBar.kt */
public final class HomeBottomNavigationBar extends AbstractComposeView {
    /**
     * Snapshot state for the tab list. It starts empty, so the bar renders no items until setTabs
     * runs. With structural equality, assigning a list equal to the current one does not trigger
     * recomposition.
     */
    private final MutableState<List<NavigationBarTab>> tabs;
    /**
     * Optional callback that receives the tapped or programmatically selected index. It stays null
     * until setTabListener is called, and until then selection changes notify no one.
     */
    private Function1<? super Integer, Unit> tabListener;
    /**
     * Index of the highlighted tab, starting at 0. Only the item whose position matches it renders
     * as selected, so an index outside the list leaves every item unselected.
     */
    private final MutableState<Integer> selectedItem;

    /* compiled from: HomeBottomNavigationBar.kt */
    public static final class NavigationBarTab {
        /**
         * Value for one tab. icon chooses the four-icon set, label is passed through to the bar
         * item, and equals, hashCode and toString cover all five fields.
         */
        private HomeActivity.Tab icon;
        private final int label;
        private final int id;
        private boolean showNewFeatureBadge;
        /**
         * This flag takes part in equality, but rendering takes selection from the outer
         * selectedItem index, not from here.
         */
        private boolean isSelected;

        public NavigationBarTab(HomeActivity.Tab icon, int label, int id, boolean showNewFeatureBadge, boolean isSelected) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            this.icon = icon;
            this.label = label;
            this.id = id;
            this.showNewFeatureBadge = showNewFeatureBadge;
            this.isSelected = isSelected;
        }

        /**
         * Default-argument bridge: each set bit in mask means keep the source value for one
         * parameter, in order 1 icon, 2 label, 4 id, 8 badge, 16 selected. Example: mask 23
         * (1+2+4+16) keeps everything except the badge flag, which is the case updateTabSelection
         * uses.
         */
        public static NavigationBarTab copy$default(NavigationBarTab source, HomeActivity.Tab icon, int label, int id, boolean showNewFeatureBadge, boolean isSelected, int mask, Object marker) {
            if((mask & 1) != 0) {
                icon = source.icon;
            }
            if((mask & 2) != 0) {
                label = source.label;
            }
            if((mask & 4) != 0) {
                id = source.id;
            }
            if((mask & 8) != 0) {
                showNewFeatureBadge = source.showNewFeatureBadge;
            }
            if((mask & 16) != 0) {
                isSelected = source.isSelected;
            }
            return source.copy(icon, label, id, showNewFeatureBadge, isSelected);
        }

        /**
         * Rejects a null icon and always returns a new instance, leaving the receiver unchanged.
         */
        public final NavigationBarTab copy(HomeActivity.Tab icon, int label, int id, boolean showNewFeatureBadge, boolean isSelected) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            return new NavigationBarTab(icon, label, id, showNewFeatureBadge, isSelected);
        }

        public final HomeActivity.Tab getIcon() {
            return this.icon;
        }

        public final int getLabel() {
            return this.label;
        }

        public final boolean getShowNewFeatureBadge() {
            return this.showNewFeatureBadge;
        }

        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof NavigationBarTab)) {
                return false;
            }
            if(this.icon != ((NavigationBarTab)object).icon) {
                return false;
            }
            if(this.label != ((NavigationBarTab)object).label) {
                return false;
            }
            if(this.id != ((NavigationBarTab)object).id) {
                return false;
            }
            if(this.showNewFeatureBadge != ((NavigationBarTab)object).showNewFeatureBadge) {
                return false;
            }
            return this.isSelected == ((NavigationBarTab)object).isSelected;
        }

        public String toString() {
            HomeActivity.Tab tabIcon = this.icon;
            int tabLabel = this.label;
            int tabId = this.id;
            boolean badge = this.showNewFeatureBadge;
            boolean selected = this.isSelected;
            return "NavigationBarTab(icon=" + tabIcon + ", label=" + tabLabel + ", id=" + tabId + ", showNewFeatureBadge=" + badge + ", isSelected=" + selected + ")";
        }

        public int hashCode() {
            // Combines the same five fields as equals with multiplier 31, booleans counting as 1
            // or 0, so equal tabs always hash alike.
            return (((((this.icon.hashCode() * 0x1F + this.label) * 0x1F + this.id) * 0x1F + (this.showNewFeatureBadge ? 1 : 0)) * 0x1F + (this.isSelected ? 1 : 0)));
        }
    }

    /**
     * Four drawable resource ids, one for each combination of selected and badge state;
     * iconResource chooses among them.
     */
    public static final class NavigationBarTabIcon {
        private final int unselected;
        private final int selected;
        private final int unselectedWithBadge;
        private final int selectedWithBadge;

        public NavigationBarTabIcon(int unselected, int selected, int unselectedWithBadge, int selectedWithBadge) {
            this.unselected = unselected;
            this.selected = selected;
            this.unselectedWithBadge = unselectedWithBadge;
            this.selectedWithBadge = selectedWithBadge;
        }

        public final int getSelected() {
            return this.selected;
        }

        public final int getSelectedWithBadge() {
            return this.selectedWithBadge;
        }

        public final int getUnselected() {
            return this.unselected;
        }

        public final int getUnselectedWithBadge() {
            return this.unselectedWithBadge;
        }

        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof NavigationBarTabIcon)) {
                return false;
            }
            if(this.unselected != ((NavigationBarTabIcon)object).unselected) {
                return false;
            }
            if(this.selected != ((NavigationBarTabIcon)object).selected) {
                return false;
            }
            if(this.unselectedWithBadge != ((NavigationBarTabIcon)object).unselectedWithBadge) {
                return false;
            }
            return this.selectedWithBadge == ((NavigationBarTabIcon)object).selectedWithBadge;
        }

        public String toString() {
            int unselectedIcon = this.unselected;
            int selectedIcon = this.selected;
            int unselectedBadgeIcon = this.unselectedWithBadge;
            int selectedBadgeIcon = this.selectedWithBadge;
            return "NavigationBarTabIcon(unselected=" + unselectedIcon + ", selected=" + selectedIcon + ", unselectedWithBadge=" + unselectedBadgeIcon + ", selectedWithBadge=" + selectedBadgeIcon + ")";
        }

        public int hashCode() {
            // Multiplier-31 combination of the four ids, for example ids 1, 2, 3 and 4 give
            // ((1*31+2)*31+3)*31+4 = 31810. Large resource ids simply wrap in int arithmetic.
            return (((this.unselected * 0x1F + this.selected) * 0x1F + this.unselectedWithBadge) * 0x1F + this.selectedWithBadge);
        }
    }

    /**
     * Default-argument bridge: mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
     * with 0.
     */
    public HomeBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Inflation constructor. It passes mask 4, so attrs is kept and defStyleAttr becomes 0.
     */
    public HomeBottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HomeBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both states exist before any composition runs, so Content never reads an uninitialised
        // field.
        this.tabs = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItem = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Maps the two flags to one icon: selected with badge gives selectedWithBadge, selected only
     * gives selected, badge only gives unselectedWithBadge, and neither gives unselected. Example:
     * isSelected=false with hasBadge=true returns getUnselectedWithBadge().
     */
    private final int iconResource(HomeActivity.Tab tab, boolean hasBadge, boolean isSelected) {
        if(isSelected && hasBadge) {
            return tab.getIconSet().getSelectedWithBadge();
        }
        if(isSelected && !hasBadge) {
            return tab.getIconSet().getSelected();
        }
        return !isSelected && hasBadge ? tab.getIconSet().getUnselectedWithBadge() : tab.getIconSet().getUnselected();
    }

    /**
     * Converts the tabs in order and marks as selected only the item whose position equals
     * selectedItem. The output is presized to the input size, or to 10 when the input is not a
     * Collection.
     */
    private final List toNavigationItems(List tabs) {
        Iterable iterable = tabs;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for(Object tab: iterable) {
            int nextIndex = index + 1;
            // Stops the running int index from wrapping negative on inputs longer than
            // Integer.MAX_VALUE.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((ArrayList)collection).add(this.toNavigationItem(((NavigationBarTab)tab), index == ((Number)this.selectedItem.getValue()).intValue()));
            index = nextIndex;
        }
        return (List)collection;
    }

    /**
     * Takes the badge flag from the tab but takes selection from the argument, not from the tab's
     * own isSelected.
     */
    private final TuBottomNavigationBarItem toNavigationItem(NavigationBarTab tab, boolean isSelected) {
        return new TuBottomNavigationBarItem(this.iconResource(tab.getIcon(), tab.getShowNewFeatureBadge(), isSelected), tab.getLabel());
    }

    /**
     * Composable body that wraps the bar in TuTheme. Reading tabs and selectedItem inside the
     * lambda subscribes this content to both, so any write to either recomposes it. The restart
     * group plus updateScope let Compose re-run Content on its own, passing the original changed
     * flags with the forced bit set.
     */
    @Override  // AbstractComposeView
    public void Content(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(2113612758);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2113612758, changed, -1, "com.calviren.citylink.presentation.home.HomeBottomNavigationBar.Content (HomeBottomNavigationBar.kt:31)");
        }
        TuThemeKt.TuTheme((Function2) ComposableLambdaKt.composableLambda(restartComposer, -1557393453, true, new Function2() {
            public final void invoke(Composer innerComposer, int flags) {
                // When no input changed and the composer allows skipping, the previous output is
                // kept instead of rebuilding the items.
                if((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                }
                else {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1557393453, flags, -1, "com.calviren.citylink.presentation.home.HomeBottomNavigationBar.Content.<anonymous> (HomeBottomNavigationBar.kt:32)");
                    }
                    // Items are rebuilt from the current tabs on every recomposition. The tap
                    // callback below notifies the listener first and only then stores the new
                    // index.
                    TuBottomNavigationBarKt.TuBottomNavigationBar(HomeBottomNavigationBar.this.toNavigationItems(((List)HomeBottomNavigationBar.this.tabs.getValue())), ((Number)HomeBottomNavigationBar.this.getSelectedItem().getValue()).intValue(), new Function1() {
                        public final void invoke(int index) {
                            Function1<? super Integer, Unit> listener = HomeBottomNavigationBar.this.tabListener;
                            if(listener != null) {
                                listener.invoke(index);
                            }
                            // This write is what highlights the tapped tab, because it triggers
                            // recomposition.
                            HomeBottomNavigationBar.this.getSelectedItem().setValue(index);
                        }

                        @Override  // kotlin.jvm.functions.Function1
                        public Object invoke(Object index) {
                            this.invoke(((Number)index).intValue());
                            return Unit.INSTANCE;
                        }
                    }, innerComposer, 8);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object composerArg, Object flagsArg) {
                this.invoke(((Composer)composerArg), ((Number)flagsArg).intValue());
                return Unit.INSTANCE;
            }
        }), restartComposer, 6);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // A restart lambda is registered only when Compose hands back a scope for this group.
        if(scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                public final void invoke(Composer recomposer, int flags) {
                    Content(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override  // kotlin.jvm.functions.Function2
                public Object invoke(Object composerArg, Object flagsArg) {
                    this.invoke(((Composer)composerArg), ((Number)flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Replaces any earlier listener and rejects null.
     */
    public final void setTabListener(Function1<? super Integer, Unit> tabLayoutListener) {
        Intrinsics.checkNotNullParameter(tabLayoutListener, "tabLayoutListener");
        this.tabListener = tabLayoutListener;
    }

    /**
     * Replaces the whole list but does not reset selectedItem. A shorter list can therefore leave
     * the index past the end, with nothing highlighted.
     */
    public final void setTabs(List<NavigationBarTab> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "tabList");
        this.updateTabs(tabs);
    }

    private final void updateTabs(List<NavigationBarTab> tabs) {
        this.tabs.setValue(tabs);
    }

    /**
     * Stores the index before calling the listener, the reverse of the tap path, so a listener
     * reading getSelectedItem already sees the new value. No range check is made.
     */
    public final void selectTab(int index) {
        this.selectedItem.setValue(index);
        Function1<? super Integer, Unit> listener = this.tabListener;
        if(listener != null) {
            listener.invoke(index);
        }
    }

    /**
     * Builds a new list in which the tab at index becomes a copy with the given
     * showNewFeatureBadge (mask 23 keeps its other four fields), and every other tab instance is
     * reused. An out-of-range index yields a list equal to the old one, which under structural
     * equality causes no recomposition.
     */
    public final void updateTabSelection(int index, boolean showNewFeatureBadge) {
        Iterable iterable = (List)this.tabs.getValue();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int position = 0;
        for(Object tab: iterable) {
            if(position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((ArrayList)collection).add(position == index ? HomeBottomNavigationBar.NavigationBarTab.copy$default(((NavigationBarTab)tab), null, 0, 0, showNewFeatureBadge, false, 23, null) : ((NavigationBarTab)tab));
            ++position;
        }
        this.tabs.setValue(((List)collection));
    }

    /**
     * Exposes the live state. Writes made through it recompose the bar but do not call
     * tabListener.
     */
    public final MutableState<Integer> getSelectedItem() {
        return this.selectedItem;
    }
}
