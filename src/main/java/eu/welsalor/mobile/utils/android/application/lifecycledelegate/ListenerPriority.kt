/*
 * Priority levels; a larger number is dispatched earlier on background.
 */
package eu.welsalor.mobile.utils.android.application.lifecycledelegate

enum class ListenerPriority(val priority: Int) {

    High(1),
    Normal(0);
}
