/*
 * Adds the readable result stream on top of the write side.
 */
package eu.welsalor.mobile.esizeme.flow.result

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import kotlinx.coroutines.flow.Flow

interface ResultSource : ResultSink {
  val results: Flow<FlowResult>
}
