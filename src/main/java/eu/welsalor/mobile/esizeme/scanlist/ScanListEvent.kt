/*
 * Outcomes the scan list hands back to the enclosing flow as FlowResult values.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

sealed class ScanListEvent : FlowResult {
    data object WelcomeScreen : ScanListEvent()

    data object Back : ScanListEvent()

    data object AddScan : ScanListEvent()
}
