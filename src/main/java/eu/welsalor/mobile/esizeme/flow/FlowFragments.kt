package eu.welsalor.mobile.esizeme.flow

import androidx.fragment.app.Fragment
import eu.welsalor.mobile.esizeme.flow.result.ResultSink

// Walks up the parent chain and returns the nearest flow fragment, if any.
internal fun Fragment.findFlowFragment(): EsizeMeFlowFragment? {
    var current: Fragment = this
    while (true) {
        (current.parentFragment as? EsizeMeFlowFragment)?.let { return it }
        current = current.parentFragment ?: return null
    }
}

internal fun Fragment.flowScopedResultEmitter(): ResultSink {
    // Throws IllegalArgumentException when no ancestor flow fragment exists.
    return requireNotNull(findFlowFragment()).flowScopedObjects.resultEventBus
}
