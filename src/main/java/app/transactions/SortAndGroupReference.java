/*
 * Wraps StatementListUseCase.sortAndGroupStatements, bound to one instance, as a one-argument
 * function object, so the method can be passed wherever a Function1 is expected.
 */
package app.transactions;

import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SortAndGroupReference extends FunctionReferenceImpl implements Function1 {

    public final Map<String, List<Statement>> invoke(List<Statement> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((StatementListUseCase) receiver).sortAndGroupStatements(p0);
    }

    SortAndGroupReference(Object receiver) {
        // The arity of 1, the owner class, the name and the signature string identify the
        // referenced method; receiver is the bound instance.
        super(1, receiver, StatementListUseCase.class, "sortAndGroupStatements", "sortAndGroupStatements(Ljava/util/List;)Ljava/util/Map;", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Untyped entry point for callers holding a plain Function1; an argument that is not a
        // List fails with ClassCastException.
        return invoke((List) value);
    }
}
