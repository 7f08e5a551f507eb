package com.calviren.lib.bff.history.mapper;

import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper;

import is.c_2;

import xt.a_2;

/**
 * Supplies HistoryMapper instances. get() asks both providers again on every call and builds a new
 * HistoryMapper each time.
 */
public final class HistoryMapper_Factory implements c_2<HistoryMapper> {
    private final a_2<AccountMapper> accountMapperProvider;
    private final a_2<mv.a_2> jsonProvider;

    public HistoryMapper_Factory(a_2<AccountMapper> provider, a_2<mv.a_2> provider2) {
        this.accountMapperProvider = provider;
        this.jsonProvider = provider2;
    }

    @Override
    public HistoryMapper get() {
        return newInstance(this.accountMapperProvider.get(), this.jsonProvider.get());
    }

    public static HistoryMapper_Factory create(a_2<AccountMapper> provider, a_2<mv.a_2> provider2) {
        return new HistoryMapper_Factory(provider, provider2);
    }

    public static HistoryMapper newInstance(AccountMapper accountMapper, mv.a_2 json) {
        return new HistoryMapper(accountMapper, json);
    }
}
