/*
 * Turns the API statement list into domain statements for one account, stamping the given account
 * id on each and parsing each document date through DateFormatter.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.ApiStatements;
import com.calviren.lib.linktdomain.model.Statement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.time2.DateFormatter;

import timber.log.Timber;

public final class StatementMapper {
    // Statements whose date cannot be parsed are logged and skipped.
    public static final List<Statement> toStatements(ApiStatements apiStatements, String accountId) {
        Intrinsics.checkNotNullParameter(apiStatements, "<this>");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Iterable<ApiStatements.ApiStatement> statements = apiStatements.getStatements();
        // Not presized, since skipped statements make the result shorter than the input.
        ArrayList<Statement> result = new ArrayList<>();
        for (ApiStatements.ApiStatement apiStatement : statements) {
            Statement statement;
            try {
                // Document type and key are copied; the last two constructor values are left null.
                statement = new Statement(accountId, DateFormatter.INSTANCE.parseDate(apiStatement.getDocumentDate()), apiStatement.getDocumentType(), apiStatement.getDocumentKey(), null, null);
            } catch (ParseException e) {
                // Only ParseException is caught; any other failure while building a statement
                // stops the whole mapping.
                Timber.e(e, "Error parsing statement date. Received value: " + apiStatement.getDocumentDate());
                statement = null;
            }
            if (statement != null) {
                result.add(statement);
            }
        }
        return result;
    }
}
