/*
 * Builds HistoryMapper instances for Dagger. Each get() call asks both providers for a fresh
 * AccountMapper and Json and passes them to newInstance, so the mapper receives whatever instances
 * those providers hand out at that moment.
 */
package com.calviren.lib.bff.history.mapper;

import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryMapper_Factory implements Factory<HistoryMapper> {
    private final Provider<AccountMapper> accountMapperProvider;
    private final Provider<kotlinx.serialization.json.Json> jsonProvider;

    public HistoryMapper_Factory(Provider<AccountMapper> provider, Provider<kotlinx.serialization.json.Json> provider2) {
        this.accountMapperProvider = provider;
        this.jsonProvider = provider2;
    }

    @Override
    public HistoryMapper get() {
        return newInstance(this.accountMapperProvider.get(), this.jsonProvider.get());
    }

    /**
     * Only stores the two providers. Nothing is resolved until get() is called.
     */
    public static HistoryMapper_Factory create(Provider<AccountMapper> provider, Provider<kotlinx.serialization.json.Json> provider2) {
        return new HistoryMapper_Factory(provider, provider2);
    }

    public static HistoryMapper newInstance(AccountMapper accountMapper, kotlinx.serialization.json.Json json) {
        return new HistoryMapper(accountMapper, json);
    }
}
