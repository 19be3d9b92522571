/*
 * Builds a new Moshi instance on each call, with the sealed-class and Kotlin adapter extensions
 * registered before build().
 */
package eu.welsalor.mobile.data.ixlera.common.di

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter

object MoshiModule {

    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .addSealedAdapter()
            .addKotlinAdapter()
            .build()
    }

}
