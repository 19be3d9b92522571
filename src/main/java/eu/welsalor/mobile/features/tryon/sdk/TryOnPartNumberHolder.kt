/*
 * Holds the current part number as a StateFlow that starts at null. The values getter reads
 * partNumber on each access, so it is not affected by that property being declared later in the
 * class. Setting the same string again does not re-emit it.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TryOnPartNumberHolder : StringFlowSource, PartNumberSink {
    override val values: StateFlow<String?>
        get() = partNumber

    private val mutablePartNumber = MutableStateFlow<String?>(null)

    private val partNumber: StateFlow<String?> = mutablePartNumber

    override fun setPartNumber(partNumber: String?) {
        mutablePartNumber.value = partNumber
    }
}
