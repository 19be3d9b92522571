/*
 * Tells Retrofit how to serve service methods that return Call<Either<RequestSuccess<S>,
 * RequestFailure<E>>>. get walks the generic return type level by level and returns null at the
 * first mismatch, so Retrofit moves on to the next factory. On a match it gets a body converter
 * for E from Retrofit and builds an adapter that wraps each call in EitherCall.
 */
package eu.welsalor.mobile.backend.retrofitbuilder

import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class EitherCallAdapterFactory : CallAdapter.Factory() {

    private class EitherCallAdapter(
        private val responseType: Type,
        private val errorType: Type,
        private val errorConverter: Converter<ResponseBody, Type>
    ) : CallAdapter<Type, Call<Either<RequestSuccess<Type>, RequestFailure<Type>>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Type>): Call<Either<RequestSuccess<Type>, RequestFailure<Type>>> =
            EitherCall(
                call,
                responseType,
                errorType,
                errorConverter
            )
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // This cast assumes Call is parameterized; a raw Call return type would throw a
        // ClassCastException here.
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != Either::class.java) return null

        val either = callType as ParameterizedType
        val successType = getParameterUpperBound(0, either)

        if (getRawType(successType) != RequestSuccess::class.java) return null

        val errorType = getParameterUpperBound(1, either)
        if (getRawType(errorType) != RequestFailure::class.java) return null

        // For Call<Either<RequestSuccess<User>, RequestFailure<ApiError>>>, errorBodyType is
        // ApiError and responseType is User.
        val errorBodyType = getParameterUpperBound(0, errorType as ParameterizedType)
        val responseType = getParameterUpperBound(0, successType as ParameterizedType)
        // errorBodyType is passed as the error type. EitherCall compares it with Unit to decide
        // whether to skip body conversion.
        val errorConverter = retrofit.responseBodyConverter<Type>(errorBodyType, arrayOf())
        return EitherCallAdapter(
            responseType,
            errorBodyType,
            errorConverter
        )
    }
}
