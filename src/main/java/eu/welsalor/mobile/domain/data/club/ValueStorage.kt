package eu.welsalor.mobile.domain.data.club

interface ValueStorage<T> {

    fun save(value: T)

    /**
     * get returns T directly, so absence is expressible only when T is nullable.
     */
    fun get(): T
}
