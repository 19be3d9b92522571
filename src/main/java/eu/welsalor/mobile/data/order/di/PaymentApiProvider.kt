/*
 * Builds the Retrofit-backed implementation of the payment API interface from a supplied Retrofit
 * instance.
 */
package eu.welsalor.mobile.data.order.di

import eu.welsalor.mobile.api.enp.payment.PaymentApi
import retrofit2.Retrofit

internal object PaymentApiProvider {
    fun createPaymentService(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }
}
