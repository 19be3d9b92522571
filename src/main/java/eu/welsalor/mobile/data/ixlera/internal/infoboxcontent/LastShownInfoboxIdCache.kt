/*
 * Holds one in-memory id, null until save is first called.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

internal class LastShownInfoboxIdCache {
    var lastShownId: Long? = null
        private set

    fun save(id: Long) {
        lastShownId = id
    }
}
