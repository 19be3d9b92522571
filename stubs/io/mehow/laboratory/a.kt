// Stand-in for Laboratory's blocking view of a Laboratory (io.mehow.laboratory:laboratory, not
// served; the code names it only as io.mehow.laboratory.a): b(feature) reads the feature's current
// option, c(option) tells whether that option is the current one.
package io.mehow.laboratory

import kotlinx.coroutines.runBlocking

class a internal constructor(private val laboratory: Laboratory) {

    fun <T : Feature<T>> b(feature: Class<T>): T = runBlocking { laboratory.experiment(feature) }

    fun <T : Feature<T>> c(option: T): Boolean {
        @Suppress("UNCHECKED_CAST")
        val feature = option.featureClass as Class<T>
        return b(feature) == option
    }
}
