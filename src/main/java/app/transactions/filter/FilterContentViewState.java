/*
 * Immutable value passed to FilterContainer: whether the filter bar shows, how many filters are
 * counted, and whether the account is prepaid. Two instances are equal when all three fields
 * match. copy and copy$default produce new instances rather than changing one.
 */
package app.transactions.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterContentViewState {
   private final boolean shouldDisplayFilters;
   private final int filterCounts;
   private final boolean isPrepaidAccount;

   /**
    * Mask 7 defaults all three arguments, giving (true, 0, false): the bar shows with the icon and
    * no clear button.
    */
   public FilterContentViewState() {
      this(false, 0, false, 7, (DefaultConstructorMarker)null);
   }

   public FilterContentViewState(boolean shouldDisplayFilters, int filterCounts, boolean isPrepaidAccount) {
      this.shouldDisplayFilters = shouldDisplayFilters;
      this.filterCounts = filterCounts;
      this.isPrepaidAccount = isPrepaidAccount;
   }

   // Each set bit of the mask replaces that argument with its default value.
   public FilterContentViewState(boolean shouldDisplayFilters, int filterCounts, boolean isPrepaidAccount, int mask, DefaultConstructorMarker marker) {
      // Bit 1 maps to true, bit 2 to 0 and bit 4 to false; e.g. mask 2 with (false, 9, true)
      // yields (false, 0, true).
      this((mask & 1) != 0 ? true : shouldDisplayFilters, (mask & 2) != 0 ? 0 : filterCounts, (mask & 4) != 0 ? false : isPrepaidAccount);
   }

   /**
    * Here a set bit keeps state's field instead of a fixed default; mask 5 with filterCounts 3
    * keeps shouldDisplayFilters and isPrepaidAccount and sets the count to 3.
    */
   public static FilterContentViewState copy$default(FilterContentViewState state, boolean shouldDisplayFilters, int filterCounts, boolean isPrepaidAccount, int mask, Object marker) {
      if ((mask & 1) != 0) {
         shouldDisplayFilters = state.shouldDisplayFilters;
      }

      if ((mask & 2) != 0) {
         filterCounts = state.filterCounts;
      }

      if ((mask & 4) != 0) {
         isPrepaidAccount = state.isPrepaidAccount;
      }

      return state.copy(shouldDisplayFilters, filterCounts, isPrepaidAccount);
   }

   public final FilterContentViewState copy(boolean shouldDisplayFilters, int filterCounts, boolean isPrepaidAccount) {
      return new FilterContentViewState(shouldDisplayFilters, filterCounts, isPrepaidAccount);
   }

   public final int getFilterCounts() {
      return this.filterCounts;
   }

   public final boolean getShouldDisplayFilters() {
      return this.shouldDisplayFilters;
   }

   public final boolean isPrepaidAccount() {
      return this.isPrepaidAccount;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterContentViewState)) {
         return false;
      } else {
         FilterContentViewState state = (FilterContentViewState)other;
         if (this.shouldDisplayFilters != state.shouldDisplayFilters) {
            return false;
         } else if (this.filterCounts != state.filterCounts) {
            return false;
         } else {
            return this.isPrepaidAccount == state.isPrepaidAccount;
         }
      }
   }

   public int hashCode() {
      int shouldDisplay = this.shouldDisplayFilters ? 1 : 0;
      // Folds the fields with factor 31: (true, 3, true) gives (1 * 31 + 3) * 31 + 1 = 1055, and
      // states that equals treats as equal always hash alike.
      int result = (shouldDisplay * 31 + this.filterCounts) * 31;
      int prepaid = this.isPrepaidAccount ? 1 : 0;
      return result + prepaid;
   }

   public String toString() {
      return "FilterContentViewState(shouldDisplayFilters=" + this.shouldDisplayFilters + ", filterCounts=" + this.filterCounts + ", isPrepaidAccount=" + this.isPrepaidAccount + ")";
   }
}
