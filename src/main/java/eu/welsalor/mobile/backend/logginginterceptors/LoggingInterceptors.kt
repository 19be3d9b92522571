package eu.welsalor.mobile.backend.logginginterceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * An interceptor added to the app's clients as an application interceptor.
 */
interface ApplicationInterceptor : Interceptor

/**
 * An interceptor added to the app's clients as a network interceptor.
 */
interface NetworkInterceptor : Interceptor

fun OkHttpClient.Builder.addApplicationInterceptors(
    interceptors: Set<ApplicationInterceptor>,
): OkHttpClient.Builder = apply { interceptors.forEach { addInterceptor(it) } }

fun OkHttpClient.Builder.addNetworkInterceptors(
    interceptors: Set<NetworkInterceptor>,
): OkHttpClient.Builder = apply { interceptors.forEach { addNetworkInterceptor(it) } }
