/*
 * Wraps one result source so it can be passed around as a single object.
 */
package eu.welsalor.mobile.esizeme.flow

import eu.welsalor.mobile.esizeme.flow.result.ResultSource

class ResultBusHolder(
    val resultEventBus: ResultSource
)
