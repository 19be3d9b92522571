// Stand-in for unearthed's Gravestone (de.hannesstruss:unearthed, not served): one process death the
// app came back from. d() is the dead process's id, b() when the app went to the background in it,
// e() when the app was restored, c() how long the new process took to restore it.
package de.hannesstruss.unearthed

import java.util.Date

class Gravestone(
    private val pid: Int,
    private val backgroundedAt: Date,
    private val restoredAt: Date,
    private val millisToRestore: Long,
) {
    fun d(): Int = pid

    fun b(): Date = backgroundedAt

    fun e(): Date = restoredAt

    fun c(): Long = millisToRestore
}
