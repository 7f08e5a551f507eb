/*
 * Suspend-style lookup that takes reward ids and a Continuation for the RewardSummary list, and
 * may throw DomainException.
 */
package app.rewards2;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.minetec.domain.model.RewardSummary;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface RewardsService {
  Object fetchRewardSummaries(List<String> rewardIds, Continuation<? super List<RewardSummary>> continuation) throws DomainException;
}
