/*
 * Maps each size email notifications request result to its tracking status. The when expression
 * must stay exhaustive, so a new result subtype needs a branch here.
 */
package eu.welsalor.mobile.tracking.internal

import eu.welsalor.mobile.navigation.domain.model.NavigationResult.RequestSizeEmailNotificationsResult
import eu.welsalor.mobile.tracking.internal.model.ResultStatus

fun RequestSizeEmailNotificationsResult.toOutcome(): ResultStatus = when (this) {
    is RequestSizeEmailNotificationsResult.Success -> ResultStatus.Success
    is RequestSizeEmailNotificationsResult.Failure -> ResultStatus.Failure
    is RequestSizeEmailNotificationsResult.Cancelled -> ResultStatus.Canceled
}
