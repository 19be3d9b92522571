/*
 * Builds a Retrofit.Builder with this module's call adapters and converters already registered.
 * Retrofit tries factories in the order they were added.
 */
package eu.welsalor.mobile.backend.retrofitbuilder

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.backend.retrofitbuilder.internal.ExecutorCallAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import retrofit2.Converter
import retrofit2.Retrofit
import eu.welsalor.mobile.backend.retrofitbuilder.internal.MoshiConverterFactory

internal object RetrofitBuilder {

    /**
     * Executor, Result and Either adapters are tried in that order. Caller-supplied converter
     * factories come before both Moshi factories, so they get first chance at each type.
     */
    fun createBuilder(moshi: Moshi, vararg converterFactories: Converter.Factory = emptyArray()): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(ExecutorCallAdapterFactory(Dispatchers.IO.asExecutor()))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addCallAdapterFactory(EitherCallAdapterFactory())
            .also { retrofitBuilder ->
                converterFactories.forEach(retrofitBuilder::addConverterFactory)
            }
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
            .addConverterFactory(eu.welsalor.mobile.backend.retrofitbuilder.internal.MoshiConverterFactory(moshi))
    }
}
