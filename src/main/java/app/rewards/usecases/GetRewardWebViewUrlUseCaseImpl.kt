package app.rewards.usecases

/**
 * The reward's web view URL; for a reward the user has already accepted the page is told so, so it
 * skips its onboarding (the step that ends with linkt://rewards/onboarding-complete).
 */
class GetRewardWebViewUrlUseCaseImpl(private val isRewardAcceptedUseCase: IsRewardIdStoredUseCase) : ResolveRewardUrlUseCase {

    override suspend fun execute(params: ResolveRewardUrlUseCase.Params): String {
        if (!isRewardAcceptedUseCase.execute(params.rewardID)) return params.url
        val separator = if (params.url.contains('?')) '&' else '?'
        return "${params.url}${separator}onboarding-complete=true"
    }
}
