package eu.welsalor.mobile.screens.main

import eu.welsalor.mobile.domain.model.legal.SyncStatus

/**
 * Every SyncStatus other than Successful or Failed makes check return false.
 */
internal class LegalStatusCheck {
    // Legal screens count as initialized once syncing has finished, whether it succeeded or failed.
    fun check(status: SyncStatus) = status == SyncStatus.Successful || status == SyncStatus.Failed
}
