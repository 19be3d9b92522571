/*
 * Lists the entry points of the flow as parcelable types, each bound to the FlowStrategy that
 * drives it. Three are singletons sharing fixed strategy objects. FitScreen carries a SKU and an
 * optional scan id, and it builds a new SelectionFlowStrategy from its isForScanSelection flag.
 */
package eu.welsalor.mobile.esizeme.flow

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.flow.strategy.DefaultFlowStrategy
import eu.welsalor.mobile.esizeme.flow.strategy.FlowStrategy
import eu.welsalor.mobile.esizeme.flow.strategy.MainFlowStrategy
import eu.welsalor.mobile.esizeme.flow.strategy.ScanStoreStrategy
import eu.welsalor.mobile.esizeme.flow.strategy.SelectionFlowStrategy
import kotlinx.parcelize.Parcelize

sealed class FlowType(val strategy: FlowStrategy) : Parcelable {

    @Parcelize
    data object AddScan : FlowType(MainFlowStrategy)

    @Parcelize
    data object ScanList : FlowType(DefaultFlowStrategy)

    @Parcelize
    data class FitScreen(
        val sku: String,
        val scanId: ScanId?,
        val isForScanSelection: Boolean
    ) : FlowType(SelectionFlowStrategy(isForScanSelection))

    @Parcelize
    data object FindStoreWithScanner : FlowType(ScanStoreStrategy)
}
