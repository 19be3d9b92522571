/*
 * The states the fit screen renders: loading, a successful size report, or a notice that the scan
 * is outdated.
 */
package eu.welsalor.mobile.esizeme.fitscreen

import eu.welsalor.mobile.domain.model.esizeme.ReportResult

sealed class FitScreenViewState {
    object Loading : FitScreenViewState()

    data class Loaded(val esizeMeWidget: ReportResult.Success) : FitScreenViewState()

    object OutdatedScan : FitScreenViewState()
}
