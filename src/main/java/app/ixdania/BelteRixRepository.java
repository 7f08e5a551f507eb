package app.ixdania;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults;

import java.util.List;

import ts.b_2;
import ts.y_2;

/**
 * Repository for toll notice search, payment, outstanding-notice lookup and notice or receipt
 * documents. Results come back wrapped in y_2; documents come back as b_2.
 */
public interface BelteRixRepository {

    y_2<BelteRixSearchResults> searchTollNotices(SearchParameters searchParams);

    y_2<PaymentReceipt> payNotices(State state,
                                   CreditCard creditCard,
                                   List<BelteRix> notices);

    void clearSession();

    /**
     * getSettled is passed through unchanged; the account-only variant below takes the same flag
     * but no reference number.
     */
    y_2<OutstandingNotices> getOutstandingNotices(String referenceNumber, String accountId, boolean getSettled);

    y_2<OutstandingNotices> getOutstandingNoticesByAccount(String accountId, boolean getSettled);

    b_2 getReceiptDocument(String receiptId);

    y_2<BelteRixSearchResults> searchNotices(SearchParameters params);

    b_2 getNoticeDocument(String noticeId);
}
