/*
 * Holds one value in memory, null until the first save, with each save replacing it.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.domain.data.club.ValueStorage

class InMemoryStore<T> : ValueStorage<T> {
    private var value: T? = null

    override fun get(): T? = value

    override fun save(value: T) {
        this.value = value
    }
}
