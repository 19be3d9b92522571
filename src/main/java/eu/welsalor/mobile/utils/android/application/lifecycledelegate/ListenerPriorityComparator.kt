/*
 * Orders listeners by descending priority number, so High (1) comes before Normal (0); equal
 * priorities compare as zero.
 */
package eu.welsalor.mobile.utils.android.application.lifecycledelegate

internal class ListenerPriorityComparator : Comparator<ApplicationLifecycleListener> {

    override fun compare(
        o1: ApplicationLifecycleListener,
        o2: ApplicationLifecycleListener,
    ) = compareValues(o2.priority.priority, o1.priority.priority)
}
