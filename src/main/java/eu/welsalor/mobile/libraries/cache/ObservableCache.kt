/*
 * Holds the latest value as an observable state flow, where null means empty, both initially and
 * after clear.
 */
package eu.welsalor.mobile.libraries.cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ObservableCache<T> {

    private val state = MutableStateFlow<T?>(null)

    val flow = state.asStateFlow()

    fun update(newData: T) {
        state.value = newData
    }

    fun clear() {
        state.value = null
    }
}
