/*
 * Forwards scan actions to a delegate that may be set later. Calls that arrive before setDelegate
 * find a null delegate and are dropped.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.ScanItem

class ScanActionsProxy : ScanActions {
    private var delegate: ScanActions? = null

    override fun onRemove(scan: ScanItem) {
        delegate?.onRemove(scan)
    }

    override fun onSetDefault(scan: ScanItem) {
        delegate?.onSetDefault(scan)
    }

    /**
     * Replaces any earlier delegate. There is no call that clears it.
     */
    fun setDelegate(delegate: ScanActions) {
        this.delegate = delegate
    }
}
