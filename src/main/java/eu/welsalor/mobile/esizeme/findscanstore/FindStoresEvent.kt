/*
 * Defines the single result, Dismiss, published when the screen closes.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

sealed class FindStoresEvent : FlowResult {

    object Dismiss : FindStoresEvent()

}
