/*
 * Holds one nullable string, which stays null until update is first called.
 */
package eu.welsalor.mobile.tracking.internal.store

class TextStore {
    var value: String? = null
        private set

    fun update(new: String) {
        value = new
    }
}
