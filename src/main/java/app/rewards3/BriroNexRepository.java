/*
 * Declares account membership calls for the BriroNex feature in Kotlin suspend style: each takes a
 * Continuation last and returns Object, and enrollment and fetching may throw IOException.
 */
package app.rewards3;

import com.calviren.citylink.features.brironex.domain.model.BriroNex;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BriroNexRepository {

    Object enrollMembership(String accountId, String memberId, boolean enabled, int value, boolean optIn, boolean refresh, Continuation<? super Boolean> continuation) throws IOException;

    Object fetchBriroNex(String accountId, String memberId, boolean enabled, boolean refresh, Continuation<? super BriroNex> continuation) throws IOException;

    Object refreshMembership(Continuation<? super Unit> continuation);
}
