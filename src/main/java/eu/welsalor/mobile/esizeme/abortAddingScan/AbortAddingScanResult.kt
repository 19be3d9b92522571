/*
 * Singleton flow result that marks that adding a scan was aborted.
 */
package eu.welsalor.mobile.esizeme.abortAddingScan

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

object AbortAddingScanResult : FlowResult
