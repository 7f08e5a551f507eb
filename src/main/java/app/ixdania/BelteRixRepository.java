/*
 * Offers two searches that take the same SearchParameters type and both give
 * BelteRixSearchResults. It also offers two outstanding-notice lookups, one by reference number
 * plus account id and one by account id alone, each with a getSettled flag.
 */
package app.ixdania;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Repository for toll notice search, payment, outstanding-notice lookup and notice or receipt
 * documents. Results come back wrapped in Single; documents come back as Completable.
 */
public interface BelteRixRepository {

    Single<BelteRixSearchResults> searchTollNotices(SearchParameters searchParams);

    /**
     * Takes a State, a CreditCard and the notices to pay, and emits one PaymentReceipt.
     */
    Single<PaymentReceipt> payNotices(State state,
                                   CreditCard creditCard,
                                   List<BelteRix> notices);

    /**
     * Declared void, unlike every other operation here, each of which returns an Rx type.
     */
    void clearSession();

    Single<OutstandingNotices> getOutstandingNotices(String referenceNumber, String accountId, boolean getSettled);

    Single<OutstandingNotices> getOutstandingNoticesByAccount(String accountId, boolean getSettled);

    /**
     * A Completable emits no value, so the document itself does not come back through this return
     * type.
     */
    Completable getReceiptDocument(String receiptId);

    Single<BelteRixSearchResults> searchNotices(SearchParameters params);

    Completable getNoticeDocument(String noticeId);
}
