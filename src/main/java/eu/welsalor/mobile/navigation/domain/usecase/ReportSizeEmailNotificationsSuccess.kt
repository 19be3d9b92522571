package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

/**
 * A use case to finish the flow with the result indicating that registration for email notifications
 * for product size availability has succeeded.
 */
class ReportSizeEmailNotificationsSuccess(private val navigator: Navigator) {
    /**
     * Success carries no data. Like the failure case, this finishes the flow.
     */
    fun reportSuccess() = navigator.finishWithResult(
        NavigationResult.RequestSizeEmailNotificationsResult.Success
    )
}
