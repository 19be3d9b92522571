package eu.welsalor.mobile.esizeme.repository

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList

/**
 * Gets the eSizeMe scans from the repository, which may fetch them,
 * and calls [onFetchFinished] once they are available.
 */
class GetOrFetchEsizeMeScans internal constructor(
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {
    suspend operator fun invoke(
        onFetchStarted: () -> Unit = DefaultFetchStarted,
        onFetchFinished: () -> Unit = DefaultFetchFinished,
    ): EsizeMeScanList {
        // The repository decides whether onFetchStarted fires.
        val eventuallyScans: EsizeMeScanList =
            esizeMeScanRepository.loadScans(
                beforeFirstLoad = FetchStartedCallback(onFetchStarted)
            )
        // Runs only after loadScans returns normally. If loadScans throws, this is skipped even if
        // onFetchStarted already ran.
        onFetchFinished()
        return eventuallyScans
    }
}
