/*
 * Loads the current profile's statements and groups them by year, newest first. execute chains
 * three steps on a Single: it fetches the profile, picks the statement source according to whether
 * the user is legacy, and passes the resulting list to sortAndGroupStatements. The grouping sorts
 * by document date, newest first, and fills an insertion-ordered map keyed by the formatted year.
 * Keys appear in the order their first statement is met, and each list keeps the sorted order.
 */
package app.transactions;

import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Statement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gateway.AccountGateway;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.time2.DateFormatter;

import kotlin.collections.CollectionsKt;

public final class StatementListUseCase {

    private final AccountGateway profileRepository;

    public StatementListUseCase(AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    /**
     * Bridges a Function1 to RxJava's flatMap; the unchecked cast relies on the function returning
     * a SingleSource, as applyGrouping relies on a Map.
     */
    private static final SingleSource applySourceMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(value);
    }

    private static final Map applyGrouping(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Map) function.invoke(value);
    }

    public final Single<Map<String, List<Statement>>> execute() {
        // Both boolean flags take their default values, since mask 3 marks both parameters as not
        // supplied.
        Single<Profile> profileCall = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null);
        Function1<Profile, SingleSource<? extends List<Statement>>> function = new Function1<Profile, SingleSource<? extends List<Statement>>>() {
            @Override
            public SingleSource<? extends List<Statement>> invoke(Profile profile) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                // Legacy users read the statement history and all others the statement list, each
                // looked up by the account id.
                return profile.isLegacyUser() ? profileRepository.getStatementHistory(profile.getAccount().getAccountId()) : profileRepository.getStatements(profile.getAccount().getAccountId());
            }
        };
        Single<List<Statement>> flatMap = profileCall.flatMap(value -> applySourceMapper(function, value));
        Function1<List<Statement>, Map<String, List<Statement>>> function1 = new SortAndGroupReference(this);
        // Grouping runs only after the statements arrive; an error from the profile call or the
        // statement call reaches the subscriber without passing through the grouping step.
        Single<Map<String, List<Statement>>> map = flatMap.map(value -> applyGrouping(function1, value));
        Intrinsics.checkNotNullExpressionValue(map, "fun execute(): Single<Ma…::sortAndGroupStatements)");
        return map;
    }

    public final Map<String, List<Statement>> sortAndGroupStatements(List<Statement> statements) {
        Intrinsics.checkNotNullParameter(statements, "statements");
        LinkedHashMap<String, List<Statement>> groupedMap = new LinkedHashMap<>();
        // Sorting into a new list, newest document date first, makes the LinkedHashMap keep keys
        // in the order each year is first met.
        Iterator<Statement> iterator = CollectionsKt.sortedWith(statements, new DocumentDateComparator()).iterator();
        Statement statement;
        String dateKey;
        while (iterator.hasNext()) {
            statement = iterator.next();
            dateKey = DateFormatter.INSTANCE.formatYear(statement.getDocumentDate());
            // Example: statements dated 2023-05, 2023-01 and 2022-12 give the key for 2023 first,
            // holding the May and January statements in that order, then the key for 2022.
            if (groupedMap.containsKey(dateKey)) {
                List<Statement> statementList = groupedMap.get(dateKey);
                // This check never fails for a key just found, since only non-null lists are
                // stored.
                if (statementList != null) {
                    statementList.add(statement);
                }
            } else {
                // A mutable list, so later statements with the same key can be appended.
                List<Statement> statementList = CollectionsKt.mutableListOf(new Statement[]{statement});
                groupedMap.put(dateKey, statementList);
            }
        }
        return groupedMap;
    }
}
