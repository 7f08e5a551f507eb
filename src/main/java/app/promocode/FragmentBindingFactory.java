/*
 * Singleton function that turns a fragment's root View into a TextEntryBinding by delegating to
 * TextEntryBinding.bind. PromoCodeFragment hands INSTANCE to its view-binding delegate.
 */
package app.promocode;

import app.binding.TextEntryBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

final class FragmentBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FragmentBindingFactory INSTANCE = new FragmentBindingFactory();
    
    FragmentBindingFactory() {
        super(1, TextEntryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calviren/citylink/databinding/FragmentApplyPromocodeBinding;", 0);
    }
    
    public final TextEntryBinding invoke(View p0) {
        return TextEntryBinding.bind(p0);
    }

    /**
     * Entry point through the raw Function1 interface; it casts the argument to View before
     * binding.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((View) p0);
    }
}
