/*
 * Produces the CreationExtras for a view model whose store owner comes from a lazy. An explicit
 * producer wins when it returns non-null; otherwise the owner's default extras are used, or an
 * empty set if the owner has none. ArrangementSelectorFragment passes a null producer, so there
 * the extras come from the owner, which is the fragment itself.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasFallback extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> $extrasProducer;
    final Lazy<? extends ViewModelStoreOwner> $ownerLazy;

    public ViewModelCreationExtrasFallback(Function0<? extends CreationExtras> function0, Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0<? extends CreationExtras> function0 = this.$extrasProducer;
        // A producer that returns null is treated as if there were no producer, and the code falls
        // through to the owner.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // Reading the lazy runs its initializer the first time.
        ViewModelStoreOwner ownerOf = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty rather than null.
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
