/*
 * Writes the injected ShareIntentProvider straight into TagReceiptActivity.shareUseCase, which
 * must stay non-private and non-final.
 */
package com.calviren.citylink.features.tags.presentation.receipt;

import account.ShareIntentProvider;

public final class TagReceiptActivity_MembersInjector {
    public static void injectDependency(TagReceiptActivity instance, ShareIntentProvider shareUseCase) {
        instance.shareUseCase = shareUseCase;
    }
}
