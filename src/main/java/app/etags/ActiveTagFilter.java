/*
 * Wraps an EtagListLoader as a one-argument function that sends a list of eTag details to its
 * filterActiveTags. loadActiveTags uses it as the map step.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActiveTagFilter extends FunctionReferenceImpl implements Function1 {
    ActiveTagFilter(Object obj) {
        super(1, obj, EtagListLoader.class, "filter", "filter(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<ETag> invoke(List<EtagDetails> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EtagListLoader) receiver).filterActiveTags(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point that Rx calls through Function1. It casts the argument to a list and
        // delegates to the typed overload.
        return invoke((List<EtagDetails>) p0);
    }
}
