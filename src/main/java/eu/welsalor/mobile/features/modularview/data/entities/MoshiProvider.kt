/*
 * Builds a Moshi with the Kotlin adapter added; serves as a lazy initializer.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter

internal object MoshiProvider : () -> Moshi {

    override fun invoke(): Moshi =
        Moshi.Builder()
            .addKotlinAdapter()
            .build()
}
