/*
 * Lists the results the welcome flow can produce; since WelcomeEvent implements FlowResult, each
 * object can be used wherever a flow result is expected.
 */
package eu.welsalor.mobile.esizeme.welcome

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

sealed class WelcomeEvent : FlowResult {
    object Closed : WelcomeEvent()
    object LoginCancelled : WelcomeEvent()
    object LoggedIn : WelcomeEvent()
    object ScanAdded : WelcomeEvent()
    object Skipped : WelcomeEvent()
    object StartScan : WelcomeEvent()
    object ShowScans : WelcomeEvent()
    object Skip : WelcomeEvent()
    object Reload : WelcomeEvent()

}
