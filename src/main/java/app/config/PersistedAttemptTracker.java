/*
 * Implements CounterGateway over two indexes persisted in AppDataStore. reset advances both
 * indexes by one. increment and decrement each wrap one index back to 0 once it reaches the given
 * maximum, then return the stored result.
 */
package app.config;

import app.datastore.AppDataStore;

import gateway.CounterGateway;

import kotlin.jvm.internal.Intrinsics;

// Class: app.config.PersistedAttemptTracker
public final class PersistedAttemptTracker implements CounterGateway {
   private final AppDataStore dataStore;

   public PersistedAttemptTracker(AppDataStore dataStore) {
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.dataStore = dataStore;
   }

   // Keeps the value while it is below the maximum, otherwise wraps to 0.
   private final int keepIfBelow(int value, int maximum) {
      // Example: value 5 with maximum 5 gives 0, and value 3 gives 3; a maximum of 0 turns any
      // non-negative value into 0.
      return value < maximum ? value : 0;
   }

   @Override
   public void reset() {
      AppDataStore store = this.dataStore;
      // Each index is read and written back in separate store calls.
      store.setMarketingMessagesIndexBalance(store.getMarketingMessagesIndexBalance() + 1);
      store = this.dataStore;
      store.setMarketingMessagesIndexMyAccount(store.getMarketingMessagesIndexMyAccount() + 1);
   }

   @Override
   public int increment(int maximum) {
      AppDataStore store = this.dataStore;
      store.setMarketingMessagesIndexMyAccount(this.keepIfBelow(store.getMarketingMessagesIndexMyAccount(), maximum));
      // Reads the store again after the write, so the result is what the store now holds.
      return this.dataStore.getMarketingMessagesIndexMyAccount();
   }

   @Override
   public int decrement(int maximum) {
      AppDataStore store = this.dataStore;
      store.setMarketingMessagesIndexBalance(this.keepIfBelow(store.getMarketingMessagesIndexBalance(), maximum));
      return this.dataStore.getMarketingMessagesIndexBalance();
   }
}
