package eu.welsalor.mobile.esizeme.scancache

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder
import eu.welsalor.mobile.domain.model.esizeme.ScanId

/**
 * Keeps track of the last scan selected by the User.
 */
class SelectedScanStore : EsizeMeSelectionHolder {

    /**
     * An identifier of a scan that was selected by the User.
     */
    private var selectedScanId: ScanId? = null

    /**
     * Replaces any earlier choice; only the latest id is kept.
     */
    override fun setSelection(scanId: ScanId) {
        selectedScanId = scanId
    }

    /**
     * Null until select is first called.
     */
    override fun getSelection(): ScanId? =
        selectedScanId
}
