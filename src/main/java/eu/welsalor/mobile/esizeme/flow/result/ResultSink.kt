/*
 * Write side: screens publish results or clear the replayed one.
 */
package eu.welsalor.mobile.esizeme.flow.result

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

interface ResultSink {
  fun publish(result: FlowResult)
  fun clear()
}
