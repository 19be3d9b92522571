/*
 * Hot stream that screens publish results into and the flow collects from. The newest result is
 * replayed to late collectors until cleared.
 */
package eu.welsalor.mobile.esizeme.flow.result

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ResultChannel : ResultSource {
  private val mutableResults: MutableSharedFlow<FlowResult> =
    MutableSharedFlow(replay = 1, extraBufferCapacity = Channel.UNLIMITED)

  override val results: Flow<FlowResult>
    get() = mutableResults

  override fun publish(result: FlowResult) {
    // The buffer is unbounded, so tryEmit never has to suspend, and publish can run from
    // non-suspending code.
    mutableResults.tryEmit(result)
  }

  override fun clear() {
    // Drops the replayed result so a new collector does not act on it again.
    mutableResults.resetReplayCache()
  }
}
