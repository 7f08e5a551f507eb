package mapper

import com.calviren.lib.minetec.api.model.RewardSummaryResponse
import com.calviren.lib.minetec.domain.model.RewardSummary

/** Builds the rewards query from the ids and maps the rewards service's answer to the domain summaries. */
class MineTecMapper {

    /** The ids as one comma-separated query value; null when there is none. */
    fun toRequest(ids: List<String>): String? =
        ids.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.joinToString(",")

    fun toRewardSummaries(responses: List<RewardSummaryResponse>): List<RewardSummary> = responses.map {
        RewardSummary(it.id, it.thumbnailUrl, it.logoUrl, it.subtitleText, it.placard, it.titleText, it.webviewUrl, it.pillText)
    }
}
