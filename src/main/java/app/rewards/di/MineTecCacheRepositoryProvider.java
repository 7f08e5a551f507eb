/*
 * Dagger factory that serves StringSetStore: each get() takes a MineTecCacheRepositoryImpl from
 * the injected Provider and passes it through RewardsModule.provideMineTecCacheRepository.
 */
package app.rewards.di;

import app.storage.MineTecCacheRepositoryImpl;
import app.storage.StringSetStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that serves MineTecCacheRepositoryImpl as StringSetStore.
 */
public final class MineTecCacheRepositoryProvider implements Factory<StringSetStore> {

  /**
   * Static so generated code can call it directly; a null module result throws a
   * NullPointerException.
   */
  public static StringSetStore provide(RewardsModule module, MineTecCacheRepositoryImpl mineTecCacheRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideMineTecCacheRepository(mineTecCacheRepositoryImpl));
  }

    private final RewardsModule module;
    private final javax.inject.Provider<MineTecCacheRepositoryImpl> mineTecCacheRepositoryImpl;

    public MineTecCacheRepositoryProvider(RewardsModule module, javax.inject.Provider<MineTecCacheRepositoryImpl> mineTecCacheRepositoryImpl) {
        this.module = module;
        this.mineTecCacheRepositoryImpl = mineTecCacheRepositoryImpl;
    }

    @Override
    public StringSetStore get() {
        // The repository implementation is requested at call time, not at construction.
        return provide(module, mineTecCacheRepositoryImpl.get());
    }
}
