package eu.welsalor.mobile.domain.data.club

interface ValueStorage<T> {

    fun save(value: T)

    /**
     * get returns null until a value is saved.
     */
    fun get(): T?
}
