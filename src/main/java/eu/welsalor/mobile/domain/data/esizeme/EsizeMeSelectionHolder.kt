package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.ScanId

/**
 * Holds the currently selected eSize.me scan.
 */
interface EsizeMeSelectionHolder {

    /**
     * Returns the selected scan (if any).
     */
    fun getSelection(): ScanId?

    /**
     * Sets the selected scan.
     *
     * @param scanId The selected scan identifier.
     */
    fun setSelection(scanId: ScanId)
}
