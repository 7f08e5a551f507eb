package com.calviren.citylink.presentation.balance;

/**
 * The fragment component's members injector for BalanceFragment2 (Hilt's name for an @AndroidEntryPoint fragment's
 * injector); Hilt_BalanceFragment2 calls it on attach.
 */
public interface BalanceFragment2_GeneratedInjector {
    void injectBalanceFragment2(BalanceFragment2 balanceFragment2);
}
