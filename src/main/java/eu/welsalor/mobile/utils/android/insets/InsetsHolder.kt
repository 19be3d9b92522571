/*
 * Keeps one shared inset value in a process-wide mutable singleton.
 */
package eu.welsalor.mobile.utils.android.insets

object InsetsHolder {
    var inset: Int = 0
}
