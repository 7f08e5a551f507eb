package app.promocode;

import io.reactivex.functions.BiFunction;

// Keeps the tenant config and drops the delay value.
public final class TenantConfigZipper<T1, T2, R> implements BiFunction {
    /**
     * Keeps only the second value, the config, so the result is a TenantConfig.
     */
    @Override
    public final Object apply(Object delay, Object config) {
        return config;
    }
}
