/*
 * Function object that forwards a FaqCategoriesResponse to map on the FaqDataMapper held as its
 * receiver and returns the resulting Faqs. FaqRepository builds it around FaqDataMapper.INSTANCE.
 */
package app.faq2;

import com.calviren.lib.faq.data.api.model.FaqCategoriesResponse;
import com.calviren.lib.faq.domain.model.Faqs;

import app.faq.mapping.FaqDataMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FaqMapperFunction extends FunctionReferenceImpl implements Function1 {
    public Faqs invoke(FaqCategoriesResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((FaqDataMapper) this.receiver).map(p0);
    }

    FaqMapperFunction(Object p0) {
        // Passes the arity 1, the bound receiver, and the name and JVM signature of the referenced
        // map method.
        super(1, p0, FaqDataMapper.class, "map", "map(Lcom/calviren/lib/faq/data/api/model/FaqCategoriesResponse;)Lcom/calviren/lib/faq/domain/model/Faqs;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((FaqCategoriesResponse) p0);
    }
}
