package eu.welsalor.mobile.data.ixlera.common.api.di

import javax.inject.Qualifier

/**
 * Marks the Ixlera search API's own OkHttp client and Retrofit.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Ixlera
