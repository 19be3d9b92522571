/*
 * Builds a Moshi instance that honours AdaptedBy annotations and adds the Kotlin adapter through a
 * project extension.
 */
package eu.welsalor.mobile.data.marketconfig.di

import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter

object MoshiModule {

    fun createMoshi(): Moshi = Moshi.Builder()
        .add(AdaptedBy.Factory())
        .addKotlinAdapter()
        .build()
}
