/*
 * Converts a Result<Unit> into a SubmitOutcome as a plain function object, so it can be passed
 * straight to LiveData.map; any non-success result becomes Failure.
 */
package eu.welsalor.mobile.features.settings.recommendation

import eu.welsalor.mobile.utils.result.Result

internal object OutcomeToStatusMapper : (Result<Unit>) -> EnterRecommendationCodeViewModel.SubmitOutcome {
    override fun invoke(result: Result<Unit>): EnterRecommendationCodeViewModel.SubmitOutcome =
        when {
            result.isSuccess -> EnterRecommendationCodeViewModel.SubmitOutcome.Success
            else -> EnterRecommendationCodeViewModel.SubmitOutcome.Failure
        }
}
