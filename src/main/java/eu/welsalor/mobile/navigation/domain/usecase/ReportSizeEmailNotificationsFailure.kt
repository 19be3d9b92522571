package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

/**
 * A use case to finish the flow with the result indicating that registration for email notifications
 * for product size availability has failed.
 */
class ReportSizeEmailNotificationsFailure(private val navigator: Navigator) {
    /**
     * Finishes the current flow instead of only setting its result. A null message is accepted and
     * carried in Failure.
     */
    fun reportFailure(message: String?) = navigator.finishWithResult(
        NavigationResult.RequestSizeEmailNotificationsResult.Failure(message)
    )
}
