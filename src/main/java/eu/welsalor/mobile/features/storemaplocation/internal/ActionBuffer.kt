/*
 * Queues store map actions and replays them in order on drain, collapsing them so that at most one
 * action of most kinds is pending.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

internal class ActionBuffer {

    private val pending = mutableListOf<StoreMapAction>()

    /**
     * A replacing action is removed and re-added, so it moves to the end of the queue.
     * RemoveMarker and OnPause are never stored: they only cancel an equal queued AddMarker or a
     * queued OnResume.
     */
    fun enqueue(action: StoreMapAction) {
        when (action) {
            is StoreMapAction.AddMarker -> {
                pending.removeAll {
                    it is StoreMapAction.AddMarker && it.markerData.hasSameDrawable(action.markerData)
                }
                pending.add(action)
            }
            is StoreMapAction.RemoveMarker -> {
                pending.removeAll {
                    it is StoreMapAction.AddMarker && it.markerData == action.markerData
                }
            }
            is StoreMapAction.MoveCameraTo -> {
                pending.removeAll { it is StoreMapAction.MoveCameraTo }
                pending.add(action)
            }
            is StoreMapAction.SetViewPort -> {
                pending.removeAll { it is StoreMapAction.SetViewPort }
                pending.add(action)
            }
            StoreMapAction.OnResume -> {
                pending.removeAll { it is StoreMapAction.OnResume }
                pending.add(action)
            }
            StoreMapAction.OnPause -> {
                pending.removeAll { it is StoreMapAction.OnResume }
            }
        }
    }

    /**
     * Runs onAction on each queued action in insertion order, then empties the queue; with the
     * default no-op, draining simply discards everything.
     */
    fun drain(onAction: (StoreMapAction) -> Unit = {}) {
        pending.forEach(onAction)
        pending.clear()
    }
}
