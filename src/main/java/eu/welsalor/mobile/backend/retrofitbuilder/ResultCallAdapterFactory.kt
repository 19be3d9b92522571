/*
 * Tells Retrofit how to serve service methods that return Call<Result<T>>. get returns null for
 * other return types, so Retrofit tries the next factory. On a match it pairs T with a String body
 * converter for error bodies. The adapter then wraps each call in ResultCall.
 */
package eu.welsalor.mobile.backend.retrofitbuilder

import eu.welsalor.mobile.utils.result.Result
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResultCallAdapterFactory : CallAdapter.Factory() {

    private class ResultCallAdapter(
        private val responseType: Type,
        private val errorConverter: Converter<ResponseBody, String>,
    ) : CallAdapter<Type, Call<Result<Type>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Type>): Call<Result<Type>> =
            ResultCall(call, responseType, errorConverter)
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // Assumes a parameterized Call; a raw Call would throw a ClassCastException at this cast.
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != Result::class.java) return null

        val result = callType as ParameterizedType
        val successType = getParameterUpperBound(0, result)
        // Error bodies are always converted to String here, whatever T is.
        val errorConverter = retrofit.responseBodyConverter<String>(String::class.java, arrayOf())
        return ResultCallAdapter(successType, errorConverter)
    }
}
