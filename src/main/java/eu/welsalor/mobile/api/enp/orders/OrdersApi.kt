/*
 * Declares suspend Retrofit calls for orders: one reads a single order by id, the other lists
 * EsizeMeOrderEntity records, and both send the same versioned Accept header.
 */
package eu.welsalor.mobile.api.enp.orders

import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeOrderEntity
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface OrdersApi {

    /**
     * Retrofit percent-encodes orderId before putting it into the {order_id} path segment.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("orders/{order_id}")
    suspend fun getOrderDetails(@Path("order_id") orderId: String): Result<OrderDetailsEntity>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("esizeme/orders")
    suspend fun getEsizeMeOrders(): Result<List<EsizeMeOrderEntity>>
}
