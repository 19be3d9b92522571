/*
 * Declares synchronous put and get of strings by key, with get returning a nullable String.
 */
package eu.welsalor.mobile.domain.data.secureStorage

interface SecureStorage {
    fun put(key: String, value: String)
    fun get(key: String): String?
}
