/*
 * Gives Retrofit a string converter, used for values such as path and query parameters, that
 * writes each value as Moshi JSON text.
 */
package eu.welsalor.mobile.backend.retrofitbuilder.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class MoshiConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String> {
        // The adapter is looked up by raw type only, so generic arguments are dropped: a List<Foo>
        // parameter uses the plain List adapter.
        val adapter: JsonAdapter<Any> = moshi.adapter<Any>(Types.getRawType(type))
        return MoshiRequestConverter(adapter)
    }

    private class MoshiRequestConverter<T>(private val adapter: JsonAdapter<T>) : Converter<T, String> {
        // Serializes the value to JSON and strips the surrounding quotes of string values.
        override fun convert(value: T): String {
            // trim removes every leading and trailing quote character, not just one pair, and a
            // number such as 5 passes through unchanged.
            return adapter.toJson(value).trim('"')
        }
    }
}
