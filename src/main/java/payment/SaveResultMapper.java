/*
 * Turns the outcome of saving a card into a pair of the negated outcome and the receipt captured
 * at construction; SavedCardReplacer maps each save result through it.
 */
package payment;

import com.calviren.lib.core.domain.model.PaymentReceipt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import yt.PairFactory;

final class SaveResultMapper extends Lambda<Pair<? extends Boolean, ? extends PaymentReceipt>> implements
		Function1<Boolean, Pair<? extends Boolean, ? extends PaymentReceipt>> {
	final PaymentReceipt receipt;

	SaveResultMapper(PaymentReceipt receipt) {
		super(1);
		this.receipt = receipt;
	}

	@Override
	public final Pair<Boolean, PaymentReceipt> invoke(Boolean saveCardSuccess) {
		Intrinsics.checkNotNullParameter(saveCardSuccess, "saveCardSuccess");
		// For example, a save result of true gives (false, receipt), and false gives (true,
		// receipt).
		return PairFactory.create(!saveCardSuccess, this.receipt);
	}
}
