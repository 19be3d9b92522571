/*
 * Declares the Retrofit endpoints that read and change the cart up to checkout: items, transport
 * and payment groups, addresses, delivery points, gift cards, promo codes, comments and order
 * placement. The interface holds no state, and none of the calls names a cart, so the server
 * decides which cart each one acts on. Every endpoint asks for the v1 vendor media type. Most
 * results come wrapped in Result, while the address calls and the grouped-items call return an
 * Either whose failure side carries a typed error model.
 */
package eu.welsalor.mobile.api.enp.carts

import eu.welsalor.mobile.api.enp.model.carts.AddProductToCartRequest
import eu.welsalor.mobile.api.enp.model.carts.CartAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.carts.CartItemsError
import eu.welsalor.mobile.api.enp.model.carts.CartItemsResponse
import eu.welsalor.mobile.api.enp.model.carts.CartPaymentRequest
import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.carts.CartTransportAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.CartTransportRequest
import eu.welsalor.mobile.api.enp.model.carts.CccExpressAvailabilityRequest
import eu.welsalor.mobile.api.enp.model.carts.ChangeProductQuantityRequest
import eu.welsalor.mobile.api.enp.model.carts.ChangeSizeRequest
import eu.welsalor.mobile.api.enp.model.carts.CommentRequest
import eu.welsalor.mobile.api.enp.model.carts.CompanyAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.CustomerOriginBody
import eu.welsalor.mobile.api.enp.model.carts.DeleteGiftcardRequest
import eu.welsalor.mobile.api.enp.model.carts.GiftcardsResponse
import eu.welsalor.mobile.api.enp.model.carts.OneStepCartResponse
import eu.welsalor.mobile.api.enp.model.carts.PersonalAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.PlaceOrderRequest
import eu.welsalor.mobile.api.enp.model.carts.PlaceOrderResponse
import eu.welsalor.mobile.api.enp.model.carts.PromoCodeRequest
import eu.welsalor.mobile.api.enp.model.carts.SetDeliveryPointRequest
import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CartApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("carts")
    suspend fun getCart(): Result<CartResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("carts/items")
    suspend fun addProductToCart(@Body addProductToCartRequest: AddProductToCartRequest): Result<Unit>

    /**
     * product_hash is put into the path, and Retrofit percent-encodes it by default, so a hash
     * containing '/' stays one segment. The new quantity travels in the request body.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/items/{product_hash}/quantity")
    suspend fun changeProductQuantity(
        @Path("product_hash") productHash: String,
        @Body changeProductQuantityRequest: ChangeProductQuantityRequest,
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @DELETE("carts")
    suspend fun clearCart(): Result<Unit>

    /**
     * The success type is Unit, so a caller that needs the changed groups must fetch them again,
     * for example with getTransportGroups or getCart.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/transport-groups/statuses")
    suspend fun updateTransportGroupStatuses(@Body cartTransportRequest: CartTransportRequest): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("carts/transport-groups")
    suspend fun getTransportGroups(): Result<List<TransportGroupEntity>>

    /**
     * The three address calls share CartAddressErrorEntity as their failure payload, so callers
     * can handle a rejected private, personal-account or company address in the same way.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/transport-address-private-persons")
    suspend fun addTransportAddress(@Body request: CartTransportAddressRequest): Either<RequestSuccess<Unit>, RequestFailure<CartAddressErrorEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/delivery-points/statuses")
    suspend fun setDeliveryPoint(@Body request: SetDeliveryPointRequest): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/account-address-private-persons")
    suspend fun addPersonalAccountAddress(@Body request: PersonalAccountAddressRequest): Either<RequestSuccess<Unit>, RequestFailure<CartAddressErrorEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/account-address-companies")
    suspend fun addCompanyAccountAddress(@Body request: CompanyAccountAddressRequest): Either<RequestSuccess<Unit>, RequestFailure<CartAddressErrorEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/payment-groups/statuses")
    suspend fun updatePaymentGroupStatuses(@Body cartPaymentRequest: CartPaymentRequest): Result<Unit>

    /**
     * Although named like a read, this is a POST whose response maps to Unit, so no summary data
     * reaches the caller; only success or failure does.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/summaries")
    suspend fun getCartSummaries(): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("carts/orders")
    suspend fun placeOrder(@Body placeOrderRequest: PlaceOrderRequest): Result<PlaceOrderResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/one-step-cart")
    suspend fun getOneStepCart(): Result<OneStepCartResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("carts/items-grouped")
    suspend fun getCartItemsGrouped(): Either<RequestSuccess<List<CartItemsResponse>>, RequestFailure<CartItemsError>>

    /**
     * The success type is Unit, so the caller can read the availability only from whether the
     * Result is a success or a failure.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/delivery-today/postcodes/availabilities")
    suspend fun checkCccExpressAvailability(@Body request: CccExpressAvailabilityRequest): Result<Unit>

    @HTTP(method = "DELETE", path = "carts/giftcards", hasBody = true)
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    suspend fun removeGiftcard(@Body request: DeleteGiftcardRequest): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("carts/giftcards")
    suspend fun getGiftcards(): Result<GiftcardsResponse>

    /**
     * When the caller leaves out origin, Kotlin's default argument builds
     * CustomerOriginBody("MobileAPP") before the proxied call, so a call with no arguments sends
     * that value.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/customer-origins")
    suspend fun setCustomerOrigin(@Body origin: CustomerOriginBody = CustomerOriginBody("MobileAPP")): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("carts/items/change-size")
    suspend fun changeProductSize(@Body request: ChangeSizeRequest): Result<Unit>

    /**
     * Path values bind by name, not by parameter position. For example, chooseGratis(offerId = 7,
     * benefitId = "b1") requests promotion/actions/benefit/b1/choose-gratis/7.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("promotion/actions/benefit/{benefit_id}/choose-gratis/{offer_id}")
    suspend fun chooseGratis(
        @Path("offer_id") offerId: Int,
        @Path("benefit_id") benefitId: String
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @HTTP(method = "DELETE", path = "carts/promo-codes", hasBody = true)
    suspend fun removePromoCode(@Body promoCodeRequest: PromoCodeRequest): Result<CartResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/promo-codes")
    suspend fun applyPromoCode(@Body promoCodeRequest: PromoCodeRequest): Result<CartResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/comments/orders")
    suspend fun addOrderComment(@Body request: CommentRequest): Result<Unit>
}
