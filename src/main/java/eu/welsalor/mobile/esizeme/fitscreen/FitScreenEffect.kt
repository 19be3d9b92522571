/*
 * Outcomes that the fit screen publishes to its flow through ResultSink: close the screen, clear
 * the scan selection, or select a given scan.
 */
package eu.welsalor.mobile.esizeme.fitscreen

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.flow.model.FlowResult

sealed class FitScreenEffect : FlowResult {
    object Close : FitScreenEffect()

    object ClearSelection : FitScreenEffect()

    data class SelectedScan(val scanId: ScanId) : FitScreenEffect()
}
